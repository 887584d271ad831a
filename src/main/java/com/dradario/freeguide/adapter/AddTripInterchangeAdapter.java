/*
 * Binds a list of interchanges into rows and passes taps to a listener set after construction. The
 * list is held by reference: setListData swaps it and redraws every row, and getItemCount treats a
 * null list as empty. Every bind reads the language and mileage flags, which are fixed when the
 * adapter is built.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.databinding.ListitemAddTripItcBinding;

import common.enums.Road;
import common.library.response.interchange.Interchange;

import java.util.List;

/**
 * Interchanges to add to a trip: road icon and name (Chinese or English), with the interchange's
 * mileage when isShowMile; a tapped row is reported with its position.
 */
public class AddTripInterchangeAdapter extends RecyclerView.Adapter<AddTripInterchangeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * When true, rows show the full name even if an English name exists.
     */
    private boolean isZhTw;
    private List<Interchange> items;
    private boolean isShowMile;
    /**
     * May stay null, and taps are then ignored.
     */
    private OnItemClickListener monItemClickListener;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public AddTripInterchangeAdapter(Context context, boolean isZhTw, List<Interchange> items, boolean isShowMile) {
        this.mContext = context;
        this.isZhTw = isZhTw;
        this.items = items;
        this.isShowMile = isShowMile;
    }

    public void setListData(List<Interchange> items) {
        this.items = items;
        // No diff is computed, so all rows are redrawn.
        notifyDataSetChanged();
    }

    public void setMonItemClickListener(OnItemClickListener listener) {
        monItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListitemAddTripItcBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Interchange itc = items.get(position);
        holder.binding.imgIcon.setImageResource(Road.getWayIcon(itc.getWaySymbol()));
        // With isZhTw false, a null or empty English name falls back to the full name, so only a
        // non-empty English name replaces it.
        String name = isZhTw || itc.getEnglishName() == null || itc.getEnglishName().equals("") ? itc.getFullName() : itc.getEnglishName();
        holder.binding.txvInterchange.setText(name);
        holder.binding.txvDistance.setVisibility(isShowMile ? View.VISIBLE : View.GONE);
        // The text is set even while hidden: the mile value with "K" appended.
        holder.binding.txvDistance.setText(itc.getDisplay_mile() + "K");
        // The position is read when the tap happens, not at bind time, so a row that has moved
        // since binding still reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            if (monItemClickListener != null) {
                monItemClickListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListitemAddTripItcBinding binding;

        ViewHolder(ListitemAddTripItcBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
