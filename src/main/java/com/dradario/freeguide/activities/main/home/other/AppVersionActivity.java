/*
 * Shows the app's version name next to three data versions stored on the User: interchange,
 * mileage and CCTV. The layout views are bound by ButterKnife before any text is set, and the
 * close button and the back key both leave with the base class's back transition.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseActivity;

import common.library.api.Uris;

public class AppVersionActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.textview_app_version)
    TextView textviewAppVersion;
    @BindView(R.id.app_version_layout)
    LinearLayout appVersionLayout;
    @BindView(R.id.textview_integer_app_version)
    TextView textviewIntegerAppVersion;
    @BindView(R.id.textview_point_app_version)
    TextView textviewPointAppVersion;
    @BindView(R.id.textview_cctv_app_version)
    TextView textviewCctvAppVersion;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_version);
        ButterKnife.bind(this);

        String version = "";
        // check version name by package name
        try {
            // Reads versionName from the installed package info for this app's own package name.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Non-production builds show a "_test" suffix, so "1.2" appears as "v.1.2_test".
            if (Uris.isPro)
                textviewAppVersion.setText("v." + version);
            else
                textviewAppVersion.setText("v." + version + "_test");
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the label keeps its layout text and the rest of the
            // screen still fills in.
            e.printStackTrace();
        }



        User user = User.getsInstance(this);
        textviewIntegerAppVersion.setText(user.getInterchange_version());
        textviewPointAppVersion.setText(user.getMileage_version());
        // An empty CCTV version is shown as "--" so the field is never blank.
        if(!user.getCctv_version().equals("")) {
            textviewCctvAppVersion.setText(user.getCctv_version());
        }else{
            textviewCctvAppVersion.setText("--");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the activity is finished so the back animation replaces the default one.
        overridePendingTransition_with_back();
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        // The close button goes through onBackPressed so it gets the same transition as the back
        // key.
        onBackPressed();
    }
}
