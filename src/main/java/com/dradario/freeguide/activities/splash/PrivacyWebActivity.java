package com.dradario.freeguide.activities.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.home.setting.TeachingActivity;
import com.dradario.freeguide.databinding.ActivityPrivacyWebBinding;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.library.api.Uris;

/**
 * Shows the privacy statement and asks for consent. Agreeing records it in User.agree_flag;
 * declining leaves it unset. Mode 0 is the first run from the splash screen: either choice ends the
 * first run (User.first_flag) and goes on to the personal data form (agree) or the intro pages
 * (decline); mode 2 comes from a feature that needs consent and returns RESULT_OK (agree) or
 * RESULT_CANCELED (decline, close, back) to it.
 */
public class PrivacyWebActivity extends BaseActivity {

    private ActivityPrivacyWebBinding binding;
    private int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mode = getIntent().getIntExtra(IntentExtraConstants.PRIVACY_MODE.getDes(), 0);

        // The first run has no screen to go back to, so only the later modes can be closed.
        binding.btnClose.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);

        // Links inside the statement stay in this WebView instead of opening a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(Uris.PRIVACY_URL);

        binding.btnAgree.setOnClickListener(v -> agree());
        binding.btnDisagree.setOnClickListener(v -> disagree());
        binding.btnClose.setOnClickListener(v -> onBackPressed());
    }

    private void agree() {
        user.setAgree_flag(true);
        if (mode == 0) {
            user.setFirst_flag(false);
            start_intent(new Intent(this, PrivacyDataActivity.class), R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            setResult(RESULT_OK);
            finish();
            overridePendingTransition_with_x();
        }
    }

    private void disagree() {
        if (mode == 0) {
            user.setFirst_flag(false);
            start_intent(new Intent(this, TeachingActivity.class), R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
        if (mode != 0) overridePendingTransition_with_x();
    }
}
