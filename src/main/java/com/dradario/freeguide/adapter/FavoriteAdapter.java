/*
 * Shows one kind of favourite item: CCTV cameras, CMS signs or resting stops. The kind is fixed at
 * construction by adapterType. Only the list for that kind is ever set, and onBindViewHolder sends
 * each row to the matching setter. A delete mode shows checkboxes, whose states live in
 * checkedStates keyed by position, with isSelectAll as the default for positions not yet toggled.
 * Both the list and the select-all flag reset those per-position states. Row and checkbox clicks
 * are forwarded to two separate optional listeners with the row position.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ItemServiceIconBinding;
import com.dradario.freeguide.databinding.RvFavoriteItemBinding;

import common.enums.Road;
import common.library.db.room.RoomDbManager;
import common.library.db.room.entities.RestingStop;
import common.library.response.CctvResponse;
import common.library.response.CmsResponse;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    /**
     * Values for adapterType; every switch in the adapter branches on these three.
     */
    public static final int TYPE_CCTV = 0;
    public static final int TYPE_CMS = 1;
    public static final int TYPE_RESTING_STOP = 2;
    private OnCheckItemClickListener onItemClickListener;
    private OnCheckItemClickListener onCheckItemClickListener;
    private Context mContext;
    private int adapterType;
    private List<CctvResponse.FbCctv> cctvList;
    private List<CmsResponse.CmsBean> cmsList;
    private List<RestingStop> restingStopList;
    private RoomDbManager roomDbManager = new RoomDbManager();
    private boolean _isDeleteMode = false;
    private boolean isSelectAll = false;
    /**
     * Holds explicit checkbox states by position, so it is only valid for the list it was recorded
     * against.
     */
    private final SparseBooleanArray checkedStates = new SparseBooleanArray();

    /**
     * An adapterType other than the three constants leaves every list null, so getItemCount
     * reports zero rows.
     */
    @SuppressWarnings("unchecked")
    public FavoriteAdapter(Context context, List<?> _list, int _adapterType) {
        adapterType = _adapterType;
        mContext = context;
        roomDbManager.init(context);
        switch (adapterType) {
            case TYPE_CMS:
                cmsList = (List<CmsResponse.CmsBean>) _list;
                break;
            case TYPE_CCTV:
                cctvList = (List<CctvResponse.FbCctv>) _list;
                break;
            case TYPE_RESTING_STOP:
                restingStopList = (List<RestingStop>) _list;
                break;
        }
    }

    public boolean deleteMode() {
        return _isDeleteMode;
    }

    public void setOnCheckItemClickListener(OnCheckItemClickListener _click) {
        onCheckItemClickListener = _click;
    }

    public void setOnItemClickListener(OnCheckItemClickListener _click) {
        onItemClickListener = _click;
    }

    @Override
    public int getItemCount() {
        switch (adapterType) {
            case TYPE_CMS:
                // A null list for the current kind counts as empty rather than failing.
                return cmsList != null ? cmsList.size() : 0;
            case TYPE_CCTV:
                return cctvList != null ? cctvList.size() : 0;
            case TYPE_RESTING_STOP:
                return restingStopList != null ? restingStopList.size() : 0;
            default:
                return 0;
        }
    }

    /**
     * The list is cast without checking, so its elements must match the adapter's kind. Checked
     * states are cleared because they refer to positions in the old list.
     */
    @SuppressWarnings("unchecked")
    public void notifyList(List<?> _list) {
        switch (adapterType) {
            case TYPE_CMS:
                cmsList = (List<CmsResponse.CmsBean>) _list;
                break;
            case TYPE_CCTV:
                cctvList = (List<CctvResponse.FbCctv>) _list;
                break;
            case TYPE_RESTING_STOP:
                restingStopList = (List<RestingStop>) _list;
                break;
        }
        checkedStates.clear();
        notifyDataSetChanged();
    }

    public void setDelete(boolean flag) {
        _isDeleteMode = flag;
        notifyDataSetChanged();
    }

    /**
     * Clearing the per-position states makes every row fall back to the new flag. For example,
     * after selectAll(true), every checkbox binds as checked until one is clicked.
     */
    public void selectAll(boolean flag) {
        isSelectAll = flag;
        checkedStates.clear();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RvFavoriteItemBinding itemBinding =
                RvFavoriteItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RvFavoriteItemBinding itemBinding = holder.binding;
        switch (adapterType) {
            case TYPE_CCTV:
                setCctvView(itemBinding, position);
                break;
            case TYPE_CMS:
                setCmsView(itemBinding, position);
                break;
            case TYPE_RESTING_STOP:
                setRestView(itemBinding, position);
                break;
        }
        // Checkboxes are shown only in delete mode, and GONE removes them from the layout
        // otherwise.
        itemBinding.checkbox.setVisibility(_isDeleteMode ? View.VISIBLE : View.GONE);
        // Each checkbox shows its own checked state, falling back to the select-all flag.
        itemBinding.checkbox.setChecked(checkedStates.get(position, isSelectAll));

        itemBinding.checkbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already toggled when this runs, so its current state is the
                // user's choice and is stored before the listener is told.
                checkedStates.put(position, itemBinding.checkbox.isChecked());
                if (onCheckItemClickListener != null) {
                    onCheckItemClickListener.onClick(v, position);
                }
            }
        });


        // A tap on the whole row goes to the item listener, separate from the checkbox listener.
        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            }
        });
    }

    private void setCctvView(RvFavoriteItemBinding itemBinding, int position) {
        // The service-icon strip is shown only for resting stops, so every other kind hides it on
        // a possibly recycled row.
        itemBinding.scView.setVisibility(View.GONE);
        CctvResponse.FbCctv cctv = cctvList.get(position);
        int wayIcon = 0;
        // With an empty authority code, the icon comes from the freeway id, or from the expressway
        // id when the freeway id is "0". Any other authority code uses the road id instead.
        if (cctv.getAuthoritycode().equals("")) {
            wayIcon = Road.getWayIcon(cctv.getFreewayid().equals("0") ? cctv.getExpresswayid() : cctv.getFreewayid());
        } else {
            wayIcon = Road.getWayIcon(cctv.getRoadid());
        }
        itemBinding.ivIcon.setImageResource(wayIcon);
        itemBinding.tvContent.setText(cctv.getWeb_title());
        // Any enabled value other than 1 shows the disabled notice in red; otherwise the
        // description line is hidden.
        if (cctv.getEnabled() != 1) {
            itemBinding.tvDesc.setVisibility(View.VISIBLE);
            itemBinding.tvDesc.setTextColor(mContext.getResources().getColor(R.color.disable_red));
            itemBinding.tvDesc.setText(mContext.getString(R.string.favorite_cctv_disable));
        } else {
            itemBinding.tvDesc.setVisibility(View.GONE);
        }
    }

    private void setCmsView(RvFavoriteItemBinding itemBinding, int position) {
        itemBinding.scView.setVisibility(View.GONE);
        CmsResponse.CmsBean cms = cmsList.get(position);
        if (cms.getAuthoritycode().equals("")) {
            int wayIcon = Road.getWayIcon(cms.getFreewayid().equals("0") ? cms.getExpresswayid() : cms.getFreewayid());
            itemBinding.ivIcon.setImageResource(wayIcon);
            itemBinding.tvContent.setText(cms.getWeb_title());
            // Status "0" shows the sign's own message, and statuses 1 to 3 show fixed strings. Any
            // other status leaves the description text from the row's previous bind.
            switch (cms.getEq_comm_status()) {
                case "0":
                    itemBinding.tvDesc.setText(cms.getWeb_message());
                    break;
                case "1":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_one));
                    break;
                case "2":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_two));
                    break;
                case "3":
                    itemBinding.tvDesc.setText(mContext.getString(R.string.cms_three));
                    break;
            }
        } else {
            int wayIcon = Road.getWayIcon(cms.getRoadid());
            itemBinding.ivIcon.setImageResource(wayIcon);
            itemBinding.tvContent.setText(cms.getWeb_title());
            itemBinding.tvDesc.setText(cms.getWeb_message());
        }
    }

    private void setRestView(RvFavoriteItemBinding itemBinding, int position) {
        // Here the address is the main text and the service name is the description, the reverse
        // of how the title is used for the other kinds.
        itemBinding.scView.setVisibility(View.VISIBLE);
        RestingStop rest = restingStopList.get(position);
        int wayIcon = Road.getWayIcon(rest.getFreewayId());
        itemBinding.ivIcon.setImageResource(wayIcon);
        itemBinding.tvContent.setText(rest.getAddress());
        itemBinding.tvDesc.setText(rest.getServiceName());
        setIcons(itemBinding.layIcons, rest);
    }


    /**
     * Each of the seven service icons is shown only when the stop offers that service, and GONE
     * otherwise, so the remaining icons close up.
     */
    private void setIcons(ItemServiceIconBinding itemBinding, RestingStop serviceData) {
        itemBinding.iconWc.setVisibility(serviceData.isWc() ? View.VISIBLE : View.GONE);
        itemBinding.iconFood.setVisibility(serviceData.isDine() ? View.VISIBLE : View.GONE);
        itemBinding.iconVendor.setVisibility(serviceData.isVendor() ? View.VISIBLE : View.GONE);
        itemBinding.iconGas.setVisibility(serviceData.isGas() ? View.VISIBLE : View.GONE);
        itemBinding.iconCharge.setVisibility(serviceData.hasCharge() ? View.VISIBLE : View.GONE);
        itemBinding.iconRest.setVisibility(serviceData.isRest() ? View.VISIBLE : View.GONE);
        itemBinding.iconPray.setVisibility(serviceData.isPray() ? View.VISIBLE : View.GONE);
    }

    /**
     * Wraps the view binding so onBindViewHolder reaches the row's views through its fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        public RvFavoriteItemBinding binding;

        ViewHolder(RvFavoriteItemBinding _binding) {
            super(_binding.getRoot());
            binding = _binding;
        }
    }

    /**
     * Shared by the row-click and checkbox-click listeners; position is the adapter position
     * captured when the row was bound.
     */
    public interface OnCheckItemClickListener {
        void onClick(View v, int position);
    }

}
