/*
 * Lists saved Tripplan routes for bulk deletion. Each row has start and end names and icons, the
 * subscription name, a middle-stop count and a checkbox. Per-row ticks are kept in checkedRows by
 * position, and select_all sets the default for rows the user has not touched. isIs_delete_mode
 * shows or hides every checkbox, and each tick is reported to the listener given to
 * setonItemClickListener.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.squareup.picasso.Picasso;

import common.enums.Road;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

public class TripplanDeleteAdapter extends RecyclerView.Adapter<TripplanDeleteAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Tripplan> tripplans;
    private TripplanDeleteAdapter.OnItemClickListener monItemClickListener;
    private boolean is_delete_mode = false;
    /**
     * is_select_all applies to every row that the user has not ticked or cleared on its own.
     */
    private boolean is_select_all = false;
    /**
     * Maps row position to checked state, and only rows the user has tapped get an entry.
     * select_all and setTripplans both clear it.
     */
    private SparseBooleanArray checkedRows = new SparseBooleanArray();

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public TripplanDeleteAdapter(Context context, ArrayList<Tripplan> tripplanAdapters) {
        this.mContext = context;
        this.tripplans = tripplanAdapters;

    }

    @Override
    public int getItemCount() {
        return this.tripplans.size();
    }

    /**
     * Turning delete mode off only hides the checkboxes; checkedRows and is_select_all are kept.
     */
    public void isIs_delete_mode(boolean is_delete_mode) {
        this.is_delete_mode = is_delete_mode;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state is stored under the position captured at bind time, so it outlives
                // this holder and is read back when that position is bound again.
                checkedRows.put(position, ((CheckBox) v).isChecked());
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        Tripplan tripplan = tripplans.get(position);

        holder.freewayStartName.setText(tripplan.getStartIName());
        holder.freewayEndName.setText(tripplan.getEndIName());

        Picasso.get().load(Road.getWayIcon("" + tripplan.getStartFreewayId())).into(holder.freewayStartIcon);
        Picasso.get().load(Road.getWayIcon("" + tripplan.getEndFreewayId())).into(holder.freewayEndIcon);


        if (is_delete_mode) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }
        // The checked state comes from the row's own selection, else from is_select_all.
        holder.checkbox.setChecked(checkedRows.get(position, is_select_all));


        // A null or empty name hides the label. Otherwise the label is made VISIBLE again, since
        // this holder may have hidden it for an earlier row.
        if (tripplan.getSubscription_name() == null || tripplan.getSubscription_name().equals("")) {
            holder.txtSubscribeName.setVisibility(View.GONE);
        } else {
            holder.txtSubscribeName.setText(mContext.getString(R.string.custom_describe_add) + tripplan.getSubscription_name());
            holder.txtSubscribeName.setVisibility(View.VISIBLE);
        }

        // Three middle points show 3站, and zero shows empty text.
        int midCount = tripplan.getMidPointsArray().size();
        if (midCount != 0) {
            holder.tvMidCount.setText(midCount + "站");
        } else {
            holder.tvMidCount.setText("");
        }


    }

    @Override
    public TripplanDeleteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tripplan_delete_item, parent, false);
        return new TripplanDeleteAdapter.ViewHolder(itemView);
    }

    /**
     * Clearing checkedRows lets the new default reach every row. After select_all(true), unticking
     * row 2 stores false for row 2 only, while rows 0, 1 and 3 still read true.
     */
    public void select_all(boolean b) {
        is_select_all = b;
        checkedRows.clear();
        notifyDataSetChanged();
    }

    /**
     * A new list drops all per-row ticks because the old positions would point at different
     * routes; is_select_all is kept.
     */
    public void setTripplans(ArrayList<Tripplan> tripplans) {
        this.tripplans = tripplans;
        checkedRows.clear();
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.padding_start)
        View paddingStart;
        @BindView(R.id.checkbox)
        CheckBox checkbox;
        @BindView(R.id.freeway_start_icon)
        ImageView freewayStartIcon;
        @BindView(R.id.freeway_start_name)
        TextView freewayStartName;
        @BindView(R.id.freeway_end_icon)
        ImageView freewayEndIcon;
        @BindView(R.id.freeway_end_name)
        TextView freewayEndName;
        @BindView(R.id.txt_subscribe_name)
        TextView txtSubscribeName;
        @BindView(R.id.tv_midCount)
        TextView tvMidCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Only one listener is held. Null stops the tick callbacks, but ticks are still recorded in
     * checkedRows.
     */
    public void setonItemClickListener(TripplanDeleteAdapter.OnItemClickListener listener) {
        monItemClickListener = listener;
    }

}
