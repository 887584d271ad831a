/*
 * Shows a list of InstantPlan segments as RecyclerView rows, each with start and end place names,
 * average speed, a weather icon, a freeway header and a CCTV button. onCreateViewHolder inflates a
 * row whose views the ViewHolder binds through ButterKnife, and onBindViewHolder fills that row
 * from the plan at its position. A row on the same freeway as the row before it hides its freeway
 * header, so consecutive segments of one freeway read as a group under the first. Tapping the CCTV
 * image hands the plan's BambooFigure to the listener set through setonItemClickListener.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.helper.WayInfoHandler;
import com.dradario.freeguide.model.InstantPlan;
import com.squareup.picasso.Picasso;

import common.FreewayExpressway;
import common.enums.WeatherIcon;
import common.library.helper.SpeedConfig;
import common.library.module.BambooFigure;

import java.util.ArrayList;

public class TripPlanDetailAdapter extends RecyclerView.Adapter<TripPlanDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list for getItemCount and onBindViewHolder; it is held by reference, so changes made
     * to it elsewhere show only after a notify call such as the one in setTripplans.
     */
    private ArrayList<InstantPlan> tripplans;
    private TripPlanDetailAdapter.OnItemClickListener monItemClickListener;

    public interface OnItemClickListener {
        void onClick(View view, int position, BambooFigure bambooFigure);
    }

    public TripPlanDetailAdapter(Context context, ArrayList<InstantPlan> tripplanAdapters) {
        this.mContext = context;
        this.tripplans = tripplanAdapters;

    }

    @Override
    public int getItemCount() {
        return this.tripplans.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final InstantPlan instantPlan = tripplans.get(position);


        // getWeatherIcon gives a drawable resource id, or -1 when no icon fits. The image is
        // cleared before the check because a recycled holder would otherwise keep the last row's
        // icon.
        int weatherId = WeatherIcon.Companion.getWeatherIcon(instantPlan.getWeather());

        // When no icon matches, the row shows no weather image.
        holder.imgWeather.setImageDrawable(null);
        if (weatherId != -1) {
            holder.imgWeather.setImageResource(weatherId);
        }

        // The listener captures this bind's plan and position. A tap does nothing when no listener
        // is set or when the plan has no BambooFigure.
        holder.imgCctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    if (instantPlan.getBambooFigure() != null) {
                        monItemClickListener.onClick(v, position, instantPlan.getBambooFigure());
                    }
                }
            }
        });

        // The CCTV image shows when either direction's CCTV string, ES or WN, is non-empty.
        // INVISIBLE rather than GONE keeps the image's space in the row.
        if (instantPlan.getBambooFigure() != null) {
            if (!(instantPlan.getBambooFigure().getCctvES().equals("")) || !(instantPlan.getBambooFigure().getCctvWN().equals(""))) {
                holder.imgCctv.setVisibility(View.VISIBLE);
            } else {
                holder.imgCctv.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.imgCctv.setVisibility(View.INVISIBLE);
        }

        holder.freewayStartName.setText(instantPlan.getFromLocation());

        holder.freewayEndName.setText(instantPlan.getEndLocation());

        SpeedConfig.INSTANCE.setTripPlanSpeedTextView(mContext, holder.txtSpeed, instantPlan.getAverageSpeed());

        holder.freewayName.setText(WayHelper.getIns().getFreeWayName(instantPlan.getFreewayId()));
        // The freeway id is stored as a String and parsed here, so a non-numeric id throws
        // NumberFormatException. When no way system matches, no icon load is started.
        FreewayExpressway freewayExpressway = WayInfoHandler.getWaySystemByFreewayId(Integer.parseInt(instantPlan.getFreewayId()));

        if (freewayExpressway != null) {
            Picasso.get().load(freewayExpressway.getIcon()).into(holder.freewayIcon);
        }

        // Hide the freeway header when the previous row is on the same freeway
        if (position - 1 >= 0 && (tripplans.get(position - 1) != null) &&
                (tripplans.get(position - 1).getFreewayId().equals(instantPlan.getFreewayId()))) {
            // For freeway ids 1, 1, 3 this branch runs only at position 1, so positions 0 and 2
            // show a header. Position 0 never reaches this branch because there is no row before
            // it.
            holder.freewayLayout.setVisibility(View.GONE);
        } else {
            holder.freewayLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public TripPlanDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tripplan_detail_item, parent, false);
        return new TripPlanDetailAdapter.ViewHolder(itemView);
    }

    /**
     * Swaps in a new list by reference and redraws every row.
     */
    public void setTripplans(ArrayList<InstantPlan> tripplans) {
        this.tripplans = tripplans;
        notifyDataSetChanged();

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.freeway_icon)
        ImageView freewayIcon;
        @BindView(R.id.freeway_name)
        TextView freewayName;
        @BindView(R.id.freeway_layout)
        LinearLayout freewayLayout;
        @BindView(R.id.freeway_start_name)
        TextView freewayStartName;
        @BindView(R.id.freeway_end_name)
        TextView freewayEndName;
        @BindView(R.id.txt_speed)
        TextView txtSpeed;
        @BindView(R.id.img_weather)
        ImageView imgWeather;
        @BindView(R.id.img_cctv)
        ImageView imgCctv;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Only one listener is kept; a later call replaces it, and null turns off CCTV taps.
     */
    public void setonItemClickListener(TripPlanDetailAdapter.OnItemClickListener listener) {
        monItemClickListener = listener;
    }

}
