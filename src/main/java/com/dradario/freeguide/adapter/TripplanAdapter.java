/*
 * Lists saved Tripplan routes in a RecyclerView, one row per route. Each row has start and end
 * names, freeway icons, a count of middle stops, an edit button and a notification switch for
 * subscribed routes. onBindViewHolder fills each row from the list and wires three callbacks: a
 * row tap, the edit button and the switch. The last two pass the route serialized to JSON with
 * Gson. is_main_subscribe dims every subscription block when false, and setTripplans, setTripplan
 * and setIs_main_subscribe each redraw all rows.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import common.enums.Road;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

public class TripplanAdapter extends RecyclerView.Adapter<TripplanAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<Tripplan> tripplans;
    private TripplanAdapter.OnItemClickListener monItemClickListener;
    private TripplanAdapter.OnEditItemClickListener onEditItemClickListener;
    private TripplanAdapter.OnLbsItemClickListener onLbsItemClickListener;
    private boolean is_delete_mode = false;
    /**
     * When false, subscription blocks are drawn at 0.4 alpha instead of 1. The switch inside them
     * still takes taps either way.
     */
    private boolean is_main_subscribe = true;

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    public interface OnEditItemClickListener {
        void onClick(View view, String trip_plan_data, int position);
    }

    public interface OnLbsItemClickListener {
        void onClick(View view, String trip_plan_data, int position);
    }

    public TripplanAdapter(Context context, ArrayList<Tripplan> tripplanAdapters) {
        this.mContext = context;
        this.tripplans = tripplanAdapters;

    }

    @Override
    public int getItemCount() {
        return this.tripplans.size();
    }

    public void setIs_main_subscribe(boolean is_main_subscribe) {
        this.is_main_subscribe = is_main_subscribe;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so edits made through it appear only after a notify call.
     */
    public ArrayList<Tripplan> getTripplans() {
        return tripplans;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The row listener is attached again on every bind with this bind's position, and it fires
        // only if a listener has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        final Tripplan tripplan = tripplans.get(position);

        // Both views are set VISIBLE first because holders are reused; the subscription-name check
        // below may hide the block again.
        holder.btnEdit.setVisibility(View.VISIBLE);
        holder.layoutSubscribe.setVisibility(View.VISIBLE);
        // A notification_switch of 1 shows the on image, and any other value shows the off image.
        if (tripplan.getNotification_switch() == 1) {
            holder.btnSubscribe.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.lbs_btnon));
        } else {
            holder.btnSubscribe.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.lbs_btnoff));
        }

        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onEditItemClickListener != null) {
                    // A new Gson serializes the whole route when the tap happens, so the JSON
                    // holds the Tripplan's field values at tap time.
                    onEditItemClickListener.onClick(v, new Gson().toJson(tripplan), position);
                }
            }
        });

        holder.btnSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLbsItemClickListener != null) {
                    onLbsItemClickListener.onClick(v, new Gson().toJson(tripplan), position);
                }
            }
        });

        // A null or empty subscription name hides the whole block, switch included, so only routes
        // with a name can be toggled from this list.
        if (tripplan.getSubscription_name() == null || tripplan.getSubscription_name().equals("")) {
            holder.layoutSubscribe.setVisibility(View.GONE);
        } else {
            holder.layoutSubscribe.setVisibility(View.VISIBLE);
            // The label is the custom_describe_add string followed directly by the name, with no
            // separator added here.
            holder.txtSubscribeName.setText(mContext.getString(R.string.custom_describe_add) + tripplan.getSubscription_name());

            if (is_main_subscribe) {
                holder.layoutSubscribe.setAlpha(1f);
            } else {
                holder.layoutSubscribe.setAlpha(0.4f);
            }

        }


        holder.freewayStartName.setText(tripplan.getStartIName());
        holder.freewayEndName.setText(tripplan.getEndIName());

        // Each freeway id is made into a String by adding it to an empty string before
        // Road.getWayIcon picks the icon.
        Picasso.get().load(Road.getWayIcon("" + tripplan.getStartFreewayId())).into(holder.freewayStartIcon);
        Picasso.get().load(Road.getWayIcon("" + tripplan.getEndFreewayId())).into(holder.freewayEndIcon);

        // Two middle points give the text 2站, and none gives empty text, which clears any count
        // left by a recycled row.
        int midCount = tripplan.getMidPointsArray().size();
        if (midCount != 0) {
            holder.tvMidCount.setText(midCount + "站");
        } else {
            holder.tvMidCount.setText("");
        }


        if (is_delete_mode) {
            holder.checkbox.setVisibility(View.VISIBLE);
        } else {
            holder.checkbox.setVisibility(View.GONE);
        }


    }

    @Override
    public TripplanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tripplan_item, parent, false);
        return new TripplanAdapter.ViewHolder(itemView);
    }

    public void setTripplans(ArrayList<Tripplan> tripplans) {
        this.tripplans = tripplans;
        notifyDataSetChanged();

    }

    /**
     * Replaces the route at pos by removing it and inserting the new one at the same index. pos
     * must be between 0 and size-1, or remove throws IndexOutOfBoundsException. All rows are
     * redrawn, not just pos.
     */
    public void setTripplan(int pos, Tripplan tripplan) {
        this.tripplans.remove(pos);
        this.tripplans.add(pos, tripplan);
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
        @BindView(R.id.btn_edit)
        ImageView btnEdit;
        @BindView(R.id.txt_subscribe_name)
        TextView txtSubscribeName;
        @BindView(R.id.btn_subscribe)
        ImageView btnSubscribe;
        @BindView(R.id.layout_subscribe)
        RelativeLayout layoutSubscribe;
        @BindView(R.id.tv_midCount)
        TextView tvMidCount;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each of these setters keeps a single listener and replaces any earlier one; null turns that
     * callback off.
     */
    public void setonItemClickListener(TripplanAdapter.OnItemClickListener listener) {
        monItemClickListener = listener;
    }
    public void setOnEditItemClickListener(TripplanAdapter.OnEditItemClickListener listener) {
        onEditItemClickListener = listener;
    }
    public void setOnLbsItemClickListener(TripplanAdapter.OnLbsItemClickListener listener) {
        onLbsItemClickListener = listener;
    }

}
