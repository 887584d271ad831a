/*
 * Shows a grid of road codes and returns the user's pick to the calling activity in one of two
 * ways. For a plain road, the code and its icon go into the static id and res fields and the
 * activity finishes with RESULT_OK. Other screens, such as CctvDetailPresenter, read that choice
 * through getId(). For a road that Road.isThbCctvRoad accepts, the activity finishes with
 * Constants.RC_THB and puts the code in the "THB" extra, sometimes after a confirmation dialog.
 * Whether that dialog appears depends on the "ThbCctv" shared preference.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.GvSelectRoadAdapter;
import com.dradario.freeguide.superClass.BaseActivity;
import com.socks.library.KLog;

import common.Constants;
import common.enums.Road;
import common.spf.SPUtils;

public class SelectRoadActivity extends BaseActivity {
    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    public static int res = R.mipmap.change_1;
    /**
     * Static, so the last plain road chosen (default "1") outlives this activity. THB roads never
     * change it.
     */
    public static String id = "1";
    /**
     * Grid contents in display order. The clicked position indexes straight into this array, so
     * reordering it changes what each cell returns.
     */
    String[] roadList = {"1", "N1H", "N1K", "2", "N2A", "3", "N3A", "N3K", "N3N",
            "4", "5", "6", "8", "10",
            "61", "62", "62甲", "64", "65", "66", "68",
            "72", "74", "76", "78",
            "82", "84", "86", "88"};
    /**
     * Holds the last tapped code so setResultIntent can still send it after the dialog callback.
     */
    private String wayID="";
    private SPUtils spUtils;
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;

    public static String getId() {
        return id;
    }

    public static int getRes() {
        return res;
    }

    /**
     * Mirrors the dialog's checkbox, which starts checked, so pressing the positive button without
     * touching it stores true.
     */
    boolean is_check=true;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        overridePendingTransition_with_x();
    }


    /**
     * The result carries no data, so perform_click must have set the static fields before this
     * runs.
     */
    private void select_road() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition_with_x();
    }

    /**
     * The toolbar and title clicks also arrive here but match no case, so only the close icon
     * acts.
     */
    @OnClick({R.id.iv_close, R.id.toolbar, R.id.tv_tool_bar_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                onBackPressed();

                break;
        }
    }

    public static void perform_click(String fairId) {
        id = fairId;
        res = Road.getWayIcon(fairId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();

        spUtils = SPUtils.getInstance(this, "");
    }
    private void initLayout() {
        setContentView(R.layout.activity_select_road);
        ButterKnife.bind(this);
        initGv();
    }

    private void initGv() {
        final GvSelectRoadAdapter adapter = new GvSelectRoadAdapter(this, roadList);
        final GridView gridView = findViewById(R.id.gv_road);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Inside this listener, the name id refers to the long parameter, which shadows
                // the static field; the code is read from roadList instead.
                wayID = roadList[position];
                // Example: tapping position 1 reads "N1H". If isThbCctvRoad("N1H") is false, it
                // becomes the shared id and the activity closes with RESULT_OK.
                if (Road.isThbCctvRoad(wayID)) {
                    showAlert();
                } else {
                    perform_click(roadList[position]);
                    select_road();
                }
            }
        });
    }
    /**
     * THB exit: the code travels only in the result intent, and the static id and res stay as they
     * were.
     */
    private void setResultIntent() {
        Intent intent = new Intent();
        intent.putExtra("THB", wayID);
        setResult(Constants.RC_THB, intent);
        finish();
        overridePendingTransition_with_x();
    }



    private void showAlert(){
        KLog.i("","Thb_Cctv :"+spUtils.getBoolean("ThbCctv",false));
        // Once the preference is true, the result is sent at once. Touching outside the dialog
        // dismisses it without a callback, so nothing is sent and the grid stays open.
        if(!spUtils.getBoolean("ThbCctv",false)){
            new MaterialDialog.Builder(this)
                    .content(R.string.select_thb_msg)
                    .autoDismiss(true)
                    .canceledOnTouchOutside(true)
                    .positiveText(R.string.select_thb_pos)
                    .checkBoxPromptRes(R.string.isShowAgain, true, new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            is_check=isChecked;
                        }
                    })
                    .positiveColorRes(R.color.sure_color)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // A checked box suppresses future dialogs; an unchecked one keeps
                            // them.
                            spUtils.putBoolean("ThbCctv",is_check);
                            KLog.i("",is_check+"Thb_Cctv :"+spUtils.getBoolean("ThbCctv",false));
                            setResultIntent();
                        }
                    }).show();
        }else{
            setResultIntent();
        }


    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-inflates and rebinds for the new configuration. The static selection and wayID are
        // kept because the activity itself is not recreated.
        initLayout();
    }
}
