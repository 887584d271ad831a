/*
 * Shows a grid of freeway codes and records the tapped one in static fields exposed by static
 * getters, then finishes with RESULT_OK. Closing with the X button reports RESULT_CANCELED and
 * leaves the earlier selection unchanged. Because the selection is static, it is shared
 * process-wide and outlives this activity.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.GvSelectRoadAdapter;
import com.dradario.freeguide.superClass.BaseActivity;

import common.enums.Road;

public class SelectRoadTrafficActivity extends BaseActivity {

    private final String TAG = this.getClass().getSimpleName();
    /**
     * The current selection id, together with res and title, starts as freeway 1 and keeps its
     * value across activity instances until the process ends.
     */
    public static String id = "1";
    //default
    public static int res = R.mipmap.change_1;
    public static String title = "國道1號";
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    /**
     * A tapped grid position indexes this array directly, so the adapter must show the codes in
     * the same order.
     */
    String[] roadList = {
            "1", "N1H",
            "2", "N2A",
            "3", "N3A",
            "N3K", "N3N",
            "4", "5",
            "6", "8",
            "10", "76"};


    public static String getId() {
        return id;
    }

    public static void setId(String id) {
        SelectRoadTrafficActivity.id = id;
    }


    public static int getRes() {
        return res;
    }

    public static void setRes(int res) {
        SelectRoadTrafficActivity.res = res;
    }

    public static String getRoadTitle() {
        return title;
    }


    /**
     * Reports a cancel and plays the close transition; the static selection is not touched.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        setResult(RESULT_CANCELED);
        overridePendingTransition_with_x();
    }


    /**
     * The result is set before finish so that the caller receives RESULT_OK.
     */
    private void select_road() {

        setResult(RESULT_OK);
        finish();
        overridePendingTransition_with_x();
    }

    @OnClick({R.id.tv_tool_bar_title, R.id.iv_close, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                onBackPressed();
                break;

            case R.id.tv_tool_bar_title:

                break;

        }
    }

    /**
     * Updates all three static fields together from one code: the title from Road's name resource
     * and res from Road's icon for that id.
     */
    private void click(String freeWayId) {

        id = freeWayId;
        title = getString(Road.getWayNameResByWayID(freeWayId));
        res = Road.getWayIcon(id);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();

    }

    private void initLayout() {
        setContentView(R.layout.activity_select_road);
        ButterKnife.bind(this);
        initGv();
    }

    private void initGv() {

        GvSelectRoadAdapter GvSelectRoadAdapter = new GvSelectRoadAdapter(
                this,
                roadList);

        GridView gv_road = findViewById(R.id.gv_road);
        gv_road.setAdapter(GvSelectRoadAdapter);

        gv_road.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // click runs before select_road so the static fields already hold the new choice
                // when the caller gets the result.
                click(roadList[position]);
                select_road();
            }
        });


    }


    /**
     * Re-inflates the layout and rebinds the views on a configuration change, rebuilding the grid
     * from roadList.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        initLayout();

    }
}
