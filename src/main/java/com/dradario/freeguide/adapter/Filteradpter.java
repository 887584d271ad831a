/*
 * RecyclerView adapter that shows FilterSettingData entries as icon-and-label rows.
 * onCreateViewHolder inflates filter_item, and ViewHolder binds its two views through ButterKnife.
 * onBindViewHolder then picks the on or off icon and the text color from each item's isOpen
 * string. Row clicks go to one optional listener with the bound position and the item's filter
 * name. The list passed to the constructor is kept by reference, so later changes the caller makes
 * to it show after the next rebind.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.model.FilterSettingData;

import java.util.ArrayList;

public class Filteradpter extends RecyclerView.Adapter<Filteradpter.ViewHolder> {

    private Context mContext;
    private ArrayList<FilterSettingData> filterSettingDatas;
    private ArrayList<FilterSettingData> settingDataArrayList;
    private String level = "High";
    private OnItemClickListener monItemClickListener;

    public Filteradpter(Context context, ArrayList<FilterSettingData> filterSettingData) {
        mContext = context;
        filterSettingDatas = filterSettingData;
    }

    @Override
    public int getItemCount() {
        return filterSettingDatas.size();
    }

    /**
     * Reads straight from the displayed list, and an index outside 0..size-1 throws as
     * ArrayList.get does.
     */
    public FilterSettingData getFilterSettingItem(int position) {
        return filterSettingDatas.get(position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FilterSettingData filterSettingData = filterSettingDatas.get(position);
        // isOpen is compared as text, so only the exact string "true" counts as open and values
        // such as "True" or "1" show the off state. A null isOpen throws here.
        boolean check_status = filterSettingData.getIsOpen().equals("true");
        // getImageOn, getImageOff and getTextViewOnColor are used as resource ids, not as
        // drawables or color values.
        holder.filterIcon.setImageDrawable(mContext.getResources()
                .getDrawable(check_status ?
                        filterSettingData.getImageOn() :
                        filterSettingData.getImageOff()));
        holder.itemView.setEnabled(true);
        // Open items use their own color resource, while every closed item shares
        // filter_text_color.
        holder.filterText.setTextColor(check_status ?
                mContext.getResources().getColor(filterSettingData.getTextViewOnColor()) :
                mContext.getResources().getColor(R.color.filter_text_color));

        holder.filterText.setText(filterSettingData.getFilter_title());

        // The listener field is read at click time, so a listener set after binding still receives
        // clicks. The position is the one captured when the row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // The item's filter name is passed as the tag argument, and the listener
                    // decides what to do with it.
                    monItemClickListener.onClick(v, position, filterSettingData.getFilterName());
                }
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Stores the given list and redraws every row. Binding reads only filterSettingDatas, so what
     * is shown comes from that list.
     */
    public void set_selected_items(ArrayList<FilterSettingData> selected_items) {
        settingDataArrayList = selected_items;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.filter_icon)
        ImageView filterIcon;
        @BindView(R.id.filter_text)
        TextView filterText;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onClick(View v, int pos, String tag);
    }


    /**
     * Passing null removes the listener, and clicks are then ignored by the null check in
     * onBindViewHolder.
     */
    public void setonItemClickListener(OnItemClickListener listener) {
        this.monItemClickListener = listener;
    }
}
