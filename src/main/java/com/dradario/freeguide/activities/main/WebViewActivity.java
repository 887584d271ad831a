package com.dradario.freeguide.activities.main;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.dradario.freeguide.databinding.ActivityWebViewBinding;
import com.dradario.freeguide.superClass.BaseActivity;

import common.library.api.Uris;

/**
 * The maintenance page, opened by MainActivity when the API answers 404 or 5xx: the service's own
 * web page, which tells what is down. Back returns to the app.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebViewBinding binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links on the page would be handed to an outside browser instead
        // of staying in this view.
        binding.webView.setWebViewClient(new WebViewClient());
        // The host follows the build (Uris.isPro), like every API call that led here.
        binding.webView.loadUrl(Uris.HOST_NAME() + "/");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the back animation replaces the default finish transition.
        overridePendingTransition_with_back();
    }
}
