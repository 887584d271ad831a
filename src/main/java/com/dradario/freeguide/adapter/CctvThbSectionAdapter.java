/*
 * Lists road-section nodes with a title, a kilometre text and a radio button that reflects each
 * node's selected flag. Tapping a row marks that node selected and hands it to the OnRoadSelected
 * receiver. notifyList swaps in a new list and rebinds every row, which is how the radio buttons
 * pick up changed flags.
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

import common.library.response.ThbNodeResponse;

import java.util.List;

public class CctvThbSectionAdapter extends RecyclerView.Adapter<CctvThbSectionAdapter.ViewHolder> {

    private List<ThbNodeResponse.ThbNode> mRoadKmList;
    private OnRoadSelected selectRoad;

    public CctvThbSectionAdapter(List<ThbNodeResponse.ThbNode> data) {
        mRoadKmList = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.road_km_list_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; neither the constructor nor notifyList checks it.
        return mRoadKmList.size();
    }

    public void notifyList(List<ThbNodeResponse.ThbNode> _list) {
        mRoadKmList = _list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final ThbNodeResponse.ThbNode roadKmData = mRoadKmList.get(position);
        holder.mTvName.setText(roadKmData.getTitle());
        holder.mTvKm.setText(roadKmData.getKm());
        // The check state comes only from the node's flag, so a recycled row shows the right state
        // for its new node.
        holder.mRb.setChecked(roadKmData.isSelect());
        holder.content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this node's flag is set here, with no other node cleared and no rebind, so
                // the radio buttons show the change only when rows are next bound.
                roadKmData.setSelect(true);
                // setSelectRoad must be called before rows can be clicked, because the receiver is
                // invoked without a null check.
                selectRoad.onSelected(roadKmData);
            }
        });
    }

    public void setSelectRoad(OnRoadSelected selectRoad) {
        this.selectRoad = selectRoad;
    }

    /**
     * Receives the node whose row was tapped, after its selected flag has been set.
     */
    public interface OnRoadSelected {
        void onSelected(ThbNodeResponse.ThbNode roadKmData);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvName;
        @BindView(R.id.tv_km)
        TextView mTvKm;
        @BindView(R.id.content)
        LinearLayout content;
        @BindView(R.id.rb)
        RadioButton mRb;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
