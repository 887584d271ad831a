package com.dradario.freeguide.activities.main.trafficConditions;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.AppTestSupport;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.model.User;
import com.google.android.material.tabs.TabLayout;
import com.squareup.picasso.PicassoProvider;

import common.library.db.room.RoomDbManager;
import common.library.helper.DarkModeConfig;
import common.library.response.CctvResponse;

import java.util.Collections;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The traffic tab as a user reaches it: the main screen started, privacy accepted, location allowed, tab 2 tapped. */
public final class TrafficTab {

    private TrafficTab() {
    }

    public static MainActivity open() {
        AppTestSupport.server();
        // Robolectric does not install the manifest's providers as a device does; the news tab needs Picasso's.
        Robolectric.setupContentProvider(PicassoProvider.class);
        User.getsInstance(RuntimeEnvironment.getApplication()).setAgree_flag(true);
        DarkModeConfig.INSTANCE.setNightMode(RuntimeEnvironment.getApplication(), AppCompatDelegate.MODE_NIGHT_NO);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.vp_tab)).getTabAt(2).select();
        AppTestSupport.waitFor(() -> false, 500);
        nextStarted(null);
        return main;
    }

    /** A user's tap: the click, then the time before the next one (ButterKnife ignores clicks until the looper runs). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays out a list filled from the server until a view with that id shows, and returns the first such view. */
    public static View firstShown(RecyclerView list, int id) {
        View[] shown = new View[1];
        AppTestSupport.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 480, 4000);
            return (shown[0] = find(list, id)) != null;
        }, 15000);
        return shown[0];
    }

    private static View find(View v, int id) {
        if (v.getId() == id && v.getVisibility() == View.VISIBLE) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), id);
            if (f != null) return f;
        }
        return null;
    }

    /** A camera screen: its stream shows the stand-in's frames, and its heart adds, then removes, that camera's favourite. */
    public static void playsAndTogglesFavourite(Activity camera) {
        View stream = camera.findViewById(R.id.mjpeg);
        assertTrue(AppTestSupport.waitFor(() -> ReflectionHelpers.getField(stream, "frame") != null, 15000));
        RoomDbManager favourites = new RoomDbManager();
        favourites.init(camera);
        String id = ReflectionHelpers.<CctvResponse.FbCctv>getField(camera, "currentCctv").getUniqueid();
        tap(camera.findViewById(R.id.tv_addFavorite));
        assertNotNull(favourites.getFavoriteCctvByID(id));
        tap(camera.findViewById(R.id.tv_addFavorite));
        assertNull(favourites.getFavoriteCctvByID(id));
        camera.finish();
    }

    /** Tells a page's client that a load failed: the page itself, or a part of it such as a picture. */
    public static void failLoad(WebView wv, boolean page, String description) {
        shadowOf(wv).getWebViewClient().onReceivedError(wv, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(page ? shadowOf(wv).getLastLoadedUrl() : "https://example.com/logo.png"); }
            @Override public boolean isForMainFrame() { return page; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }, new WebResourceError() {
            @Override public int getErrorCode() { return WebViewClient.ERROR_CONNECT; }
            @Override public CharSequence getDescription() { return description; }
        });
    }

    /** The next activity the app started of that class (null: drops all started so far). */
    public static Intent nextStarted(Class<? extends Activity> type) {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
            if (type != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) return next;
        return null;
    }
}
