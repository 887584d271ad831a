package com.dradario.freeguide.jsInterface;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.dradario.freeguide.activities.main.home.anotherRoad.ChangeReplaceActivity;
import com.socks.library.KLog;

/**
 * Bridge the map page's JavaScript calls into ChangeReplaceActivity, reached through its static
 * getIns().
 */
public class JavaScriptInterface_cr {

	private Context mContext;

	private final String TAG = getClass().getSimpleName();

	public JavaScriptInterface_cr(Context context) {
		this.mContext = context;
		KLog.d(TAG, TAG, "JavaScriptInterface_cr init");
	}

	/**
	 * Runs on the WebView's JavaScript thread, not the UI thread.
	 */
	@JavascriptInterface
	public void markerReady() {
		KLog.d(TAG, TAG, "markerReady--------------------");
		ChangeReplaceActivity.getIns().loadFinish();
	}

	/**
	 * Marker filters are set before the map centre, then the detour line is asked for, in this order,
	 * each time the page reports the map ready.
	 */
	@JavascriptInterface
	public void onMapReady() {
		KLog.d(TAG, TAG, "onMapReady : ");

		ChangeReplaceActivity.getIns().setMarkerFilter();
		ChangeReplaceActivity.getIns().setSingleMarkerFilter();
		ChangeReplaceActivity.getIns().setReplaceRoadMapCenter();
		ChangeReplaceActivity.getIns().setLine();
	}

	@JavascriptInterface
	public void onDragExited(String str) {
		KLog.d(TAG, TAG, "onDragExited : " + str);
	}

}
