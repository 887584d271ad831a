/*
 * Shows CCTV entries as clickable rows and keeps one row highlighted. Each row is labelled with
 * the camera title or with its mileage in kilometres. An entry's main direction and the current
 * road's direction id choose which camera and arrow icons appear. row_index is changed by a row
 * click, notifyList or notify_change, and each change rebinds every row so that only the matching
 * position gets the highlight colour. A row click also posts a CctvListClick carrying the entry on
 * the default EventBus, then calls the optional item listener with the position.
 */
package com.dradario.freeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.SelectRoadActivity;
import com.dradario.freeguide.event.CctvListClick;
import com.socks.library.KLog;

import common.enums.Road;
import common.library.response.CctvResponse;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class CctvAdapter extends RecyclerView.Adapter<CctvAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();
    private List<CctvResponse.FbCctv> mCctvList;
    private OnItemClickListener onItemClickListener;

    /**
     * When true, rows show the web title as their label; otherwise they show the mileage converted
     * to kilometres.
     */
    private boolean isThb = false;
    /**
     * Left empty, onBindViewHolder takes the road id from SelectRoadActivity.getId(); a non-empty
     * value from setEventRoad overrides that for every row.
     */
    private String eventWayID = "";

    /**
     * Position of the highlighted row; it starts at the first row.
     */
    private int row_index = 0;

    public CctvAdapter(List<CctvResponse.FbCctv> data) {
        mCctvList = data;
    }

    public CctvAdapter(List<CctvResponse.FbCctv> data, boolean _isThb) {
        mCctvList = data;
        isThb = _isThb;
    }

    public void setEventRoad(String wayId) {
        eventWayID = wayId;
    }

    public void setCctvClick(OnItemClickListener _onClick) {
        onItemClickListener = _onClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cctv_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // Assumes the list is non-null; the constructors and setters store whatever list they are
        // given.
        return mCctvList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The raw list is stored unchecked, so its elements must be FbCctv or binding fails on the
     * cast in onBindViewHolder.
     */
    public void notifyList(List _list, int _row_index) {
        mCctvList = _list;
        row_index = _row_index;
        notifyDataSetChanged();
    }

    public int getRow_index() {
        return row_index;
    }

    public void notify_change(int _storedPosition) {
        KLog.i(TAG, "storedPosition rowIndex:" + _storedPosition);
        row_index = _storedPosition;
        notifyDataSetChanged();
    }

    public void setmCctvList(List<CctvResponse.FbCctv> RoadKmList) {
        this.mCctvList = RoadKmList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final CctvResponse.FbCctv cctvsBean = mCctvList.get(position);
        // The chosen road id goes through Road.getWayDir, and the resulting direction id is
        // compared against 2 and 4 when picking arrow icons below.
        String wayId = Objects.equals(eventWayID, "") ? SelectRoadActivity.getId() : eventWayID;
        int dirId = Road.getWayDir(wayId);
        KLog.e("getWayDir", "SelectRoadActivity.getId() " + SelectRoadActivity.getId() + " \n dirId" + dirId
                + " , eventWayID :" + eventWayID + " \n cctvsBean.getMaindirection() " + cctvsBean.getMaindirection());
        holder.btnText.setContentDescription(cctvsBean.getWeb_title());
        if (isThb) {
            holder.btnText.setText(cctvsBean.getWeb_title());
            KLog.i("", "FbCctv " + cctvsBean.getWeb_title().toLowerCase());
        } else {
            // Worked example: a mileage of 12345 becomes 12.345, which "#.##" with FLOOR formats
            // as "12.34". A mileage of 12000 formats as "12", because # drops trailing zeros.
            Double mKm = (cctvsBean.getMileage()) / 1000.0;

            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.FLOOR);
            String mKmStr = df.format(mKm);
            holder.btnText.setText(mKmStr + "公里");
        }
        // Only entries with an empty authority code get direction arrows; others hide both
        // cameras and both arrows.
        if (cctvsBean.getAuthoritycode().equals("")) {
            // Main directions 1, 3 and 5 show the left camera with the south-side arrow, and 2, 4
            // and 6 show the right camera with the north-side arrow. Any other value sets none of
            // the four views, so they keep whatever state the recycled row last had.
            if (cctvsBean.getMaindirection().equalsIgnoreCase("1")
                    || cctvsBean.getMaindirection().equalsIgnoreCase("3")
                    || cctvsBean.getMaindirection().equalsIgnoreCase("5")) {

                holder.ivCctvL.setVisibility(View.VISIBLE);
                holder.ivSouth.setVisibility(View.VISIBLE);
                holder.ivCctvR.setVisibility(View.INVISIBLE);
                holder.ivNorth.setVisibility(View.INVISIBLE);

                // On a road whose direction id is 2, the left arrow uses the east icon instead of
                // south.
                if (dirId == 2)
                holder.ivSouth.setImageResource(R.mipmap.btn_cctv_e);
                else
                holder.ivSouth.setImageResource(R.mipmap.btn_cctv_s);

            } else if (cctvsBean.getMaindirection().equalsIgnoreCase("2")
                    || cctvsBean.getMaindirection().equalsIgnoreCase("4")
                    || cctvsBean.getMaindirection().equalsIgnoreCase("6")) {
                holder.ivCctvR.setVisibility(View.VISIBLE);
                holder.ivNorth.setVisibility(View.VISIBLE);
                holder.ivCctvL.setVisibility(View.INVISIBLE);
                holder.ivSouth.setVisibility(View.INVISIBLE);

                // Direction id 4 gives the north icon; any other road direction gives west.
                if (dirId == 4)
                holder.ivNorth.setImageResource(R.mipmap.btn_cctv_n);
                else
                    holder.ivNorth.setImageResource(R.mipmap.btn_cctv_w);
            }
        } else {
            // GONE, unlike the INVISIBLE used in the branches above, also removes these views'
            // space from the layout.
            holder.ivCctvL.setVisibility(View.GONE);
            holder.ivSouth.setVisibility(View.GONE);
            holder.ivCctvR.setVisibility(View.GONE);
            holder.ivNorth.setVisibility(View.GONE);
        }
        // The listener captures this bind's position and entry. Any change to the list or
        // highlight calls notifyDataSetChanged, which rebinds every row, so the captured values
        // are replaced along with the data.
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The highlight moves to this row and all rows are rebound before the event is
                // posted and the listener runs.
                row_index = position;
                notifyDataSetChanged();

                EventBus.getDefault().post(new CctvListClick(cctvsBean));
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        KLog.i(TAG, "storedPosition :" + row_index);
        // Because each bind sets one of the two backgrounds, a recycled row never keeps a stale
        // highlight.
        if (row_index == position) {
            //設定背景
            holder.llContent.setBackgroundResource(R.color.cctv_list_click_bg);

        } else {
            //設定背景
            holder.llContent.setBackgroundResource(R.color.cctv_list_non_click_bg);

        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_cctv_l)
        ImageView ivCctvL;
        @BindView(R.id.btn_text)
        Button btnText;
        @BindView(R.id.iv_cctv_r)
        ImageView ivCctvR;
        @BindView(R.id.ll_content)
        RelativeLayout llContent;
        @BindView(R.id.iv_south)
        ImageView ivSouth;
        @BindView(R.id.iv_north)
        ImageView ivNorth;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
