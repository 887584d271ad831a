/*
 * Camera rows with one highlighted position, row_index, which starts at 0, so the first camera is
 * highlighted before any tap. A tap moves the highlight, redraws all rows, then reports the new
 * position to the listener. Callers can read the position with getRow_index and restore it with
 * notify_change. setCctvList leaves row_index unchanged, so an index past the new list's end
 * highlights no row.
 */
package com.dradario.freeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.CctvListItemBinding;

import common.library.db.room.entities.RestingStopCCTV;

import java.util.List;

/**
 * The cameras of one service area, by name, with the row being watched highlighted; the sibling
 * of CctvAdapter for RestingStopCCTV, whose cameras carry no direction, so no arrows are shown.
 */
public class ServiceCctvAdapter extends RecyclerView.Adapter<ServiceCctvAdapter.ViewHolder> {

    private List<RestingStopCCTV> mCctvList;
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row is highlighted until a tap or restore changes it.
     */
    private int row_index = 0;

    public ServiceCctvAdapter(List<RestingStopCCTV> data) {
        mCctvList = data;
    }

    public void setCctvClick(OnItemClickListener _onClick) {
        onItemClickListener = _onClick;
    }

    public void setCctvList(List<RestingStopCCTV> list) {
        mCctvList = list;
        notifyDataSetChanged();
    }

    public int getRow_index() {
        return row_index;
    }

    /**
     * Restores a saved highlight position, such as after the screen is recreated.
     */
    public void notify_change(int _storedPosition) {
        row_index = _storedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CctvListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestingStopCCTV cctv = mCctvList.get(position);
        holder.binding.btnText.setText(cctv.getName());
        holder.binding.btnText.setContentDescription(cctv.getName());
        // The shared row layout has direction and arrow views, so each bind hides all four.
        holder.binding.ivCctvL.setVisibility(View.GONE);
        holder.binding.ivCctvR.setVisibility(View.GONE);
        holder.binding.ivNorth.setVisibility(View.GONE);
        holder.binding.ivSouth.setVisibility(View.GONE);
        View.OnClickListener click = v -> {
            // The position is read when the tap happens, so rows that moved since binding report
            // their current place.
            row_index = holder.getAdapterPosition();
            // The previously highlighted row must lose its background too.
            notifyDataSetChanged();
            if (onItemClickListener != null) {
                // The listener gets only the position and looks up the camera in its own list.
                onItemClickListener.onItemClick(row_index);
            }
        };
        holder.binding.llContent.setOnClickListener(click);
        holder.binding.btnText.setOnClickListener(click);
        // The background is set on every bind, so a recycled row drops an old highlight.
        holder.binding.llContent.setBackgroundResource(row_index == position ? R.color.cctv_list_click_bg : R.color.cctv_list_non_click_bg);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mCctvList == null ? 0 : mCctvList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final CctvListItemBinding binding;

        ViewHolder(CctvListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
