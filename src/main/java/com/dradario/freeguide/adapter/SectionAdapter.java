/*
 * Shows section beans as rows with a title, km text and a radio button that reflects each bean's
 * isSelect flag. Tapping a row's content marks that bean selected and posts it on the default
 * EventBus. The adapter neither clears other beans' flags nor rebinds after a tap; notifyList
 * swaps in a new list and redraws every row.
 */
package com.dradario.freeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;

import common.library.response.SectionTrafficDataResponse;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.ViewHolder> {

    /**
     * Must be non-null, since getItemCount and onBindViewHolder read it with no check.
     */
    private List<SectionTrafficDataResponse.Bean> mRoadKmList;

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvName;
        @BindView(R.id.tv_km)
        TextView mTvKm;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.rb)
        RadioButton mRb;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public SectionAdapter(List<SectionTrafficDataResponse.Bean> roadKmList) {
        mRoadKmList = roadKmList;
    }

    @Override
    public int getItemCount() {
        return mRoadKmList.size();
    }

    /**
     * The raw List is stored by reference, without a copy, and every row is rebound.
     */
    public void notifyList(List list){
        mRoadKmList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final SectionAdapter.ViewHolder holder, final int position) {
        // The bean is captured by the listener below, so a tap changes and posts this exact
        // object.
        final SectionTrafficDataResponse.Bean roadKmData = mRoadKmList.get(position);
        holder.mTvName.setText(roadKmData.getTitle());
        holder.mTvKm.setText(roadKmData.getKm());
        holder.mRb.setChecked(roadKmData.isSelect());

        // The listener is set again on each bind, so a recycled holder posts the bean it currently
        // shows instead of an older one.
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roadKmData.setSelect(true);
                EventBus.getDefault().post(roadKmData);//别忘了发送点击事件
            }
        });
    }

    @Override
    public SectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.road_km_list_item, parent , false);
        return new SectionAdapter.ViewHolder(view);
    }

}
