/*
 * Four tab labels share one click pattern: each stores its position in index, marks only itself
 * selected and puts the matching picture from MAPS into the inflated map layout. The big-map
 * button reads index when it is tapped, so it opens the region chosen last.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.ActivityHighwayMapBinding;
import com.dradario.freeguide.databinding.FragmentHighwayMapBinding;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

/**
 * Freeway maps by region (北/中/南/高屏): the selected region's map picture, and a button that opens
 * it full size in BigMapActivity.
 */
public class HighwayMapActivity extends BaseActivity {

    /** The region pictures in tab order, the same order as BigMapActivity's index. */
    private static final int[] MAPS = {R.drawable.map_north, R.drawable.map_center, R.drawable.map_south, R.drawable.map_gaoping};

    /**
     * Stays 0 until a tab listener runs; the initial performClick sets it the same way a tap does.
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHighwayMapBinding binding = ActivityHighwayMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        FragmentHighwayMapBinding map = FragmentHighwayMapBinding.inflate(getLayoutInflater(), binding.layoutContent, true);
        binding.btnClose.setOnClickListener(v -> onBackPressed());

        // The array order must match MAPS, because the loop position picks both the tab and its
        // picture.
        TextView[] tabs = {binding.tabNorth, binding.tabCenter, binding.tabSouth, binding.tabHP};
        for (int i = 0; i < tabs.length; i++) {
            final int tab = i;
            tabs[i].setOnClickListener(v -> {
                index = tab;
                for (TextView t : tabs)
                    t.setSelected(t == v);
                map.imgHighwayMap.setImageResource(MAPS[tab]);
            });
        }
        // Runs the first tab's listener, so the first region's picture and selection are set
        // before any tap.
        tabs[0].performClick();

        binding.btnBigMap.setOnClickListener(v -> start_intent(new Intent(this, BigMapActivity.class)
                .putExtra(IntentExtraConstants.BIG_MAP_INDEX.getDes(), index), R.anim.fade_in, R.anim.fade_out));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
