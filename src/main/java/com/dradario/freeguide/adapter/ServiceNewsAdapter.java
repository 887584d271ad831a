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
import com.dradario.freeguide.utils.TimeUtil;

import common.library.response.service.ServiceAreaNews;

import java.util.ArrayList;

/**
 * Lists service area news with the date range and title; clicks are passed on with the adapter
 * position.
 */
public class ServiceNewsAdapter extends RecyclerView.Adapter<ServiceNewsAdapter.ViewHolder> {
    private OnItemClickListener monItemClickListener;
    private Context mContext;
    private ArrayList<ServiceAreaNews> newsItems;
    private ArrayList<Integer> readItems;


    public interface OnItemClickListener {
        void onClick(View view, int position);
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public ServiceNewsAdapter(Context context, ArrayList<ServiceAreaNews> newItems) {
        mContext = context;
        newsItems = newItems;
    }

    @Override
    public int getItemCount() {
        return newsItems.size();
    }

    public ArrayList<ServiceAreaNews> getNewsItems() {
        return newsItems;
    }

    public void setNewsItems(ArrayList<ServiceAreaNews> newItems) {
        newsItems = newItems;
        notifyDataSetChanged();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ServiceAreaNews news = newsItems.get(position);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    // The position is captured at bind time, so it can be stale if items move
                    // without a rebind.
                    monItemClickListener.onClick(v, position);
                }
            }
        });

        // The type icon is always hidden, whatever the news item holds.
        holder.imgNewsType.setVisibility(View.GONE);

        // Both dates are reformatted from date-time to date-only, for example "2020-01-02
        // 08:00:00" becomes "2020-01-02" if the patterns match that form.
        String startDate = TimeUtil.formatTime(news.getStart_date(), TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);
        String endDate = TimeUtil.formatTime(news.getEnd_date(), TimeUtil.PATTERN_DASH_YMDHms, TimeUtil.PATTERN_DASH_YMD);
        holder.txtNewsDate.setText(startDate + " ~ " + endDate);

        holder.txtNewsContent.setText(news.getTitle());

        if(readItems!=null) {
            // The result of contains is not used, so readItems changes nothing that is shown and
            // newsDot is left as it is.
            readItems.contains(news.getId());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.news_item, parent, false);
        return new ServiceNewsAdapter.ViewHolder(view);
    }

    /**
     * Replaces the whole read list and rebinds all rows; null is allowed and skipped in binding.
     */
    public void setReadItems(ArrayList<Integer> ids){
        readItems=ids;
        notifyDataSetChanged();
    }
    public void setonItemClickListener(OnItemClickListener listener) {
        monItemClickListener = listener;
    }
}
