/*
 * Receives Firebase Cloud Messaging data messages and sends each one down one of three paths
 * chosen by its "action" value: travel-time predictions and message/news payloads become system
 * notifications, and broadcast payloads are posted on the default EventBus. Each payload is turned
 * into its model object by writing the data map to JSON with Gson and reading it back into the
 * model class. Notifications open TripTimeActivity or MainActivity through a PendingIntent that
 * carries the model data as an extra. New registration tokens are stored on the User singleton.
 * The Gson instance and NotificationManager are set in onCreate, and every handler relies on them.
 */
package com.dradario.freeguide.utils.liors;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import androidx.core.app.NotificationCompat;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.timePrediction.TripTimeActivity;
import com.dradario.freeguide.event.BroadcastEvent;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.model.fcm.Message;
import com.dradario.freeguide.model.fcm.PushBroadcast;
import com.dradario.freeguide.model.fcm.TravelTimePrediction;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.IntentExtraConstants;

import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {
    private static final String TAG = "FCMService";
    /**
     * Checked for null before each use in showNotification, so if the lookup in onCreate returns
     * null, messages are still parsed but no notification is posted.
     */
    private NotificationManager notificationManager;
    private Gson gson;

    /**
     * The service lifecycle runs this before any callback, so gson is ready by the time the parse
     * methods use it.
     */
    public void onCreate() {
        super.onCreate();
        gson = new Gson();
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        KLog.d("FCM", "getData:" + remoteMessage.getData());
        if (remoteMessage.getNotification() != null) {
            KLog.w("FCM", "getNotification :" + remoteMessage.getNotification() + "\n" + remoteMessage.getNotification().getTitle() + "\n" + remoteMessage.getNotification().getBody());
        }
        // Messages with only a notification part and no data map are logged above and go no
        // further.
        if (!remoteMessage.getData().isEmpty()) {
            try {
                KLog.d("FCM", "contains" + remoteMessage.getData().toString().contains("action") + ", action:" + remoteMessage.getData().get("action"));
                // The test looks at the map's whole string form, so the text "action" appearing in
                // any key or value passes it; if there is no "action" key, get returns null,
                // switching on it throws NullPointerException, and the catch below logs it.
                if (remoteMessage.getData().toString().contains("action")) {
                    String actionStr = remoteMessage.getData().get("action");
                    // Any action string other than the four known ones leaves -1, which matches no
                    // case in the next switch, so that message is dropped without a log.
                    int action = -1;
                    switch (actionStr) {
                        case "travel-time":
                            action = 0;
                            break;
                        case "broadcast":
                            action = 1;
                            break;
                        case "message":
                            action = 2;
                            break;
                        case "news":
                            action = 3;
                            break;
                    }
                    switch (action) {
                        case 0:
                            parseTravelTimePrediction(remoteMessage);
                            break;
                        case 1:
                            parserPushBroadcast(remoteMessage);
                            break;
                        // "news" and "message" share one handler: both parse as Message and open
                        // MainActivity with the news id.
                        case 3:
                        case 2:
                            parseOtherMessage(remoteMessage);
                            break;
                    }
                }
            } catch (IllegalArgumentException | NullPointerException | IndexOutOfBoundsException e) {
                KLog.d(TAG, "Exception" + e.getMessage());
            }
        }
    }

    private void parseOtherMessage(RemoteMessage remoteMessage) {
        KLog.v("FCM", "parseOtherMessage result " + remoteMessage.getData());
        Message message;
        Map<String, String> data = remoteMessage.getData();
        // Round trip through JSON fills the model fields whose serialized names match the data
        // keys; for example, {"title":"A","body":"B"} gives getTitle() "A" and getBody() "B", and
        // keys with no matching field are ignored.
        String json = gson.toJson(data);
        message = gson.fromJson(json, Message.class);
        KLog.d("FCM", "parseOtherMessage data:" + message + ", news_id:" + message.getNews_id());
        // A random id gives each notification its own slot and its own PendingIntent request code,
        // so a new notification does not replace an earlier one or reuse its intent.
        int notificationId = new Random().nextInt();
        PendingIntent pendingIntent = msgPendingIntent(message, notificationId);
        showNotification(message.getBody(), message.getTitle(), pendingIntent, notificationId);
    }

    private void parseTravelTimePrediction(RemoteMessage remoteMessage) {
        KLog.v("FCM", "parseTravelTimePrediction result " + remoteMessage.getData());
        TravelTimePrediction predction;
        Map<String, String> data = remoteMessage.getData();
        String json = gson.toJson(data);
        predction = gson.fromJson(json, TravelTimePrediction.class);
        KLog.d("FCM", "parseTravelTimePrediction data:" + predction.toString());
        // If the user has not subscribed to travel predictions, the payload is parsed and logged
        // but not shown.
        if (User.getsInstance(this).isMain_subscribe_travel()) {
            int notificationId = new Random().nextInt();
            PendingIntent pendingIntent = travelNotificationPendingIntent(predction, notificationId);
            showNotification(predction.getBody(), predction.getTitle(), pendingIntent, notificationId);
        }
    }

    private PendingIntent msgPendingIntent(Message message, int notificationID) {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity receives the news id under the NEWS_ID key; this is the only data passed
        // for message and news payloads.
        intent.putExtra(IntentExtraConstants.NEWS_ID.getDes(), message.getNews_id());
        PendingIntent pendingIntent;
        // From Android 12 (API 31) on, a PendingIntent must state whether it is mutable, so that
        // branch passes FLAG_MUTABLE; older versions use FLAG_UPDATE_CURRENT, which replaces the
        // extras of a matching PendingIntent that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_MUTABLE | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            KLog.v("FCM", "PendingIntent.FLAG_UPDATE_CURRENT");
            pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    private PendingIntent travelNotificationPendingIntent(TravelTimePrediction travelTimePrediction, int notificationID) {
        Intent intent = new Intent(this, TripTimeActivity.class);
        // The whole prediction travels as one JSON string extra, so TripTimeActivity gets every
        // field without each needing to be Parcelable.
        intent.putExtra(IntentExtraConstants.MAIN_TRAVEL_PREDICTION.getDes(), new Gson().toJson(travelTimePrediction));
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Adds the back stack for the Intent (but not the Intent itself)
        stackBuilder.addParentStack(MainActivity.class);

        // Adds the Intent that starts the Activity to the top of the stack
        stackBuilder.addNextIntent(intent);
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_MUTABLE | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else {
            KLog.v("FCM", "PendingIntent.FLAG_UPDATE_CURRENT");
            pendingIntent = PendingIntent.getActivity(this, notificationID, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }

    /**
     * Broadcast payloads never raise a notification; they reach only whatever listens for
     * BroadcastEvent on the EventBus.
     */
    private void parserPushBroadcast(RemoteMessage remoteMessage) {
        KLog.v("FCM", "parserPushBroadcast result " + remoteMessage.getData());
        PushBroadcast broadcast;
        Map<String, String> data = remoteMessage.getData();
        String json = gson.toJson(data);
        broadcast = gson.fromJson(json, PushBroadcast.class);
        KLog.d("FCM", "PushBroadcast data:" + broadcast);
        // A plain post reaches only subscribers registered at that moment; if none are registered,
        // the event is lost.
        EventBus.getDefault().post(new BroadcastEvent(broadcast));
    }

    @Override
    public void onMessageSent(String s) {
        super.onMessageSent(s);
        KLog.d(TAG, "onMessageSent:" + s);
    }

    /**
     * The token is only saved on the local User object; nothing in the shown code sends it
     * anywhere else.
     */
    @Override
    public void onNewToken(String token) {
        sendRegistrationToServer(token);
        KLog.d(TAG, "onNewToken");
    }

    @Override
    public void onSendError(String s, Exception e) {
        super.onSendError(s, e);
        KLog.d(TAG, "onSendError:" + s);
    }

    /**
     * Posts the message notification on a fixed high-importance channel, then refreshes a group
     * summary, then wakes the screen for a moment if it is off.
     */
    public void showNotification(String content, String title, PendingIntent pendingIntent, int notificationID) {
        KLog.d("FCM", "TravelTimePrediction content:" + content + " title:" + title + "pendingIntent:" + pendingIntent + ", notificationId:" + notificationID);
        Bitmap largeIcon = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_app);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        long when = System.currentTimeMillis();

        String channelId = "channel-01";
        String channelName = "Channel Name";
        int importance = NotificationManager.IMPORTANCE_HIGH;

        // Creating a channel whose id already exists leaves the user's settings for it unchanged,
        // so calling this on every notification is harmless.
        NotificationChannel mChannel = new NotificationChannel(channelId, channelName, importance);
        if (this.notificationManager != null) notificationManager.createNotificationChannel(mChannel);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.status_bar_icon_48)
                .setLargeIcon(largeIcon)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker("Freeway1968")
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setShowWhen(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setWhen(when)
                .setGroup("123")
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(content)) //message
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pendingIntent);
        // Summary notification for the group
        NotificationCompat.Builder summaryNotification = new NotificationCompat.Builder(this, channelId)
                .setGroupSummary(true)
                .setGroup("123")
                .setContentText("")
                .setContentTitle("")
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.status_bar_icon_48);

        if (this.notificationManager != null) {
            notificationManager.notify(notificationID, notificationBuilder.build());
            // The summary uses the fixed id -1 and the same group key "123", so each call replaces
            // the single summary rather than adding another, and the system bundles all message
            // notifications under it.
            notificationManager.notify(-1, summaryNotification.build());

            // Briefly wake the screen if it is off
            PowerManager pm = (PowerManager) this.getSystemService(POWER_SERVICE);
            if (!pm.isInteractive()) {
                PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP, "myApp:notificationLock");
                // The 3000 ms timeout releases the wake lock by itself, so no release call is
                // needed.
                wl.acquire(3000);
            }
        }
    }

    /**
     * Runs on every token refresh, so User always holds the latest token this service has
     * received.
     */
    private void sendRegistrationToServer(String token) {
        User.getsInstance(this).setNoti_token(token);
    }
}
