package com.dradario.freeguide.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;

import common.library.api.Uris;

/**
 * WebViewClient that lets a page with a certificate error load once the user agrees; declining or
 * dismissing the prompt cancels the load. Subclasses may override onReceivedSslError to cancel
 * outright. The app's pages load here beside their JavaScript bridge; other sites open in the
 * browser.
 */
public class IgnoreSSLErrorWebViewClient extends WebViewClient {
    private final Context context;

    public IgnoreSSLErrorWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        new MaterialDialog.Builder(context)
                .content("網頁憑證有誤，是否繼續載入？")
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .positiveColorRes(R.color.sure_color)
                .negativeColorRes(R.color.sure_color)
                .onPositive((dialog, which) -> handler.proceed())
                .onNegative((dialog, which) -> handler.cancel())
                .cancelListener(dialog -> handler.cancel())
                .show();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (Uri.parse(Uris.HOST_NAME()).getHost().equals(Uri.parse(url).getHost())) return false;
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
