// Stand-in for the com.authorwjf CustomMenu, written for this project: a grid of the items'
// pictures and captions, built in code, shown in a PopupWindow at the bottom of the anchor's
// window; a tap hands the item to the listener.
package com.authorwjf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public class CustomMenu {

    public interface OnMenuItemSelectedListener {
        void MenuItemSelectedEvent(CustomMenuItem selection);
    }

    private final Context mContext;
    private final OnMenuItemSelectedListener mListener;
    private final ArrayList<CustomMenuItem> mItems = new ArrayList<CustomMenuItem>();
    private PopupWindow mPopup;
    private boolean mHideOnSelect = true;
    private int mItemsPerLine = 4;

    /**
     * The inflater is ignored in this stub, which builds its views in code; the library's
     * CustomMenu keeps it and inflates its menu layout with it.
     */
    public CustomMenu(Context context, OnMenuItemSelectedListener listener, LayoutInflater inflater) {
        mContext = context;
        mListener = listener;
    }

    public void setHideOnSelect(boolean hideOnSelect) {
        mHideOnSelect = hideOnSelect;
    }

    public void setItemsPerLineInPortraitOrientation(int count) {
        mItemsPerLine = Math.max(1, count);
    }

    public void setMenuItems(ArrayList<CustomMenuItem> items) {
        mItems.clear();
        if (items != null) mItems.addAll(items);
    }

    public boolean isShowing() {
        return mPopup != null && mPopup.isShowing();
    }

    public void show(View anchor) {
        if (anchor == null || isShowing()) return;
        LinearLayout grid = new LinearLayout(mContext);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < mItems.size(); i++) {
            if (i % mItemsPerLine == 0) {
                row = new LinearLayout(mContext);
                row.setOrientation(LinearLayout.HORIZONTAL);
                row.setWeightSum(mItemsPerLine);
                grid.addView(row, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            row.addView(itemView(mItems.get(i)), new LinearLayout.LayoutParams(
                    0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        mPopup = new PopupWindow(grid, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        mPopup.setBackgroundDrawable(new ColorDrawable(0xE0202020));
        mPopup.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        if (mPopup != null) {
            mPopup.dismiss();
            mPopup = null;
        }
    }

    private View itemView(final CustomMenuItem item) {
        TextView tv = new TextView(mContext);
        tv.setText(item.getCaption());
        tv.setTextColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (6 * mContext.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setCompoundDrawablesWithIntrinsicBounds(0, item.getImageResourceId(), 0, 0);
        tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mHideOnSelect) hide();
                if (mListener != null) mListener.MenuItemSelectedEvent(item);
            }
        });
        return tv;
    }
}
