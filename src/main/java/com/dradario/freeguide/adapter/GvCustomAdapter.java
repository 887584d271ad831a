package com.dradario.freeguide.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dradario.freeguide.databinding.GvCustomItemBinding;
import com.dradario.freeguide.helper.CustomItemConfig;
import com.dradario.freeguide.utils.PbsPlayerUtil;

import java.util.ArrayList;

/**
 * The home screen's custom grid: one icon per selected item label, in the user's order. The radio
 * item's icon is a selector that shows whether the radio is playing.
 */
public class GvCustomAdapter extends BaseAdapter {
    private Activity activity;
    private ArrayList<String> items;

    public GvCustomAdapter(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getCount() {
        // The list must not be null.
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Views are rebound on every call, so notifyDataSetChanged refreshes the radio state.
        GvCustomItemBinding binding = convertView == null
                ? GvCustomItemBinding.inflate(activity.getLayoutInflater(), parent, false)
                : GvCustomItemBinding.bind(convertView);
        String item = items.get(position);
        binding.imgItem.setImageResource(CustomItemConfig.INSTANCE.getIcon(item));
        binding.imgItem.setContentDescription(item);
        // Only the radio label, matched exactly, can be selected, and only while the player is
        // playing. Every other item is always unselected.
        binding.imgItem.setSelected(item.equals("警廣電臺") && PbsPlayerUtil.INSTANCE.isPlaying());
        return binding.getRoot();
    }
}
