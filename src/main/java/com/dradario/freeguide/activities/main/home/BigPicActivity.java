/*
 * Shows one picture full screen: Picasso loads it from a URI string in the launching intent,
 * rotates it when a non-zero degree extra is given, and both back and the close button leave with
 * a fade transition.
 */
package com.dradario.freeguide.activities.main.home;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.superClass.BaseActivity;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;

public class BigPicActivity extends BaseActivity {
    @BindView(R.id.img_big)
    ImageView imgBig;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed() so the fade pair replaces the default exit animation
        // for this finish.
        this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @OnClick(R.id.btn_close)
    public void onViewClicked() {
        // Routes the close button through onBackPressed so it gets the same fade exit.
        onBackPressed();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bigpic);
        ButterKnife.bind(this);
        String sUri = getIntent().getStringExtra(IntentExtraConstants.BIG_PIC_URI.getDes());
        // Defaults to 0 when the extra is absent, which selects the unrotated load branch below.
        int iDegree  = getIntent().getIntExtra(IntentExtraConstants.BIG_PIC_DEGREE.getDes(), 0);
        // Without a URI extra nothing is loaded and the image view keeps its layout default.
        if (sUri != null) {
            Uri uri = Uri.parse(sUri);
            if (iDegree != 0) {
                Picasso.get()
                        .load(uri)
                        .rotate(iDegree)
                        .into(imgBig);
            } else {
                Picasso.get()
                        .load(uri)
                        .into(imgBig);
            }
        }
    }
}
