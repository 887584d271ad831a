/*
 * Shows road-shoulder records in a list grouped by road, with a header carrying the road name
 * above the first record of each road. updateData reorders incoming records through sort so that
 * records of one road sit next to each other. onBindViewHolder compares each record's wayKey with
 * the one before it to decide whether to show the header. Each row also shows the road icon loaded
 * by Picasso, the location with a direction label in parentheses, and a description.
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
import com.dradario.freeguide.helper.DirectionHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.enums.Road;
import common.library.response.RoadSoulderResponse;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class RoadShoulderAdapter extends RecyclerView.Adapter<RoadShoulderAdapter.ViewHolder> {
    private final String TAG = getClass().getSimpleName();
    /**
     * The constructor keeps the given list as is and does not sort it; updateData later empties
     * and refills it in place, so the caller's list changes too. Records are grouped only after
     * updateData has run.
     */
    private ArrayList<RoadSoulderResponse.RoadShoulder> mroadShoulders;
    private Context mContext;

    public RoadShoulderAdapter(Context context, ArrayList<RoadSoulderResponse.RoadShoulder> roadShoulders) {
        mroadShoulders = roadShoulders;
        KLog.e("roadsoulder", mroadShoulders.size() + "?");
        mContext = context;
    }

    public void updateData(ArrayList<RoadSoulderResponse.RoadShoulder> roadShoulders) {
        mroadShoulders.clear();
        mroadShoulders.addAll(sort(roadShoulders));
        notifyDataSetChanged();
    }

    // groups shoulders by road (freeway id, or expressway id when it is "0"), keeping the order
    // in which each road first appears
    private ArrayList<RoadSoulderResponse.RoadShoulder> sort(ArrayList<RoadSoulderResponse.RoadShoulder> roadShoulders) {
        // Example: keys A, B, A, C, B come out as A, A, B, B, C. Records keep their relative order
        // within a road, and an empty input gives an empty list.
        ArrayList<RoadSoulderResponse.RoadShoulder> afterSort = new ArrayList<>();
        LinkedHashMap<String, ArrayList<RoadSoulderResponse.RoadShoulder>> waySector = new LinkedHashMap<>();
        for (RoadSoulderResponse.RoadShoulder roadShoulder : roadShoulders) {
            String wayId = wayKey(roadShoulder);
            ArrayList wayList = waySector.get(wayId);
            // The first record with a new key creates its bucket; LinkedHashMap then iterates keys
            // in the order they were first put.
            if (wayList == null) {
                wayList = new ArrayList();
                wayList.add(roadShoulder);
                waySector.put(wayId, wayList);
            } else {
                wayList.add(roadShoulder);
            }
        }
        for (Map.Entry<String, ArrayList<RoadSoulderResponse.RoadShoulder>> entry : waySector.entrySet()) {
            afterSort.addAll(entry.getValue());
        }
        return afterSort;
    }

    // freeway id, or the expressway id when the freeway id is "0"
    private String wayKey(RoadSoulderResponse.RoadShoulder roadShoulder) {
        String freewayId = roadShoulder.getFreewayid();
        // "0".equals also accepts a null freeway id, which is then returned as the key itself.
        return "0".equals(freewayId) ? roadShoulder.getExpresswayid() : freewayId;
    }

    @Override
    public int getItemCount() {
        return mroadShoulders.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int p) {
        RoadSoulderResponse.RoadShoulder roadShoulder = mroadShoulders.get(p);
        KLog.e("road_shoulder", new Gson().toJson(roadShoulder));
        WayHelper.getIns();
        // The road name resource is chosen by the same freeway-or-expressway rule as wayKey.
        String freeName = mContext.getString(Road.getWayNameResByWayID(
            roadShoulder.getFreewayid().equals("0") ? roadShoulder.getExpresswayid() : roadShoulder.getFreewayid()));
        holder.freewayName.setText(freeName);
        DecimalFormat decimalFormatter = new DecimalFormat("#.##");
        decimalFormatter.setRoundingMode(RoundingMode.FLOOR);
        // The location is the content followed by the direction name in parentheses; for example,
        // content "X" with direction label "D" gives "X(D)".
        String location = (roadShoulder.getContent() + "(" + DirectionHelper.getIns().getDirection(roadShoulder.getDirectionid()) + ")");
        holder.shoulderLoc.setText(location);
        holder.shoulderContnet.setText(roadShoulder.getDescription());
        // fit() waits until the icon view is measured and scales the image to that size;
        // centerCrop fills the view and cuts off any overflow.
        Picasso.get().load(Road.getWayIcon(roadShoulder.getFreewayid().equals("0") ? roadShoulder.getExpresswayid()
            : roadShoulder.getFreewayid())).centerCrop().fit().into(holder.freewayIcon);
        // the header is shown only for the first item of each freeway
        if (p - 1 >= 0 && wayKey(roadShoulder).equals(wayKey(mroadShoulders.get(p - 1)))) {
            holder.topHeader.setVisibility(View.GONE);
            holder.freewayName.setVisibility(View.GONE);
        } else {
            // Both views are set in each branch because a recycled holder keeps the visibility of
            // the row it showed before; the first row always shows the header.
            holder.topHeader.setVisibility(View.VISIBLE);
            holder.freewayName.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int p) {
        View view = LayoutInflater.from(viewGroup.getContext())
            .inflate(R.layout.road_shoulder_item, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Its fields are filled by ButterKnife.bind through RoadShoulderAdapter$ViewHolder_ViewBinding
     * from the road_shoulder_item layout.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.top_header)
        LinearLayout topHeader;
        @BindView(R.id.freeway_name)
        TextView freewayName;
        @BindView(R.id.freeway_icon)
        ImageView freewayIcon;
        @BindView(R.id.shoulder_loc)
        TextView shoulderLoc;
        @BindView(R.id.shoulder_contnet)
        TextView shoulderContnet;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
