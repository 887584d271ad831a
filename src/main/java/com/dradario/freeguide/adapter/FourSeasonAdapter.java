/*
 * RecyclerView adapter listing SeasonFlower entries, each with a title, a picture and two or three
 * labelled text lines. onBindViewHolder lays out the same row in one of two ways based on the
 * item's type. A "now" item shows picture date, location and flowering status, while any other
 * item shows color months and road and hides the third line. Both the picture and its zoom-in icon
 * report clicks with the row position to one optional listener. Pictures load through Picasso from
 * the first URL of the item's picture list.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.squareup.picasso.Picasso;

import common.library.response.SeasonResponse;

import java.util.ArrayList;

public class FourSeasonAdapter extends RecyclerView.Adapter<FourSeasonAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<SeasonResponse.SeasonFlower> mfourSeasons;
    private OnItemClickListener monItemClickListener;


    public FourSeasonAdapter(Context context, ArrayList<SeasonResponse.SeasonFlower> fourSeasons) {
        mContext = context;
        mfourSeasons = fourSeasons;
    }

    @Override
    public int getItemCount() {
        return mfourSeasons.size();
    }


    /**
     * Returns the adapter's own list reference, so edits made through it show only after a notify
     * call or a rebind.
     */
    public ArrayList<SeasonResponse.SeasonFlower> getfourSeasons() {
        return mfourSeasons;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SeasonResponse.SeasonFlower item = mfourSeasons.get(position);

        // The picture and the zoom icon call the same callback, and the listener can tell them
        // apart only by the view it receives.
        holder.imgFlour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        holder.imgFlourZoomIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        // A null type falls into the else branch, and only the exact string "now" selects the
        // current-photo layout.
        if (item.getType() != null && item.getType().equals("now")) {
            // Visibility is set in both branches because rows are recycled. A row last bound as
            // "now" and reused for another type must hide these views, and the reverse case must
            // show them again.
            holder.txtThree.setVisibility(View.VISIBLE);
            holder.txtFlowerStatus.setVisibility(View.VISIBLE);
            holder.txtOne.setText(mContext.getString(R.string.picture_date));
            holder.txtTwo.setText(mContext.getString(R.string.picture_loc));
            holder.flourName.setText(item.getTitle());
            // When the picture list is null or empty no load runs, and the image view is left as
            // it was. Otherwise fit and centerCrop scale the first picture to fill the view, and
            // img_sub is shown if loading fails.
            if (item.getPicture() != null && item.getPicture().size() > 0)
                Picasso.get().load(item.getPicture().get(0)).error(R.mipmap.img_sub).fit().centerCrop().into(holder.imgFlour);
            holder.txtPicDate.setText(item.getPicture_time());
            holder.txtPicLoc.setText(item.getSection_road());
            holder.txtFlowerStatus.setText(item.getFlowering());
        } else {
            holder.txtOne.setText(mContext.getString(R.string.flower_color_time));
            holder.txtTwo.setText(mContext.getString(R.string.grow_road));
            holder.txtThree.setVisibility(View.GONE);
            holder.txtFlowerStatus.setVisibility(View.GONE);
            holder.flourName.setText(item.getTitle());
            if (item.getPicture() != null && item.getPicture().size() > 0)
                Picasso.get().load(item.getPicture().get(0)).error(R.mipmap.img_sub).fit().centerCrop().into(holder.imgFlour);
            // In this branch txtPicDate carries the month-and-color text under the
            // flower_color_time label.
            holder.txtPicDate.setText(item.getMonth_color());
            holder.txtPicLoc.setText(item.getSection_road());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fourseason_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the list reference and redraws all rows with no item-level diffing.
     */
    public void setfourSeasons(ArrayList<SeasonResponse.SeasonFlower> arrayList) {
        mfourSeasons = arrayList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.flour_name)
        TextView flourName;
        @BindView(R.id.img_flour)
        ImageView imgFlour;
        @BindView(R.id.img_flour_zoom_in)
        ImageView imgFlourZoomIn;
        @BindView(R.id.txt_one)
        TextView txtOne;
        @BindView(R.id.txt_pic_date)
        TextView txtPicDate;
        @BindView(R.id.txt_two)
        TextView txtTwo;
        @BindView(R.id.txt_pic_loc)
        TextView txtPicLoc;
        @BindView(R.id.txt_three)
        TextView txtThree;
        @BindView(R.id.txt_flower_status)
        TextView txtFlowerStatus;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * pos is the adapter position captured when the row was bound, not one looked up at click
     * time.
     */
    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }

    public void setonItemClickListener(OnItemClickListener listener) {
        this.monItemClickListener = listener;
    }
}
