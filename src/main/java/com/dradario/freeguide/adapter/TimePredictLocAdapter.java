/*
 * Binds road-figure items into rows and reports each tap with the row's item. The list is held by
 * reference and exposed through getItemList for callers that need the items by position. There is
 * no setter, so callers change that list and notify. A null list gives zero rows.
 */
package com.dradario.freeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.databinding.TimePredictLocListItemBinding;
import com.dradario.freeguide.model.Liors_BambooFigure;

import common.enums.Road;

import java.util.List;

/**
 * The interchanges of one road in road order, for picking a trip point: road icon, name and the
 * displayed kilometre; a tapped row is reported with its interchange.
 */
public class TimePredictLocAdapter extends RecyclerView.Adapter<TimePredictLocAdapter.ViewHolder> {

    private List<Liors_BambooFigure> itemList;
    private OnItemClickListener monItemClickListener;

    public interface OnItemClickListener {
        void onClick(View v, int position, Liors_BambooFigure bambooFigure);
    }

    public TimePredictLocAdapter(List<Liors_BambooFigure> itemList) {
        this.itemList = itemList;
    }

    public List<Liors_BambooFigure> getItemList() {
        return itemList;
    }

    public void setMonItemClickListener(OnItemClickListener listener) {
        monItemClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(TimePredictLocListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Liors_BambooFigure figure = itemList.get(position);
        // A freeway id of "0" marks an expressway.
        String wayId = "0".equals(figure.getFreewayId()) ? figure.getExpresswayId() : figure.getFreewayId();
        holder.binding.ivRoad.setImageResource(Road.getWayIcon(wayId));
        holder.binding.tvRoadName.setText(figure.getFullName());
        // A mileage of zero or less hides the kilometre: 0 shows nothing, 15 shows "15K".
        holder.binding.tvKm.setVisibility(figure.getDisplay_mile() > 0 ? View.VISIBLE : View.GONE);
        holder.binding.tvKm.setText(figure.getDisplay_mile() + "K");
        holder.binding.llAll.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            // NO_POSITION means the row is no longer bound to the data, as during a removal, so
            // such taps are dropped.
            if (monItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                // The item is fetched at tap time, at the row's current position.
                monItemClickListener.onClick(v, pos, itemList.get(pos));
            }
        });
    }

    @Override
    public int getItemCount() {
        return itemList == null ? 0 : itemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TimePredictLocListItemBinding binding;

        ViewHolder(TimePredictLocListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
