/*
 * RecyclerView adapter for news items, where each row shows a type icon, a publish date range and
 * the title. onBindViewHolder loads the icon with Picasso from what NewIconHelper returns for the
 * item's type. It rewrites both publish dates from a full timestamp pattern to date only and joins
 * them with " ~ ". Clicks on the row's item_view container reach an optional listener with the
 * bound position. setNewsItems and setReadItems both redraw every row.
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
import com.dradario.freeguide.helper.icon.NewIconHelper;
import com.dradario.freeguide.utils.TimeUtil;
import com.squareup.picasso.Picasso;

import common.library.response.NewsInfoResponse;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<NewsInfoResponse.NewsItem> newsItems;
    private ArrayList<Integer> readItems;
    private OnItemClickListener monItemClickListener;


    public NewsAdapter(Context context, ArrayList<NewsInfoResponse.NewsItem> newsItems) {
        mContext = context;
        this.newsItems = newsItems;
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }


    public ArrayList<NewsInfoResponse.NewsItem> getNewsItems() {
        return newsItems;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final NewsInfoResponse.NewsItem item = newsItems.get(position);

        // holder.itemView is the LinearLayout bound from R.id.item_view, which hides the base
        // class field. The click listener is attached to that view rather than to the root view
        // RecyclerView tracks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        // The raw type string also serves as the icon's accessibility description.
        holder.imgNewsType.setContentDescription(item.getType());
        Picasso.get().load(NewIconHelper.getIns().getNewItemIcon(item.getType()))
                .into(holder.imgNewsType);

        // formatTime reads each date with the dash year-month-day-time pattern and writes it back
        // with the dash year-month-day pattern, dropping the time of day.
        String start_date = TimeUtil.formatTime(item.getPublish_start_date(),
                TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);
        String end_date = TimeUtil.formatTime(item.getPublish_end_date(),
                TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);

        holder.txtNewsDate.setText(start_date + " ~ " + end_date);
        holder.txtNewsContent.setText(item.getTitle_tw());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setNewsItems(ArrayList<NewsInfoResponse.NewsItem> arrayList) {
        newsItems = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Stores the given list of read ids and redraws all rows.
     */
    public void setReadItems(ArrayList<Integer> arrayList) {
        readItems = arrayList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.news_dot)
        ImageView newsDot;
        @BindView(R.id.img_news_type)
        ImageView imgNewsType;
        @BindView(R.id.txt_news_date)
        TextView txtNewsDate;
        @BindView(R.id.txt_news_content)
        TextView txtNewsContent;
        @BindView(R.id.item_view)
        LinearLayout itemView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }

    /**
     * Passing null removes the listener, and the null check in onBindViewHolder then ignores
     * clicks.
     */
    public void setonItemClickListener(OnItemClickListener listener) {
        this.monItemClickListener = listener;
    }
}
