package com.dradario.freeguide.utils;

import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dradario.freeguide.R;

/**
 * WebViewClient that lets a page with a certificate error load once the user agrees; declining or
 * dismissing the prompt cancels the load. Subclasses may override onReceivedSslError to cancel
 * outright.
 */
public class IgnoreSSLErrorWebViewClient extends WebViewClient {
    private final Context context;

    public IgnoreSSLErrorWebViewClient(Context context) {
        this.context = context;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The handler must get exactly one proceed or cancel, and the load waits until then.
        // context must be able to show a dialog, such as an activity.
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
}
