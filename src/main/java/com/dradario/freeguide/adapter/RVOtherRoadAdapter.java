/*
 * Turns a list of RelieRoadData records into list rows. Each row shows a route from one location
 * to another with up to three freeway icons, plus one or two pairs of times for the alternative
 * road and for the freeway. onBindViewHolder builds the route text with image spans and fills the
 * first time block from getTimeCh. It shows the second block only when getCh_2 is not -1 and
 * getTimeCh2 is present, then sets click handlers and picks a background colour. Callers register
 * listeners and the map-icon switch through the setters, and clicks report the bound position with
 * either map links or the time records as JSON text.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.dradario.freeguide.model.RelieRoadData;
import com.dradario.freeguide.utils.liors.CustomImageSpan;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.Direction;
import common.library.response.ReliefRoadInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class RVOtherRoadAdapter extends RecyclerView.Adapter<RVOtherRoadAdapter.ViewHolder> {
    /**
     * Read by every adapter method; the constructor and updateRelieRoadDatas keep the caller's
     * list object itself rather than a copy.
     */
    private ArrayList<RelieRoadData> relieRoadData;
    private Context mContext;
    private onRoadItemClickListener monItemClickListener;
    private onMapIconClickListener monGoogleClickListener;
    private onMapIconClickListener monGoogleClickListener_one;

    /**
     * When false, both map icons are hidden; it is read only during binding, so a change affects
     * only rows bound after it.
     */
    private boolean show_map = true;
    private Gson gson = new Gson();
    /**
     * Direction label that each bind writes and then reads straight away; all rows share it, so it
     * holds the text of the last bound direction.
     */
    private String direct;
    /**
     * Ch values read from the reliefConfig_ch_group integer array; rows whose ch is in this list
     * get the highlighted background.
     */
    private List<Integer> group = new ArrayList<>();

    public RVOtherRoadAdapter(Context context, ArrayList<RelieRoadData> relieRoadData) {
        mContext = context;
        this.relieRoadData = relieRoadData;
        for (int i : context.getResources().getIntArray(R.array.reliefConfig_ch_group))
            group.add(i);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_road_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return relieRoadData.size();
    }

    /**
     * The record's ch serves as the view type. onCreateViewHolder ignores the type and inflates
     * the same layout for all of them, so the value only stops RecyclerView from reusing holders
     * across different ch values.
     */
    @Override
    public int getItemViewType(int position) {
        return relieRoadData.get(position).getCh();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        KLog.e("RecyclerView$ViewHolder ", "onBindViewHolder");
        // Hidden at the start of every bind because holders are recycled; nothing in this adapter
        // shows these two icons again.
        holder.imgFreewayOne.setVisibility(View.GONE);
        holder.imgFreewayTwo.setVisibility(View.GONE);
        final RelieRoadData data = relieRoadData.get(position);
        // leading spaces and "*" are placeholders replaced by freeway icon spans
        String start = "   " + data.getLoc_from() + " " + mContext.getString(R.string.to) + "*  " + data.getLoc_to() + " " + data.getWay();
        // A second freeway adds three more leading spaces, so the spans at 0-1 and 2-3 both fall
        // on spaces. Example: loc_from "X" and a one-letter "to" text T give "   X T*  ...", with
        // "*" at index 6; the extra prefix moves it to index 9.
        if (data.getFreeway_id1() != -1) {
            start = "   " + start;
        }
        // Without a third freeway the "*" would appear as plain text, so it is removed and the
        // third span below is skipped.
        if (data.getFreeway_id2() == -1) {
            start = start.replace("*", "");
        }
        SpannableString imgStr = new SpannableString(start);
        // The first icon always covers index 0, and its id is used without a -1 check, unlike the
        // other two.
        imgStr.setSpan(new CustomImageSpan(mContext, data.getFreeway_id(), 2), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (data.getFreeway_id1() != -1)
            imgStr.setSpan(new CustomImageSpan(mContext, data.getFreeway_id1(), 2), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (data.getFreeway_id2() != -1) {
            // The third icon takes the place of the first "*" in the string, wherever the location
            // texts have pushed it.
            int index_two = start.indexOf("*");
            imgStr.setSpan(new CustomImageSpan(mContext, data.getFreeway_id2(), 2), index_two, index_two + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        holder.txtStart.setText(imgStr);
        // The handler captures position and data from this bind and reports the row's first map
        // link; it does nothing while no listener is set.
        holder.imgGooglemap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monGoogleClickListener != null) {
                    monGoogleClickListener.onClick(v, position, data.getMap_link());
                }
            }
        });
        if (show_map) {
            holder.imgGooglemap.setVisibility(View.VISIBLE);
        } else {
            holder.imgGooglemap.setVisibility(View.GONE);
            holder.imgGooglemapOne.setVisibility(View.GONE);
        }
        final ReliefRoadInfoResponse.ReliefDataInner timeCh = data.getTimeCh();
        if (timeCh != null) {
            direct = "";
            // getDirection must be a decimal integer string, or parseInt throws
            // NumberFormatException and binding fails. The Direction built from it supplies the
            // string resource placed after both road labels.
            direct = mContext.getString(new Direction(Integer.parseInt(data.getDirection())).getTextId());
            String pathtime = "約 " + timeCh.getWeb_alternative_time();
            String wavetime = "約 " + timeCh.getWeb_travel_time();
            holder.txtAnother.setText(mContext.getString(R.string.another_road) + " " + direct + " : ");
            holder.txtFreeway.setText(mContext.getString(R.string.another_freeway) + " " + direct + " : ");
            holder.txtAnotherTime.setText(pathtime);
            holder.txtFreewayTime.setText(wavetime);
        }
        final ReliefRoadInfoResponse.ReliefDataInner timeCh2 = data.getTimeCh2();

        // Both conditions are needed: a second channel id alone, with no second time record, still
        // hides the whole second block.
        if (data.getCh_2() != -1 && timeCh2 != null) {
            direct = mContext.getString(new Direction(Integer.parseInt(data.getDirection_2())).getTextId());
            String pathtime = "約 " + timeCh2.getWeb_alternative_time();
            String wavetime = "約 " + timeCh2.getWeb_travel_time();
            holder.txtAnotherOne.setText(mContext.getString(R.string.another_road) + " " + direct + " : ");
            holder.txtFreewayOne.setText(mContext.getString(R.string.another_freeway) + " " + direct + " : ");
            holder.txtAnotherOneTime.setText(pathtime);
            holder.txtFreewayOneTime.setText(wavetime);
            holder.linerTwo.setVisibility(View.VISIBLE);
            holder.dotLine.setVisibility(View.VISIBLE);
            if (show_map) {
                holder.imgGooglemapOne.setVisibility(View.VISIBLE);
                // The second icon reports getMap_link_2 through its own listener, which is
                // separate from the first icon's.
                holder.imgGooglemapOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (monGoogleClickListener_one != null) {
                            monGoogleClickListener_one.onClick(v, position, data.getMap_link_2());
                        }
                    }
                });
            }
        } else {
            // Hides the second block, its divider and its map icon so a recycled holder does not
            // show a second block left over from another row.
            holder.linerTwo.setVisibility(View.GONE);
            holder.dotLine.setVisibility(View.GONE);
            holder.imgGooglemapOne.setVisibility(View.GONE);
            holder.imgFreewayOne.setVisibility(View.GONE);
            holder.imgFreewayTwo.setVisibility(View.GONE);
        }
        // Gson writes a null record as the text "null". Each of these views therefore holds either
        // its record's JSON or "null", and the item click below reads the text back from them.
        holder.txtEnd.setText(gson.toJson(timeCh));
        holder.txtEnd1.setText(gson.toJson(timeCh2));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // If both records are missing, the listener gets two empty strings; if only
                    // one is missing, that side arrives as the text "null".
                    if (timeCh == null && timeCh2 == null)
                        monItemClickListener.onClick(v, position, "", "");
                    else
                        monItemClickListener.onClick(v, position, holder.txtEnd.getText().toString(), holder.txtEnd1.getText().toString());
                }
            }
        });
        KLog.v("", "ch = " + data.getCh() + " = " + group.contains(data.getCh()));
        // The background is set on every bind so a recycled holder never keeps the other colour.
        if (group != null && group.contains(data.getCh())) {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.bg_another_road_item));
        } else {
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }


    /**
     * Its fields are filled by ButterKnife.bind through RVOtherRoadAdapter$ViewHolder_ViewBinding,
     * which throws if any id is missing from other_road_item.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_freeway)
        ImageView imgFreeway;
        @BindView(R.id.img_freeway_one)
        ImageView imgFreewayOne;
        @BindView(R.id.txt_start)
        TextView txtStart;
        @BindView(R.id.img_freeway_two)
        ImageView imgFreewayTwo;
        @BindView(R.id.txt_end)
        TextView txtEnd;
        @BindView(R.id.txt_end1)
        TextView txtEnd1;
        @BindView(R.id.img_googlemap)
        ImageView imgGooglemap;
        @BindView(R.id.img_googlemap_one)
        ImageView imgGooglemapOne;
        @BindView(R.id.txt_another)
        TextView txtAnother;
        @BindView(R.id.txt_freeway)
        TextView txtFreeway;
        @BindView(R.id.txt_another_time)
        TextView txtAnotherTime;
        @BindView(R.id.txt_freeway_time)
        TextView txtFreewayTime;
        @BindView(R.id.liner_one)
        LinearLayout linerOne;
        @BindView(R.id.txt_another_one)
        TextView txtAnotherOne;
        @BindView(R.id.txt_freeway_one)
        TextView txtFreewayOne;
        @BindView(R.id.txt_another_one_time)
        TextView txtAnotherOneTime;
        @BindView(R.id.txt_freeway_one_time)
        TextView txtFreewayOneTime;
        @BindView(R.id.liner_two)
        LinearLayout linerTwo;
        /**
         * This field hides RecyclerView.ViewHolder's own itemView. In this adapter,
         * holder.itemView means the item_view layout, which need not be the inflated root.
         */
        @BindView(R.id.item_view)
        LinearLayout itemView;
        @BindView(R.id.dot_line)
        View dotLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    /**
     * Called on a row click with the two time records as JSON text, or two empty strings when
     * neither record exists.
     */
    public interface onRoadItemClickListener {
        void onClick(View view, int position, String data_one, String data_two);
    }

    /**
     * Called on a map icon click with the map link of the block that the icon belongs to.
     */
    public interface onMapIconClickListener {
        void onClick(View view, int positon, String data);
    }

    /**
     * Handlers read the listener fields only at click time, so a listener set or replaced later
     * also applies to rows that are already bound.
     */
    public void setonItemClickListener(onRoadItemClickListener listener) {
        this.monItemClickListener = listener;
    }

    public void setonGoogleClickListener(onMapIconClickListener listener) {
        this.monGoogleClickListener = listener;
    }

    public void setonGoogleClickListener_one(onMapIconClickListener listener) {
        this.monGoogleClickListener_one = listener;
    }


    /**
     * Returns the live list, not a copy; changing it without a notify call leaves the shown rows
     * out of date.
     */
    public ArrayList<RelieRoadData> getRelieRoadData() {
        return relieRoadData;
    }

    /**
     * Swaps the list reference, then redraws every row.
     */
    public void updateRelieRoadDatas(ArrayList<RelieRoadData> relieRoadData) {
        this.relieRoadData = relieRoadData;
        notifyDataSetChanged();
    }

    public void setShow_map(boolean show) {
        this.show_map = show;
    }

}
