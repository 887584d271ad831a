/*
 * Shows message-sign beans and keeps each bean's favourite flag in step with a Room-backed store.
 * The constructor opens the store and marks every bean from it before the first bind. A heart tap
 * writes to the store, reads the flag back and redraws that row. The bean's flag is what the heart
 * icon shows, so it is refreshed after every store change. The icon and message text depend on
 * whether the sign has an authority code.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.CmsListItemBinding;

import common.enums.Road;
import common.library.db.room.RoomDbManager;
import common.library.response.CmsResponse;

import java.util.List;

/**
 * Lists message signs with their road icon, title and message, and a heart that adds the sign to
 * or removes it from the favourites.
 */
public class CmsAdapter extends RecyclerView.Adapter<CmsAdapter.ViewHolder> {

    private Context mContext;
    private List<CmsResponse.CmsBean> mCmsList;
    /**
     * One manager per adapter, initialised in the constructor before any lookup.
     */
    private RoomDbManager roomDbManager = new RoomDbManager();

    public CmsAdapter(Context context, List<CmsResponse.CmsBean> cmsList) {
        mContext = context;
        // init must run before setCmsList, which queries the store for every bean.
        roomDbManager.init(context);
        setCmsList(cmsList);
    }

    /**
     * Each sign's favourite flag is read from the database when the list is set.
     */
    private void setCmsList(List<CmsResponse.CmsBean> cmsList) {
        mCmsList = cmsList;
        // cmsList must not be null here, because the loop would throw; only getItemCount accepts a
        // null list.
        for (CmsResponse.CmsBean cms : mCmsList)
            cms.setFavorite(roomDbManager.getFavoriteCmsByID(cms.getEqid()) != null);
    }

    @Override
    public int getItemCount() {
        return mCmsList != null ? mCmsList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CmsListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CmsListItemBinding itemBinding = holder.binding;
        CmsResponse.CmsBean cms = mCmsList.get(position);
        itemBinding.tvContent.setText(cms.getWeb_title());
        // Freeway signs show their message only while the sign works; a status of 1 to 3 names the
        // fault instead. Other authorities' signs always show their message.
        if (cms.getAuthoritycode().equals("")) {
            // A freeway id of "0" means the sign is on an expressway, so its expressway id picks
            // the icon; any other freeway id is used directly.
            itemBinding.ivIcon.setImageResource(Road.getWayIcon(cms.getFreewayid().equals("0") ? cms.getExpresswayid() : cms.getFreewayid()));
            // The status is compared as text, so only the exact strings "1", "2" and "3" name a
            // fault.
            switch (cms.getEq_comm_status()) {
                case "1":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_one));
                    break;
                case "2":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_two));
                    break;
                case "3":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_three));
                    break;
                default:
                    itemBinding.tvDesc.setText(cms.getWeb_message());
                    break;
            }
        } else {
            itemBinding.ivIcon.setImageResource(Road.getWayIcon(cms.getRoadid()));
            itemBinding.tvDesc.setText(cms.getWeb_message());
        }
        // The icon follows the bean's flag, which the constructor set and each tap refreshes.
        itemBinding.ibtnAddFavorite.setImageResource(cms.isFavorite() ? R.mipmap.heart_red : R.mipmap.heart_gray);
        itemBinding.ibtnAddFavorite.setOnClickListener(v -> {
            // The flag last read decides whether this tap removes or adds the favourite.
            if (cms.isFavorite()) roomDbManager.deleteFavoriteCms(cms.getEqid());
            else roomDbManager.upsertFavoriteCms(cms);
            // The flag is read back from the store rather than flipped, so the icon matches what
            // was actually stored.
            cms.setFavorite(roomDbManager.getFavoriteCmsByID(cms.getEqid()) != null);
            // Only the tapped row is redrawn, at its position when the tap happens.
            notifyItemChanged(holder.getAdapterPosition());
        });
        // The last row has no divider below it, and the second divider is always hidden.
        itemBinding.dividerOne.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        itemBinding.dividerTwo.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public CmsListItemBinding binding;

        ViewHolder(CmsListItemBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }
}
