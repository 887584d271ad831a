/*
 * Connects the custom-push screen to the server, the local trip database and Firebase topics,
 * using the view only for its context and for callbacks. Trip subscriptions go to the server
 * through ApiUtil, and each success is written back to the trip row through dbHelper. Firebase
 * topic changes run in a fixed order: on success, save_news_subscribe records the flag on the
 * shared User and refreshes the view, then updateInfo2Server may send the news settings to the
 * server. The view, database helper and User are all taken once, in the constructor.
 */
package com.dradario.freeguide.activities.main.home.customPush;

import com.dradario.freeguide.model.User;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.socks.library.KLog;

import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomPushPresenter {
    private ICustomPushView view;
    private DbFreewayOpenHelper dbHelper;
    private User user;
    public CustomPushPresenter(ICustomPushView v) {
        view = v;
        dbHelper = DbFreewayOpenHelper.getInstance(v.getContext());
        user= User.getsInstance(view.getContext());
    }

    /**
     * Only forwards to connRegisterLBSTripPlanAPI; the action code is passed through unchanged.
     */
    public void goSubTrip(Tripplan trip, final int action, String notiToken) {
        connRegisterLBSTripPlanAPI(action, trip,notiToken);
    }

    /**
     * 旅程訂閱 (edit trip)
     */
    public void connRegisterLBSTripPlanAPI(final int action, final Tripplan trip,String notiToken) {

        KLog.i("Pt4CustomPushActivity", "connRegisterLBSTripPlanAPI :");
        // Sends the trip's app id, stored subscription id and settings with the action code; the
        // result arrives later on the callback.
        ApiUtil.getIns().postRegisterLBSTripPlanning(trip.getApp_id(), notiToken, trip.getSubscription_id(), action, trip.getSettings(), new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                // Action 3 keeps the trip's existing subscription id, while every other action
                // replaces it with the "id" field of the response. If that field is missing or the
                // body is not JSON, getField returns null and null is stored.
                if (action != 3) {
                    String subscription_id = getField(response, "id");
                    trip.setSubscription_id(subscription_id);
                }
                // The trip is saved on every successful response, including action 3.
                update(trip);
            }

            @Override
            public void onApiFailed(String response) {
                // On failure the trip is left unchanged in memory and in the database; only the
                // view is told.
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * 訂閱 即時路況通知
     * @param enable_newsupdate
     */
    public void connRegisterLBSMobileNewsSet(String notiToken, String enable_newsupdate){
        KLog.i("Pt4CustomPushActivity", "connRegisterLBSMobileNewsSet :");
        // The server's reply goes to the view unparsed.
        ApiUtil.getIns().postRegisterLBSMobileNewsSet(notiToken , enable_newsupdate, new ApiCallBack() {
            @Override
            public void onApiSuccess(String response) {
                view.refreshApi(response);
            }

            @Override
            public void onApiFailed(String response) {
                view.refreshViewFail(response);
            }
        });
    }

    /**
     * Returns the named string field, or null when the text is not a JSON object or lacks the key,
     * since both cases throw JSONException. For example, {"id":"abc"} with field "id" gives "abc".
     */
    private String getField(String item, String field) {
        String result = null;
        try {
            JSONObject obj = new JSONObject(item);
            result = obj.getString(field);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    public ArrayList<Tripplan> getDBSubscribeLists(){
        return dbHelper.getSubscribeTripList();
    }


    public boolean isSubscribeTripplanlist() {
        // True only when at least one subscribed trip is stored.
        return dbHelper.getSubscribeTripList().size()>0?true:false;
    }

    public void update(Tripplan tripplan) {
        dbHelper.update(tripplan);
    }

    /**
     * A failed task logs here twice, once from the completion listener and once from the failure
     * listener. The local flag and the server are touched only on success.
     */
    public void firebase_subscribe_news(final String type) {
        FirebaseMessaging.getInstance().subscribeToTopic(type)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        KLog.i("news_check", "onComplete :" + type);
                        if (task.isSuccessful()) {
                            save_news_subscribe(type, true);
                            updateInfo2Server();
                        }else{
                            KLog.e("news_check", "fail"+type);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                KLog.e("news_check", "fail"+type);

            }
        });
    }

    /**
     * Mirrors firebase_subscribe_news but stores false for the topic.
     */
    public void firebase_unsubscribe_news(final String type) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(type)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        KLog.i("news_check", "onComplete" + type);
                        if (task.isSuccessful()) {
                            save_news_subscribe(type, false);
                            updateInfo2Server();
                        } else {
                            KLog.e("news_check", "fail"+type);
                        }
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                KLog.e("news_check", "fail"+type);
            }
        });
    }

    private void updateInfo2Server() {
        // The server is updated only while the main news switch is on, and it gets the view's
        // current checkbox setting, not just the one changed topic.
        if(user.isMain_subscribe_news()){
            connRegisterLBSMobileNewsSet(user.getNoti_token(),view.getNewsCheckBoxSetting());
        }
    }

    private void save_news_subscribe(String type,boolean isSubscribe) {
        // Maps each topic name to its User preference key. An unknown topic stores nothing, but
        // the view is still refreshed.
        switch (type) {
            case "AndroidOtherTopics":
                user.setSubscribeNews("subscribe_other", isSubscribe);
                break;
            case "AndroidDistributeTopics":
                user.setSubscribeNews("subscribe_release", isSubscribe);
                break;
            case "AndroidEventTopics":
                user.setSubscribeNews("subscribe_event", isSubscribe);
                break;
            case "AndroidControlTopics":
                user.setSubscribeNews("subscribe_control", isSubscribe);
                break;
            case "AndroidDisasterTopics":
                user.setSubscribeNews("subscribe_disaster", isSubscribe);
                break;
            case "AndroidClosureTopics":
                user.setSubscribeNews("subscribe_closure", isSubscribe);
                break;
            case "AndroidTrafficTopics":
                user.setSubscribeNews("subscribe_traffic", isSubscribe);
                break;
            case "AndroidConstructionTopics":
                user.setSubscribeNews("subscribe_construct", isSubscribe);
                break;
            case "AndroidAccidentTopics":
                user.setSubscribeNews("subscribe_accident", isSubscribe);
                break;
            case "AndroidSystemTopics":
                user.setSubscribeNews("subscribe_system", isSubscribe);
                break;
        }
        view.updateView();
    }

}
