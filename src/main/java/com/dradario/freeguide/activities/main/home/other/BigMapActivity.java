/*
 * Full-screen, zoomable view of one highway map picked by an index passed in the intent. onCreate
 * binds views, maps the index to a drawable and has Picasso load it into a PhotoView; onResume
 * switches to full-screen display. Tapping the zoom-out button or pressing back closes the screen
 * with a fade.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.superClass.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;

public class BigMapActivity extends BaseActivity {
    @BindView(R.id.btn_zoom_out)
    ImageView btnZoomOut;
    @BindView(R.id.img_big_highway_map)
    PhotoView imgBigHighwayMap;

    /**
     * Written only by is_low_memery.
     */
    private boolean isLowMemoryDevice = false;

    final int MAX_THREE_NORMAL_SIZE_IMAGE_BYTES = 33660928;
    final int MAX_THREE_SMALL_SIZE_IMAGE_BYTES = 12114072;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Both the map and the button are bound here, but only the button's id has a case, so taps on
     * the map do nothing.
     */
    @OnClick({R.id.img_big_highway_map, R.id.btn_zoom_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_zoom_out:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigmap);
        ButterKnife.bind(this);

        // show the selected map picture

        if (getIntent() == null)
            return;

        // A missing extra defaults to 0, which selects the north map.
        int flag = getIntent().getIntExtra(IntentExtraConstants.BIG_MAP_INDEX.getDes(), 0);

        int resource = -1;
        // Index 0 is north, 1 center, 2 south and 3 Gaoping; any other value leaves resource at
        // -1.
        switch (flag) {
            case 0:
                resource = R.drawable.map_north;
                break;
            case 1:
                resource = R.drawable.map_center;
                break;
            case 2:
                resource = R.drawable.map_south;
                break;
            case 3:
                resource = R.drawable.map_gaoping;
                break;
        }

        // Picasso decodes and sets the image asynchronously, so the map may appear after onCreate
        // returns.
        Picasso.get().load(resource).into(imgBigHighwayMap);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImmersionBar("full");
    }

    private boolean is_low_memery(){
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        int largeMemoryClass = am.getMemoryClass();
        // A per-app memory class under 96 MB counts as low; for example, a class of 64 gives true.
        isLowMemoryDevice = largeMemoryClass < 96;
        return isLowMemoryDevice;
    }
}
