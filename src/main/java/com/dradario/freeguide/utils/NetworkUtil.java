/*
 * Reports network connectivity from two sources: the active network captured when an instance is
 * built, and a live HTTP check run on a background thread. The constructor stores the context in a
 * static field, which the check reads later, and snapshots ConnectivityManager's active network
 * into info. The isConnected-style methods read that snapshot without refreshing it.
 * startConnectionThread runs the check, posts a ConnectEvent on the default EventBus, then sends
 * the same Boolean result to the caller's Handler.
 */
package com.dradario.freeguide.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;

import com.dradario.freeguide.event.ConnectEvent;
import com.socks.library.KLog;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import org.greenrobot.eventbus.EventBus;

public class NetworkUtil {
    /**
     * Message code sent to the Handler by the background check; obj carries the Boolean result.
     */
    public static int MSG_CONNECT_STATUS = 1;
    private static final String TAG = "NetworkUtil";
    private static Context context;
    private ConnectivityManager cm;
    private NetworkInfo info;
    private Thread ping;

    public NetworkUtil(Context context) {
        this.context = context;
        cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        info = cm.getActiveNetworkInfo();
    }

    public boolean isConnected() {
        // Also true while the network is still connecting, whereas the other checks require
        // isConnected.
        return info != null && info.isConnectedOrConnecting();
    }

    public void startConnectionThread(final Handler handler) {
        initPing(handler);
    }


    private void initPing(final Handler handler) {
        // Each call starts a new thread, because the HTTP request cannot run on Android's main
        // thread; the field keeps only the latest thread.
        ping = new Thread(new Runnable() {
            @Override
            public void run() {
                Message m = new Message();
                m.what = MSG_CONNECT_STATUS;
                boolean success = hasNetworkConnection();
                m.obj = success;
                String state = success ? ConnectEvent.CONNECTED : ConnectEvent.DISCONNECTED;
                EventBus.getDefault().post(new ConnectEvent(state));
                handler.sendMessage(m);
            }
        });
        ping.start();
    }

    /**
     * True only when a network is active and connected and a request to the URL built from
     * Uris.host answers with a 2xx status; any IOException, such as a connect timeout, gives
     * false.
     */
    private boolean hasNetworkConnection() {
        // Queries the current active network rather than the snapshot held in info.
        ConnectivityManager cm = (ConnectivityManager) NetworkUtil.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo == null || !netInfo.isConnected()) {
            KLog.e("", " hasNetworkConnection connected =false");
            return false;
        }
        try {
            URL url = new URL(common.library.api.Uris.host("https://8.8.8.8"));
            HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
            urlc.setRequestProperty("User-Agent", "Test");
            urlc.setRequestProperty("Connection", "close");
            // Bounds only the connect phase: a host that takes 2 seconds to accept throws
            // SocketTimeoutException, an IOException, so the method returns false.
            urlc.setConnectTimeout(1500);
            urlc.connect();
            KLog.e("", "hasNetworkConnection getResponseCode " + urlc.getResponseCode() + ",urlc msg:" + urlc.getResponseMessage());
            return (urlc.getResponseCode() >= 200 && urlc.getResponseCode() < 300);
        } catch (IOException e) {
            KLog.e("", "hasNetworkConnection getResponseCode IOException" + e);
        }
        return false;
    }

    public void networkState() {
        ConnectivityManager mConnectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = mConnectivity.getActiveNetworkInfo();
        if (info != null) {
            info.getType();
        }
    }

    public boolean isConnectedFast() {
        return info != null && info.isConnected() && isConnectionFast(info.getType(), info.getSubtype());
    }

    public boolean isConnectedMobile() {
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public boolean isConnectedWifi() {
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Wi-Fi always counts as fast, and any type other than Wi-Fi or mobile counts as slow; mobile
     * depends on the subtype. Example: (TYPE_MOBILE, NETWORK_TYPE_LTE) gives true, while
     * (TYPE_MOBILE, NETWORK_TYPE_EDGE) gives false.
     */
    public static boolean isConnectionFast(int type, int subType) {
        if (type == ConnectivityManager.TYPE_WIFI) {
            return true;
        } else if (type == ConnectivityManager.TYPE_MOBILE) {
            switch (subType) {
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return false;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return false;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return false;
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return false;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return true;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EHRPD:
                    return true;
                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    return true;
                case TelephonyManager.NETWORK_TYPE_HSPAP:
                    return true;
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return false;
                case TelephonyManager.NETWORK_TYPE_LTE:
                    return true;
                case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                // Any subtype not listed above also counts as slow.
                default:
                    return false;
            }
        } else {
            return false;
        }
    }
}
