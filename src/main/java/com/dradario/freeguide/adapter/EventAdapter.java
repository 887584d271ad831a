/*
 * Binds incident beans into read-only rows and handles no clicks. The list is held by reference
 * and has no setter, so the caller changes that list and notifies the adapter. A null list gives
 * zero rows.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.EventListItemBinding;

import common.library.response.IncidentEventResponse;

import java.util.List;

/**
 * Lists the incidents of one road section: type icon, location, incident name and update time.
 */
public class EventAdapter extends RecyclerView.Adapter<EventAdapter.ViewHolder> {

    private Context mContext;
    private List<IncidentEventResponse.EventBean> mEventList;

    public EventAdapter(Context context, List<IncidentEventResponse.EventBean> eventList) {
        mContext = context;
        mEventList = eventList;
    }

    @Override
    public int getItemCount() {
        return mEventList != null ? mEventList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(EventListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        EventListItemBinding itemBinding = holder.binding;
        IncidentEventResponse.EventBean event = mEventList.get(position);
        // getIncIcon supplies a drawable resource id.
        itemBinding.ivIcon.setImageResource(event.getIncIcon());
        itemBinding.tvContent.setText(event.getInc_location());
        itemBinding.tvDesc.setText(event.getInc_name());
        // The update-time label is joined directly to the bean's time, with no separator added
        // here.
        itemBinding.tvTime.setText(mContext.getString(R.string.event_update_time) + event.getLastupdateTime());
        // The last row has no divider below it.
        itemBinding.dividerOne.setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        // This list never shows the second divider.
        itemBinding.dividerTwo.setVisibility(View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public EventListItemBinding binding;

        ViewHolder(EventListItemBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }
}
