/*
 * RecyclerView adapter that lists plain strings, one text view per row. Tapping the text reports
 * the row position to an optional listener. Strings can be inserted one at a time with a
 * single-row notification, or the whole list can be replaced with a full redraw. The list passed
 * in is kept by reference, so addItem changes the caller's list too.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;

import java.util.ArrayList;

public class OtherAdapter extends RecyclerView.Adapter<OtherAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> items;
    private OnItemClickListener monItemClickListener;


    public OtherAdapter(Context context, ArrayList<String> items) {
        this.items = items;
        mContext = context;
    }

    /**
     * position must lie in 0..size, or ArrayList.add throws before any notification. With items
     * [A, B], addItem(1, "X") leaves [A, X, B], and RecyclerView is told only that row 1 was
     * added.
     */
    public void addItem(int position, String item_name) {
        items.add(position, item_name);
        notifyItemInserted(position);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        holder.textviewOther.setText(items.get(position));

        // Only the text view takes clicks, not the rest of the row.
        holder.textviewOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (monItemClickListener != null) {
                    monItemClickListener.onClick(v, position);
                }

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.other_list_item, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setItems(ArrayList<String> arrayList) {
        items = arrayList;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textview_other)
        TextView textviewOther;


        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public interface OnItemClickListener {
        void onClick(View v, int pos);
    }


    /**
     * Passing null removes the listener, and taps are then ignored.
     */
    public void setonItemClickListener(OnItemClickListener listener) {
        this.monItemClickListener = listener;
    }
}
