/*
 * Passes calls from JavaScript in a WebView page on to a native Listener. Each
 * @JavascriptInterface method hands its string argument, unchanged, to the listener method of the
 * same name through activity.runOnUiThread. As a result, Listener callbacks run on the UI thread
 * rather than on the thread that delivered the JavaScript call.
 */
package com.dradario.freeguide.jsInterface

import android.app.Activity
import android.webkit.JavascriptInterface

class GisJsInterface(private val activity: Activity,private val listener: Listener) {

    interface Listener {
        fun markerReady()
        fun onMapReady()
        fun onMarkerClicked(onMarkerClicked: String)
        fun onRoadClicked(onRoadClicked: String)
        fun onZoomChanged(onZoomChanged: String)
        fun reportErrorMsg(err: String)
        fun onDragExited(drag_exit: String)
    }

    @JavascriptInterface
    fun onDragExited(drag_exit: String)= activity.runOnUiThread { listener.onDragExited(drag_exit) }

    @JavascriptInterface
    fun reportErrorMsg(err: String)=activity.runOnUiThread { listener.reportErrorMsg(err) }

    @JavascriptInterface
    fun onZoomChanged(onZoomChanged: String)=activity.runOnUiThread { listener.onZoomChanged(onZoomChanged) }

    @JavascriptInterface
    fun onRoadClicked(onRoadClicked: String)=activity.runOnUiThread { listener.onRoadClicked(onRoadClicked) }

    @JavascriptInterface
    fun onMarkerClicked(onMarkerClicked: String)=activity.runOnUiThread { listener.onMarkerClicked(onMarkerClicked) }

    @JavascriptInterface
    fun onMapReady()=activity.runOnUiThread { listener.onMapReady() }

    @JavascriptInterface
    fun markerReady()=activity.runOnUiThread { listener.markerReady() }
}
