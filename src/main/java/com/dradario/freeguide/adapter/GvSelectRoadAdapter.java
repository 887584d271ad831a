/*
 * Grid adapter that shows one road icon per road id in a string array. Each cell gets its large
 * icon and an accessibility description from Road, keyed by the id. getItem returns the id string
 * itself, and getItemId returns the position.
 */
package com.dradario.freeguide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dradario.freeguide.R;

import common.enums.Road;

public class GvSelectRoadAdapter extends BaseAdapter {
    private Context _context;
    private String[] _roadList;

    public GvSelectRoadAdapter(Context context, String[] roadList) {
        _roadList = roadList;
        _context = context;
    }

    @Override
    public int getCount() {
        return _roadList.length;
    }

    @Override
    public Object getItem(int position) {
        return _roadList[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled view is reused and rebound to the road at this position.
        View vi = convertView;
        if (convertView == null) {
            // With a null parent, layout attributes on the item's root element are not applied by
            // the grid.
            vi = inflater.inflate(R.layout.gv_item_select_road, null);
        }
        ImageView mImageView = vi.findViewById(R.id.img_road);
        // Road maps each id to a drawable resource and a string resource. The string is resolved
        // through the context, so the description follows the app's current language.
        mImageView.setImageResource(Road.getWayIconBig(_roadList[position]));
        mImageView.setContentDescription(_context.getString(Road.getWayNameResByWayID(_roadList[position])));
        return vi;
    }
}
