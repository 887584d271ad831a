package com.dradario.freeguide.adapter

import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import com.dradario.freeguide.R
import com.dradario.freeguide.databinding.ItemGvAdvertiseBinding
import com.squareup.picasso.Picasso

import common.library.response.FullADResponse.FullADItem

/**
 * The ad gallery grid: each cell shows the ad's picture, with a play mark on YouTube ads. A tap
 * reports the position; a long press on a loaded picture hands its bitmap on for sharing.
 */
class GvAdAdapter(private var items: ArrayList<FullADItem>) : BaseAdapter() {

    private var onItemClick: OnItemClickListener? = null
    private var onImgLongClick: OnImgLongClickListener? = null

    /**
     * Keeps the given list itself; the gallery passes the same list it refills.
     */
    fun updateData(list: ArrayList<FullADItem>) {
        // Also needed after the list is refilled, since the grid redraws only on
        // notifyDataSetChanged.
        items = list
        notifyDataSetChanged()
    }

    fun setOnItemClick(listener: OnItemClickListener) {
        onItemClick = listener
    }

    fun setOnImgLongClick(listener: OnImgLongClickListener) {
        onImgLongClick = listener
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): Any = items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null)
            ItemGvAdvertiseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        else ItemGvAdvertiseBinding.bind(convertView)
        val item = items[position]

        binding.imgAd.contentDescription = item.title
        // A null or empty picture address shows the placeholder without a request.
        if (item.media_tw?.isNotEmpty() == true)
            // The placeholder also replaces a picture that fails to load.
            Picasso.get().load(item.media_tw).error(R.mipmap.img_sub).into(binding.imgAd)
        else {
            // Cancelling stops a load started for the cell's previous item from overwriting the
            // placeholder.
            Picasso.get().cancelRequest(binding.imgAd)
            binding.imgAd.setImageResource(R.mipmap.img_sub)
        }
        binding.imgYt.visibility = if (item.isYt) View.VISIBLE else View.GONE

        // Both carry the click because the image has its own long-press listener, which keeps taps
        // on it from reaching the root.
        binding.root.setOnClickListener { onItemClick?.onItemClick(position) }
        binding.imgAd.setOnClickListener { onItemClick?.onItemClick(position) }
        // Only a picture that has finished loading can be shared or saved.
        binding.imgAd.setOnLongClickListener {
            val bitmap = (binding.imgAd.drawable as? BitmapDrawable)?.bitmap
            if (bitmap != null) onImgLongClick?.onItemClick(bitmap)
            // A false result for a picture that is not yet loaded leaves the long press
            // unconsumed.
            bitmap != null
        }
        return binding.root
    }
}
