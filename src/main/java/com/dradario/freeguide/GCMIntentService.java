/*
 * Receives push messages through the GCM base service and shows each one as a notification that
 * opens MainActivity when tapped. Registration, unregistration and error callbacks do nothing
 * here.
 */
package com.dradario.freeguide;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

	public GCMIntentService() {
		super(SENDER_ID);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	protected void onError(Context arg0, String arg1) {
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		// Reads the text from the "message" extra of the incoming intent.
		String message = intent.getExtras().getString("message");
		NotificationManager nm = (NotificationManager) context
				.getSystemService(Context.NOTIFICATION_SERVICE);

		Intent appIntent = new Intent(context, MainActivity.class);

		// A new-task flag is needed because the activity is launched from a service context, not
		// from an activity.
		appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				appIntent, 0);

		// This first Notification only carries icon, ticker and sound defaults into the builder
		// below, which creates the object actually posted.
		Notification notification = new Notification();
		notification.icon = R.drawable.icon_72;
		notification.tickerText = this.getString(R.string.title_activity_main);

		notification.defaults = Notification.DEFAULT_SOUND;
		notification = new Notification.Builder(context).setSmallIcon(notification.icon)
				.setTicker(notification.tickerText).setDefaults(notification.defaults)
				.setContentTitle(this.getString(R.string.title_activity_main)).setContentText(message)
				.setContentIntent(contentIntent).build();
		Log.v("GCMBaseIntentService", message);

		// A fixed id of 0 means each new message replaces the previous notification instead of
		// adding another.
		nm.notify(0, notification);
	}

	@Override
	protected void onRegistered(Context arg0, String arg1) {

	}

	@Override
	protected void onUnregistered(Context arg0, String arg1) {

	}

}
