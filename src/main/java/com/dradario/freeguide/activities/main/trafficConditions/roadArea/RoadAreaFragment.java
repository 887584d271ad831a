/*
 * Shows a web page of road-area traffic in a WebView, with a loading view, a failure view and a
 * slow-speed notice around it. onCreate builds the page address from the host name and the
 * night-mode setting, and onCreateView then binds the views and calls load, which sets up and
 * starts the WebView. The WebView client hides the loading view when the page finishes and shows
 * the failure view only when the main page fails. The latest fragment to create its view is kept
 * in a static field for getIns.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadArea;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.application.Freeway1968Application;
import com.dradario.freeguide.jsInterface.JsRoadArea;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.IgnoreSSLErrorWebViewClient;
import com.socks.library.KLog;

import common.library.api.Uris;

public class RoadAreaFragment extends BaseFragment {
    @BindView(R.id.wv)
    WebView mWv;

    @BindView(R.id.view_loading)
    View viewLoading;
    @BindView(R.id.view_loading_failure)
    View viewLoadingFailure;
    @BindView(R.id.rl_all)
    RelativeLayout rlAll;
    @BindView(R.id.tv_slow_speed)
    TextView tvSlowSpeed;
    @BindView(R.id.ll_slow_speed)
    LinearLayout llSlowSpeed;
    /**
     * Set in load each time a view is created, so it holds the most recent instance and is null
     * before the first one.
     */
    private static RoadAreaFragment mRoadAreaFragment;
    public static RoadAreaFragment getIns() {
        return mRoadAreaFragment;
    }

    Unbinder unbinder;

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    /**
     * Stores the page index in the arguments under "fragment_index".
     */
    public static RoadAreaFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", page);
        RoadAreaFragment fragment = new RoadAreaFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs the URL, then passes it unchanged to open_google_map.
     */
    public void openGoogleMap(String URL) {
        KLog.e("onMapHrefClick", "openGoogleMap :" + URL);
        open_google_map(URL);
    }

    /**
     * Empty until onCreate fills it; fragments run onCreate before onCreateView, so load always
     * sees the built address.
     */
    private String trafficInfoUrl = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_road_area, container, false);
        // Binding has to come before load, because initWebView uses the bound mWv.
        unbinder = ButterKnife.bind(this, mRootView);
        load();
        // The connection state is read only once, when the view is created; the notice does not
        // change afterwards.
        if (MainActivity.getInternetConnect()) {
            llSlowSpeed.setVisibility(View.GONE);
        } else {
            llSlowSpeed.setVisibility(View.VISIBLE);
        }
        return mRootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Freeway1968Application freeway1968Application = (Freeway1968Application) getActivity().getApplication();
        String info = "";
        // With night mode on, the address becomes the host name plus "/wv?dark_mode=1"; otherwise
        // it is the host name plus "/wv".
        if (freeway1968Application.isSpfNightMode()) {
            info = "/wv?dark_mode=1";
        } else {
            info = "/wv";
        }
        trafficInfoUrl = Uris.HOST_NAME() + info;
        KLog.v("", "hostUrl " + trafficInfoUrl + "\ninfo:" + info);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewLoading.setVisibility(View.GONE);
    }

    private void initWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        // Lets the page load http resources even when the page itself comes over https.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setLoadWithOverviewMode(true);
        //设置加载进来的页面自适应手机屏幕
        settings.setUseWideViewPort(true);
        //设置启用Javascript
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);

        JsRoadArea jsRoadArea = new JsRoadArea(getActivity());
        // Page scripts can call the JsRoadArea methods through the global name JSInterface.
        mWv.addJavascriptInterface(jsRoadArea, "JSInterface");
        mWv.setWebChromeClient(new WebChromeClient());
        mWv.loadUrl(trafficInfoUrl);
        mWv.setWebViewClient(new IgnoreSSLErrorWebViewClient(getContext()) {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urlNewString) {
                // Only the app's own pages load here; other sites go to the browser.
                if (super.shouldOverrideUrlLoading(view, urlNewString)) return true;
                // Every other link loads in this same WebView, and returning true stops the
                // WebView from handling it again.
                webView.loadUrl(urlNewString);
                return true;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling makes any page with a certificate error fail to load here, in place
                // of the base client's handling.
                handler.cancel();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Passing true also clears the disk cache, so the next load fetches the page
                // again.
                viewLoading.setVisibility(View.GONE);
                view.clearCache(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // A failed picture or script leaves the page as it is; only the page's own
                // failure shows.
                if (request.isForMainFrame()) {
                    // The loading view is hidden first so it does not stay over the failure view.
                    viewLoading.setVisibility(View.GONE);
                    viewLoadingFailure.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void load() {
        // Reports this screen's name, taken from a string resource, each time the view is created.
        gaScreenName(R.string.ga_roadArea);
        mRoadAreaFragment = this;
        initWebView(mWv);
    }

}
