/*
 * Holds one trip plan: a start and an end interchange, optional mid interchanges in order, a
 * routing mode, a plan type and notification settings, plus an app id and a start date and time.
 * setInterchange fills the interchange fields from Interchange objects, though they can also be
 * set one by one; getAllPointsArray, setSwap and reverseTrip reshape them. getSettings packs the
 * subscription name, notification days or date, time, interchange ids and mode into one
 * comma-separated string. isValidFutureTrip checks both end points against a fixed list of freeway
 * symbols. Mid points can also be loaded from a JSON array through Gson.
 */
package common.library.db.dbfreeway.model;

import com.dradario.freeguide.model.trip.TripPoint;
import com.dradario.freeguide.utils.TimeUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.Arrays;

public class Tripplan {

    /**
     * These are the values for notification_switch.
     */
    public static int NOTIFICATION_OFF = 0;
    public static int NOTIFICATION_ON = 1;
    /**
     * These are the values for plan_type, as its field comment describes.
     */
    public static String TYPE_FEATURE = "F";
    public static String TYPE_REAL = "R";
    /**
     * These are the values for mode; getSettings turns D, in either case, into r and anything else
     * into t.
     */
    public static String MODE_SHORTEST_TIME = "T";
    public static String MODE_SHORTEST_DISTANCE = "D";
    private int id;
    /* 通知是否開啓 */ private int notification_switch;
    /* 出发交流道Symbol */ private String startFreewayId;
    /* 出发交流道中文 */ private String startIName;
    /* 出发交流道英文 */ private String startIEngName;
    /* 目的交流道中文 */ private String endIName;
    /* 目的交流道英文 */ private String endIEngName;
    /*最短距離 D 最短時間 T*/private String mode = "";
    /* 目的交流道Symbol */ private String endFreewayId;
    /* 出发交流道id */  private String startIId = "";
    /* 目的交流道id */ private String endIId = "";
    /* R- 即時路況推播  F- 預測路況推播  */ private String plan_type = "";
    /* 订阅行程id */ private String subscription_id = "";
    /* 订阅行程名稱 */private String subscription_name = "";
    /*通知時段[一天或多天 如 : 週一、週二、週三] ;[只有一天 MM/dd]*/
    private String notification_duration = "";
    /*通知的時間 :時分 ; e.g. 05:35 */
    private String notification_time = "";
    private String app_id = "";
    /**
     * The interchanges between start and end, in travel order; they never include the start or end
     * point themselves.
     */
    private ArrayList<TripPoint> midPointsArray = new ArrayList<>();
    private String startDate = "";
    private String startTime = "";

    public ArrayList<TripPoint> getMidPointsArray() {
        return midPointsArray;
    }

    public void setMidPointsArray(ArrayList<TripPoint> newArray) {
        // Copying first lets a caller pass this object's own list: clearing it and then adding the
        // same list back would leave it empty.
        ArrayList<TripPoint> copy = new ArrayList<>(newArray);
        midPointsArray.clear();
        midPointsArray.addAll(copy);
    }

    public void setMidPointsArray(String jsonStr) {
        // A null string leaves the current mid points unchanged.
        if (jsonStr == null) return;

        Gson gson = new Gson();
        // Unlike the list setter, this replaces the list object itself with the one Gson builds.
        midPointsArray =
                gson.fromJson(jsonStr, new TypeToken<ArrayList<TripPoint>>() {
                }.getType());
    }

