package com.dradario.freeguide.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.databinding.SettingListItemBinding;
import com.dradario.freeguide.model.SettingData;

import java.util.List;

/**
 * Lists the live-image switches with a check box each; ticking a box or tapping its row changes
 * the item in the caller's list, which the caller saves when the dialog is confirmed.
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {

    private Activity mActivity;
    private List<SettingData> mSettingList;

    public SettingAdapter(Activity activity, List<SettingData> settingList) {
        mActivity = activity;
        mSettingList = settingList;
    }

    @Override
    public int getItemCount() {
        return mSettingList != null ? mSettingList.size() : 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(SettingListItemBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SettingListItemBinding itemBinding = holder.binding;
        SettingData settingData = mSettingList.get(position);
        itemBinding.tvTitle.setText(settingData.getTitle());
        // The listener is cleared first so that setting the bound value does not count as a tap.
        itemBinding.cb.setOnCheckedChangeListener(null);
        itemBinding.cb.setChecked(settingData.isCheck());
        // This writes straight into the caller's SettingData. Nothing is saved here.
        itemBinding.cb.setOnCheckedChangeListener((buttonView, isChecked) -> settingData.setCheck(isChecked));
        // A row tap toggles the box, so it goes through the listener above just like a direct
        // tick.
        itemBinding.getRoot().setOnClickListener(v -> itemBinding.cb.toggle());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        public SettingListItemBinding binding;

        ViewHolder(SettingListItemBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }
}
