/*
 * Asks Google Play location services once for the device's last known location and hands the
 * result to a listener. The constructor builds the client; connect() starts it, and the connection
 * callbacks report either a location or an unknown result, then disconnect.
 */
package com.dradario.freeguide.utils.old;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

public class LocationHandler implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener{

    private CallbackListener listener;

    private Context context;
    private GoogleApiClient mGoogleApiClient;

    /**
     * The listener is cast here, so an object that does not implement CallbackListener throws
     * ClassCastException at construction.
     */
    public LocationHandler(Context context, Object listener){
        this.context = context;
        this.listener = (CallbackListener) listener;
        buildGoogleApiClient();
    }

    public static boolean isLocationEnabled(Context context){
        try {
            // A mode of 0 means location is off; any other mode counts as enabled, and a missing
            // setting counts as disabled.
            int locationMode = Settings.Secure.getInt(context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE);
            return locationMode != 0;
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The client, context and listener are dropped, so the handler cannot be reused after clear().
     */
    public void clear(){
        disconnect();
        context = null;
        mGoogleApiClient = null;
        listener = null;
    }

    public void connect(){
        // Skips the call while a connection is live or pending, so repeated calls don't restart an
        // attempt.
        if(mGoogleApiClient.isConnected() || mGoogleApiClient.isConnecting()) return;
        mGoogleApiClient.connect();
    }

    public void disconnect(){
        mGoogleApiClient.disconnect();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // getLastLocation returns a cached fix and may be null; both branches disconnect after
        // reporting.
        Location mLastLocation = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
        if (mLastLocation != null) {
            listener.onGetLocation(mLastLocation);
            disconnect();
        }
        else {
            listener.onUnknowLocation();
            disconnect();
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failure reports the same result as a missing location.
        listener.onUnknowLocation();
        disconnect();
    }

    @Override
    public void onConnectionSuspended(int cause) {
        // Suspension only logs the cause; the listener is not notified.
        switch(cause){
            case GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST:
                Log.d("onConnectionSuspended","CAUSE_NETWORK_LOST");
                break;
            case GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED:
                Log.d("onConnectionSuspended","CAUSE_SERVICE_DISCONNECTED");
                break;
        }
    }

    private synchronized void buildGoogleApiClient() {
        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    ///////////////////////////////////////////////////////////////////////////
    // INTERFACE CALLBACK
    ///////////////////////////////////////////////////////////////////////////
    public interface CallbackListener{
        void onGetLocation(Location location);
        void onUnknowLocation();
    }
}