    public void setSwap() {
        // The old start is saved in a TripPoint before it is overwritten, then written into the
        // end fields; mid points keep their order.
        TripPoint start = new TripPoint(getStartFreewayId(), getStartIId(),
                getStartIName(), getStartIEngName());
        setStartFreewayId(getEndFreewayId());
        setStartIId(getEndIId());
        setStartIName(getEndIName());
        setStartIEngName(getEndIEngName());
        setEndFreewayId(start.getFreewayId());
        setEndIId(start.getId());
        setEndIName(start.getName());
        setEndIEngName(start.getEngName());
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Date and time are cleared together, both to empty strings rather than null.
     */
    public void cleanStartDateAndTime() {
        startDate = "";
        startTime = "";
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getEndFreewayId() {
        return endFreewayId;
    }

    public void setEndFreewayId(String endFreewayId) {
        this.endFreewayId = endFreewayId;
    }

    public String getEndIEngName() {
        return endIEngName;
    }

    public void setEndIEngName(String endIEngName) {
        this.endIEngName = endIEngName;
    }

    public String getEndIId() {
        return endIId;
    }

    public void setEndIId(String endIId) {
        this.endIId = endIId;
    }

    public String getEndIName() {
        return endIName;
    }

    public void setEndIName(String endIName) {
        this.endIName = endIName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getStartFreewayId() {
        return startFreewayId;
    }

    public ArrayList<TripPoint> getAllPointsArray() {
        // The result always holds the mid points plus two; for example one mid point gives start,
        // mid, end, three entries.
        ArrayList<TripPoint> array = new ArrayList<>();

        TripPoint startPoint = new TripPoint(getStartFreewayId(), getStartIId(),
                getStartIName(), getStartIEngName());
        TripPoint endPoint = new TripPoint(getEndFreewayId(), getEndIId(),
                getEndIName(), getEndIEngName());
        array.add(0, startPoint);
        if (!midPointsArray.isEmpty()) {
            array.addAll(midPointsArray);
        }
        // Adding at size() appends, so the end point always comes last.
        array.add(array.size(), endPoint);
        return array;
    }

    public void setStartFreewayId(String startFreewayId) {
        this.startFreewayId = startFreewayId;
    }

    public String getStartIEngName() {
        return startIEngName;
    }

    public void setStartIEngName(String startIEngName) {
        this.startIEngName = startIEngName;
    }

    public String getStartIId() {
        return startIId;
    }

    public void setStartIId(String startIId) {
        this.startIId = startIId;
    }

    public String getStartIName() {
        return startIName;
    }

    public void setStartIName(String startIName) {
        this.startIName = startIName;
    }

    public int getNotification_switch() {
        return notification_switch;
    }

    public void setNotification_switch(int notification_switch) {
        this.notification_switch = notification_switch;
    }

    public String getPlan_type() {
        return plan_type;
    }

    public void setPlan_type(String plan_type) {
        this.plan_type = plan_type;
    }

    public String getSubscription_id() {
        return subscription_id;
    }

    public void setSubscription_id(String subscription_id) {
        this.subscription_id = subscription_id;
    }

    public String getSubscription_name() {
        return subscription_name;
    }

    public void setSubscription_name(String subscription_name) {
        this.subscription_name = subscription_name;
    }

    public String getNotification_duration() {
        return notification_duration;
    }

    public void setNotification_duration(String notification_duration) {
        this.notification_duration = notification_duration;
    }

    public String getNotification_time() {
        return notification_time;
    }

    public void setNotification_time(String notification_time) {
        this.notification_time = notification_time;
    }

    public String getSettings() {
        // An empty string comes back unless both the subscription name and the notification
        // duration are non-empty.
        String result = "";
        String finalNotification_time = notification_time;
        String finalSSubscription_name = subscription_name;
        String finalNotification_duration = notification_duration;
        if (finalSSubscription_name.length() != 0 && finalNotification_duration.length() != 0) {

            // Weekday names become w1 to w7 once the list separator is removed; for example
            // "週一、週三" becomes "週一週三" and then "w1w3".
            if (finalNotification_duration.contains("週")) {
                finalNotification_duration =
                        finalNotification_duration.replace("、", "")
                                .replace("週一", "w1").replace("週二", "w2")
                                .replace("週三", "w3").replace("週四", "w4")
                                .replace("週五", "w5").replace("週六", "w6")
                                .replace("週日", "w7");
            } else {
                // A single day holds only month and day, so the current year is put in front and
                // the result reformatted from one TimeUtil date pattern to another.
                String date = TimeUtil.getCurrentTime(TimeUtil.PATTERN_Y);
                finalNotification_duration = date + "/" + finalNotification_duration;
                finalNotification_duration = TimeUtil
                        .formatTime(finalNotification_duration, TimeUtil.PATTERN_SEMI_YMD, TimeUtil.PATTERN_DASH_YMD);
            }
            // mode must not be null here; "D" or "d" gives r, and "T" or the default "" gives t.
            String rt = mode.toLowerCase().equals("d") ? "r" : "t";
            // For example, name "Home", days "w1w3", time "05:35", ids "12" and "34", mode T
            // yields "Home,w1w3,05:35,12,34,t".
            result =
                    finalSSubscription_name + "," + finalNotification_duration + "," + finalNotification_time
                            + "," + startIId + "," + endIId + "," + rt;
            return result;
        }
        return result;
    }

    public void setInterchange(Interchange interchange, String type) {
        // type picks which point to fill: start and end overwrite their four fields, while mid
        // appends a new point, so repeated mid calls add up.
        switch (type) {
            case "start":
                // The freeway symbol wins when it is non-empty; otherwise the expressway symbol is
                // used.
                if (!interchange.getFreewaysymbol().equals("")) {
                    setStartFreewayId(interchange.getFreewaysymbol());
                } else {
                    setStartFreewayId(interchange.getExpresswaysymbol());
                }
                setStartIId(interchange.getLocationId() + "");
                setStartIName(interchange.getFullName());
                setStartIEngName(interchange.getEnglishName());
                break;
            case "mid":

                KLog.e("","interchange +" + interchange + "\n" + interchange.getFreewaysymbol() + "," + interchange
                        .getExpresswaysymbol());
                // The same symbol choice as start and end, kept in a local so it can go into the
                // TripPoint.
                String mid_symbol =
                        !interchange.getFreewaysymbol().equals("")
                                ? interchange.getFreewaysymbol() : interchange
                                .getExpresswaysymbol();

                TripPoint mid = new TripPoint(mid_symbol, interchange.getLocationId() + "", interchange
                        .getFullName(), interchange.getEnglishName());
                midPointsArray.add(mid);

                break;
            case "end":
                if (!interchange.getFreewaysymbol().equals("")) {
                    setEndFreewayId(interchange.getFreewaysymbol());
                } else {
                    setEndFreewayId(interchange.getExpresswaysymbol());
                }
                setEndIId(interchange.getLocationId() + "");
                setEndIName(interchange.getFullName());
                setEndIEngName(interchange.getEnglishName());
                break;
            // Any other type string leaves the plan unchanged.
            default:
                break;
        }

    }

    /**
     * The plan is reversed in place and the same object is returned, not a copy.
     */
    public Tripplan reverseTrip() {

        setSwap();
        return this;
    }

    @Override
    public String toString() {
        return "Tripplan{" +
                "id=" + id +
                ", notification_switch=" + notification_switch +
                ", startFreewayId='" + startFreewayId + '\'' +
                ", startIName='" + startIName + '\'' +
                ", startIEngName='" + startIEngName + '\'' +
                ", endIName='" + endIName + '\'' +
                ", endIEngName='" + endIEngName + '\'' +
                ", mode='" + mode + '\'' +
                ", endFreewayId='" + endFreewayId + '\'' +
                ", startIId='" + startIId + '\'' +
                ", endIId='" + endIId + '\'' +
                ", plan_type='" + plan_type + '\'' +
                ", subscription_id='" + subscription_id + '\'' +
                ", subscription_name='" + subscription_name + '\'' +
                ", notification_duration='" + notification_duration + '\'' +
                ", notification_time='" + notification_time + '\'' +
                ", app_id='" + app_id + "\n" +
                ", mid='" + midPointsArray + '\'' +
                '}';
    }

    /**
     * True only when both the start and the end freeway ids are in this list; a null id matches
     * nothing, so the result is false.
     */
    public boolean isValidFutureTrip() {

        String[] validFreewayKey =
                new String[]{"1", "N1H", "2", "3", "N3A", "4", "5", "6", "8",
                             "10"};
        return Arrays.asList(validFreewayKey).contains(startFreewayId) && Arrays
                .asList(validFreewayKey).contains(endFreewayId);
    }

}
