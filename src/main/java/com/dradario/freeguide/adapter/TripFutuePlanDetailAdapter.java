/*
 * Shows one row for each InstantPlan, with start and end names, speed text from SpeedConfig,
 * freeway name and icon, and an optional weather icon matched by location id. Rows that follow a
 * row with the same freeway id hide the freeway header, so only the first row of a run shows it.
 * Taps on the CCTV icon go to the registered listener with the row position. setTripplans and
 * setWeatherInnerData replace their data and redraw all rows.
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
import com.dradario.freeguide.helper.icon.WeatherIconHelper;
import com.dradario.freeguide.model.InstantPlan;
import com.squareup.picasso.Picasso;

import common.FreewayExpressway;
import common.library.helper.SpeedConfig;
import common.library.response.WeatherInterchangeResponse;

import java.util.ArrayList;

public class TripFutuePlanDetailAdapter extends RecyclerView.Adapter<TripFutuePlanDetailAdapter.ViewHolder> {
    private boolean is_delete_mode = false;

    private OnItemClickListener monItemClickListener;
    private Context mContext;
    /**
     * Must be non-null, as getItemCount and onBindViewHolder read it with no check.
     */
    private ArrayList<InstantPlan> tripplans;
    private ArrayList<WeatherInterchangeResponse.WeatherBean> weatherInnerData;


    public interface OnItemClickListener {
        void onClick(View view, int position);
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


    public TripFutuePlanDetailAdapter(Context context, ArrayList<InstantPlan> tripplanAdapters) {
        mContext = context;
        tripplans = tripplanAdapters;
    }


    @Override
    public int getItemCount() {
        return tripplans.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        InstantPlan tripPlan = tripplans.get(position);

        // The listener captures the position from bind time and does nothing until a listener has
        // been set.
        holder.imgCctv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        holder.freewayStartName.setText(tripPlan.getFromLocation());
        holder.freewayEndName.setText(tripPlan.getEndLocation());

        SpeedConfig.INSTANCE.setTripPlanSpeedTextView(mContext,holder.txtSpeed,tripPlan.getAverageSpeed());

        holder.freewayName.setText(WayHelper.getIns().getFreeWayName(tripPlan.getFreewayId()));
        // The freeway id must be an integer string, or parseInt throws a NumberFormatException.
        FreewayExpressway way = WayInfoHandler.getWaySystemByFreewayId(Integer.parseInt(tripPlan.getFreewayId()));
        Picasso.get().load(way.getIcon()).into(holder.freewayIcon);

        // Hide the freeway header when the previous row is on the same freeway
        try {
            // At position 0, get(-1) throws IndexOutOfBoundsException, and the catch shows the
            // header. For example, freeway ids "1", "1", "3" give a visible, then a hidden, then a
            // visible header.
            if (tripplans.get(position - 1) != null) {
                if (tripplans.get(position - 1).getFreewayId().equals(tripPlan.getFreewayId()))
                    holder.freewayLayout.setVisibility(View.GONE);
                else
                    holder.freewayLayout.setVisibility(View.VISIBLE);
            } else {
                holder.freewayLayout.setVisibility(View.VISIBLE);
            }
        } catch (IndexOutOfBoundsException e) {
            holder.freewayLayout.setVisibility(View.VISIBLE);
        }

        // The icon is cleared first so a recycled holder does not keep the previous row's weather
        // image when no bean matches.
        holder.imgWeather.setImageDrawable(null);
        if (weatherInnerData != null) {
            for (WeatherInterchangeResponse.WeatherBean bean : weatherInnerData) {
                // The first bean whose interchange id equals the plan's location id wins, and any
                // later matches are ignored.
                if (bean.getInterchange_id().equals(tripPlan.getLocationId())) {
                    int resID = WeatherIconHelper.weatherIcon(bean.getValue());
                    // A -1 result means no icon is known, and the view shows no image.
                    if (resID != -1)
                        holder.imgWeather.setImageResource(resID);
                    break;
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tripplan_future_detail_item, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The new list is kept by reference, with no copy, and every row is rebound.
     */
    public void setTripplans(ArrayList<InstantPlan> plans) {
        tripplans = plans;
        notifyDataSetChanged();
    }

    /**
     * Null weather data is allowed and leaves the weather icons empty.
     */
    public void setWeatherInnerData(ArrayList<WeatherInterchangeResponse.WeatherBean> data) {
        weatherInnerData = data;
        notifyDataSetChanged();
    }

    /**
     * Passing null stops CCTV taps from being forwarded, because the click handler checks for
     * null.
     */
    public void setonItemClickListener(OnItemClickListener listener) {
        monItemClickListener = listener;
    }

}
