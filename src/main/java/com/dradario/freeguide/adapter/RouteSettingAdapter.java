/*
 * Binds a list of RouteSetting entries to rows of row_routesetting for a list view. getView
 * inflates or recycles a row, trims a fixed substring from both location names, and shows each
 * name with its freeway icon from AppDefinition.getFreeResource. It then labels the routing method
 * from the category. The close icon is tagged with the row position so a handler can pass it to
 * remove. AppDefinition.init must already have run so the freeway lookup has its context and map.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.RouteAddActivity.FreewayItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.type.RouteSetting;

import java.util.ArrayList;

public class RouteSettingAdapter extends BaseAdapter{
    private static ArrayList<RouteSetting> mList;
    private LayoutInflater mInflater;
 
    public RouteSettingAdapter(Context context,ArrayList<RouteSetting> list) {
        mList = list;
        mInflater = LayoutInflater.from(context);
    }
 
    @Override
    public int getCount() {
        return mList.size();
    }
 
    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }
 
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when remove drops an earlier entry.
        return position;
    }
 
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        ViewHolder holder;
        // Only a new row is inflated and has its children looked up; a recycled row reuses the
        // ViewHolder stored as its tag.
        if (convertView == null) {
 
            convertView = mInflater.inflate(R.layout.row_routesetting, null);
 
            holder = new ViewHolder();
 
            holder.ivclose = (ImageView) convertView.findViewById(R.id.ivclose);
            holder.tvfromloc = (TextView) convertView.findViewById(R.id.tvfromloc);
            holder.tvtoloc = (TextView) convertView.findViewById(R.id.tvtoloc);
            holder.tvmethod = (TextView) convertView.findViewById(R.id.tvmethod);
 
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
 
        RouteSetting entity = mList.get(position);
        // Removing the substring writes back into the list entity, so the name stays trimmed for
        // later binds and for any other reader of the same object.
        if(entity.from_location_name.contains("交流道")){
            entity.from_location_name = entity.from_location_name.replace("交流道", "");
        }
        if(entity.to_location_name.contains("交流道")){
            entity.to_location_name = entity.to_location_name.replace("交流道", "");
        }
        
        FreewayItem ficon = AppDefinition.getFreeResource(entity.from_way_id);
        FreewayItem ticon = AppDefinition.getFreeResource(entity.to_way_id);
        
        holder.tvfromloc.setText(entity.from_location_name);
        ficon.icon.setBounds(0, 0, holder.tvfromloc.getHeight(), holder.tvfromloc.getHeight());
        holder.tvfromloc.setCompoundDrawablesWithIntrinsicBounds(ficon.icon, null, null, null);
        
        holder.tvtoloc.setText(entity.to_location_name);
        ticon.icon.setBounds(0, 0, holder.tvtoloc.getHeight(), holder.tvtoloc.getHeight());
        holder.tvtoloc.setCompoundDrawablesWithIntrinsicBounds(ticon.icon, null, null, null);
        
        if(entity.category.equals("path"))
            holder.tvmethod.setText("最短路徑");
        else if(entity.category.equals("time"))
            holder.tvmethod.setText("最短時間");
        // The tag is refreshed on every bind, so a recycled close icon carries the position of the
        // row it now shows.
        holder.ivclose.setTag(position);
        
        return convertView;
    }
    
    /**
     * Only drops the entry from the backing list; the list view shows the change once the caller
     * notifies it, for example with notifyDataSetChanged.
     */
    public void remove(int pos){
        mList.remove(pos);
    }
    
/**
 * Caches the row's child views so findViewById runs once per inflated row rather than on every
 * bind.
 */
static class ViewHolder {
        
        ImageView ivclose;
        TextView tvfromloc;
        TextView tvtoloc;
        TextView tvmethod;
        
        
    }
}
