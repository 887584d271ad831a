/*
 * Tracks the device position and turns it into road-event notices. startLbs starts continuous
 * location updates, and each update runs get_closest. get_closest picks the nearest static road
 * point within 25000 of the user and records it in location_array. It also adds a travel direction
 * to direction_array, worked out from the milepost change since the previous point on the same
 * road. Once there is enough direction history, it looks up nearby point and interchange devices
 * in SQLite and asks the server for events at any device not among the last two seen. Unread,
 * subscribed events are sorted by priority, formatted with road name, direction and kilometre
 * range, queued on MainActivity and reported back as read, while the update rate switches between
 * the 10 and 60 second configs.
 */
package com.dradario.freeguide.utils.liors;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.wifi.WifiManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.trafficConditions.liveImage.LiveImageFragment;
import com.dradario.freeguide.helper.DirectionHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.SpeachWord;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.utils.SpecialLbsUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.enums.Road;
import common.library.api.ApiManager;
import common.library.api.ApiStringCallBack;
import common.library.api.Uris;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.LbsConfigResponse.LbsConfigItem;
import common.library.response.LbsEventResponse;
import common.library.response.LbsEventResponse.LbsEvent;
import common.library.response.staticdata.Km100Response.Km100DataBean;
import common.spf.SPUtils;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;
import io.nlopez.smartlocation.location.config.LocationParams;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class GpsService {
    /**
     * Single shared instance; it keeps the context from the first getInstance call for its whole
     * life.
     */
    private static GpsService instance = null;
    private SmartLocation smartLocation;
    private Context context;
    /**
     * Set only by the start_lbs_push listener; read when building the read-report parameters.
     */
    private Location current_location;
    /**
     * Rebuilt on every get_lbs_event call and read later inside the response callback, so a newer
     * call can change the filter an older response is checked against.
     */
    private ArrayList<String> type_list;
    /**
     * Distance from the user to the chosen point in the last get_closest scan that found one; it
     * decides between the 10 and 60 second modes and gates interchange events.
     */
    private Double shortest_dist = 2000.0;
    /**
     * Direction codes derived from consecutive points on the same road, oldest first; get_closest
     * reads them from the end to decide the car's direction.
     */
    private ArrayList<Integer> direction_array;
    /**
     * Every point chosen by get_closest, in order; only the last entry is compared with the next
     * result.
     */
    private ArrayList<Km100DataBean> location_array;
    private SqlOpenHelper sqlOpenHelper;
    /**
     * Starts at 10 to match start_lbs_push, which also uses the 10 second config, so the first
     * change_update_speed(10) does nothing.
     */
    private int update_mode = 10;// update interval in seconds: 10 or 60
    /**
     * Set by start_lbs_push and cleared by stop; get_closest does nothing while it is false.
     */
    private boolean running = false;
    private static User user;
    /**
     * Way id of the latest chosen point; the event callback reads it when the response arrives,
     * not when the request was sent.
     */
    private String lastWayId = "10010";
    /**
     * The last two point-device ids that triggered an event request, oldest first.
     */
    private ArrayList<Integer> point_ids =new ArrayList<>();
    /**
     * Same two-entry history as point_ids, but for interchange devices.
     */
    private ArrayList<Integer> interger_ids =new ArrayList<>();

    /**
     * Empty until the constructor's background thread swaps in the database list, so early
     * get_closest calls find no point.
     */
    ArrayList<Km100DataBean> staticRoadKm100DataBeans;
    /**
     * Not synchronized; the first call creates the instance and the context passed later is
     * ignored.
     */
    public static GpsService getInstance(Context ctx) {

        if (instance == null) {
            instance = new GpsService(ctx);
        }
        return instance;
    }
    /**
     * Clearing running makes get_closest a no-op and lets startLbs start the push again.
     */
    public void stop()
    {
        if(smartLocation!=null) {
            smartLocation.location().stop();
            running=false;
        }
    }
    /**
     * Runs the caller's listener continuously; unlike start_lbs_push it sets neither running nor
     * current_location.
     */
    public void start(LocationParams mLocationParams, OnLocationUpdatedListener listener)
    {
        smartLocation.location()
                .config(mLocationParams)
                .continuous()
                .start(listener);
    }
    /**
     * Requests a single fix for the caller's listener without touching running or the LBS state.
     */
    public void start_one_fix(LocationParams mLocationParams, OnLocationUpdatedListener listener)
    {
        smartLocation.location()
                .config(mLocationParams)
                .oneFix()
                .start(listener);
    }
    private GpsService(Context context) {
        smartLocation = SmartLocation.with(context);
        this.context =context;
        direction_array=new ArrayList<Integer>();
        location_array=new ArrayList<Km100DataBean>();
        sqlOpenHelper= SqlOpenHelper.getInstance(context);
        staticRoadKm100DataBeans = new ArrayList<>();
        // Loads the static road points off the main thread; if the query returns null, the empty
        // list stays in place.
        new Thread(() -> {
            ArrayList<Km100DataBean> staticRoadKm100DataBeans2 = sqlOpenHelper.get_static_km_data_arraylist();
            if (staticRoadKm100DataBeans2 != null)
                staticRoadKm100DataBeans = staticRoadKm100DataBeans2;
        }).start();
        user=User.getsInstance(context);
    }
    public void startLbs()
    {
        // Starts only when the user subscribes to road or special LBS events and the push isn't
        // already running, so repeated calls don't register a second listener.
        if((user.isMain_subscribe_road()||user.isMain_subscribe_specialLbs())&&!isRunning())
            start_lbs_push();
    }
    private void start_lbs_push()
    {
        // Set before updates start so the first location callback already passes the isRunning
        // check in get_closest.
        running=true;
        smartLocation.location()
                .config(LiveImageFragment.LBS_10sec)
                .continuous()
                .start(new OnLocationUpdatedListener() {
                    @Override
                    public void onLocationUpdated(Location location) {
                        current_location =location;
                        get_closest(location.getLatitude(),location.getLongitude(),false);
                    }
                });
    }
    //=====================================================================Get Closest Device
    public void get_closest(Double mUserLat, Double mUserLng,boolean from_bamboo)
    {
        if(isRunning())
        {

        Km100DataBean result=null;
        int first_index=0;
        for (Km100DataBean myItem : staticRoadKm100DataBeans) {
            double distance = WayHelper.getIns().getDistance(mUserLat,mUserLng,Double.valueOf(myItem.getLatitude()),Double.valueOf(myItem.getLongitude()));
                // Only points closer than 25000 count; if none does, result stays null and
                // shortest_dist keeps its value from an earlier call.
                if(distance<25000) {
                    if(first_index==0)
                    {
                        result=myItem;
                        shortest_dist=distance;
                    }
                    // Distance to the best point before this item can replace it; for the first
                    // in-range item it is the item itself.
                    double result_distance = WayHelper.getIns().getDistance(mUserLat,mUserLng,Double.valueOf(result.getLatitude()),Double.valueOf(result.getLongitude()));
                    if (first_index != 0 && result_distance>distance) {
                        shortest_dist=distance;
                        result=myItem;
                    }
                    first_index++;
                    // Once the best point lies exactly at the user's position, the scan stops at
                    // the next in-range point.
                    if(result_distance==0) break;
                }

        }

        if(result!=null) {
            lastWayId = result.getWay_id();
            if(location_array.size()>0)
            {

                    Km100DataBean last = location_array.get(location_array.size() - 1);
                    // A direction is added only when the new and previous points share a freeway
                    // id or an expressway id, so switching roads adds no entry.
                    if ((result.getFreewayid().equals(last.getFreewayid())||(result.getExpresswayid().equals(last.getExpresswayid())))) {
                        direction_array.add(WayHelper.getIns().getCarIntDirection(Integer.parseInt(result.getWay_id()),
                                last.getMilepost(), result.getMilepost()));
                    }

            }
            location_array.add(result);
        }
            // More than two direction samples and a point within 1000 count as being on the road:
            // updates go to 10 seconds and both device kinds are queried.
            if (direction_array.size() > 2 && result!=null&&shortest_dist <= 1000) {

                if(!from_bamboo)
                    change_update_speed(10);
                int iPre = -1;
                int iNPre = 0;

                // Walks backwards down to index 1, skipping zeros, and stops at the first nonzero
                // value equal to the previous nonzero one. For [x,1,2,2] the result is 2. For
                // [x,1,2,0] no two match, so iPre ends as the earliest nonzero value, 1.
                for (int i = direction_array.size()-1; i > 0; i--) {

                    if (direction_array.get(i) != 0) {

                        if (iPre == direction_array.get(i)) {
                            iNPre = direction_array.get(i);
                            break;
                        }

                        iPre = direction_array.get(i);
                    }
                }

                if (iNPre == 0) {

                    if (iPre == -1) {

                        // With no nonzero direction at all, the road's default direction from
                        // Road.getWayDir is used.
                        iPre = Road.getWayDir(result.getWay_id());
                    }

                } else {
                    iPre = iNPre;
                }

                get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,result.getWay_id());
                get_closeast_lbs_device((int) result.getMilepost(),iPre,result.getWay_id());
                // For mileposts from 13000 to 71000 on way 10010 or 10019, devices on the other of
                // those two way ids are queried too, with the same milepost and direction.
                if(result.getMilepost()>= 13000 && result.getMilepost()<=71000 ) {
                    if(result.getWay_id().equals("10010"))
                    {
                        get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,"10019");
                        get_closeast_lbs_device((int) result.getMilepost(),iPre,"10019");
                    }
                    else if(result.getWay_id().equals("10019"))
                    {
                        get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,"10010");
                        get_closeast_lbs_device((int) result.getMilepost(),iPre,"10010");
                    }
                }
            }
            else if(shortest_dist>1000)
            {

                // Same direction vote as above, used when the nearest point is farther than 1000.
                int iPre = -1;
                int iNPre = 0;

                for (int i = direction_array.size()-1; i > 0; i--) {

                    if (direction_array.get(i) != 0) {

                        if (iPre == direction_array.get(i)) {
                            iNPre = direction_array.get(i);
                            break;
                        }

                        iPre = direction_array.get(i);
                    }
                }
                // Far from the road only interchange devices are checked, and
                // get_closeast_lbs_interchange_device still requires their alter_range to exceed
                // shortest_dist.
                if(direction_array.size()>2 && result!=null)
                {
                    if (iNPre == 0) {
                        if (iPre == -1) {
                            iPre = Road.getWayDir(result.getWay_id());
                        }
                    } else {
                        iPre = iNPre;
                    }

                    get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,result.getWay_id());
                    if(result.getMilepost()>= 13000 && result.getMilepost()<=71000 ) {
                        if(result.getWay_id().equals("10010"))
                        {
                            get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,"10019");
                        }
                        else if(result.getWay_id().equals("10019"))
                        {
                            get_closeast_lbs_interchange_device((int) result.getMilepost(), iPre,"10010");
                        }
                    }
                }
                if(!from_bamboo)
                    change_update_speed(60);

            }else
            {
                // Reached when the point is within 1000 but there are two or fewer direction
                // samples or no point was found.
                if(!from_bamboo)
                    change_update_speed(60);
            }
        }


    }
    /**
     * Restarts location updates only when the interval changes; -1 forces a restart and, not being
     * 60, selects the 10 second config.
     */
    public void change_update_speed(int time)
    {
        if (update_mode != time||time==-1) {
            LocationParams speed;
            update_mode=time;
            speed=time==60?LiveImageFragment.LBS_60sec:LiveImageFragment.LBS_10sec;

            // The old request is stopped first so only one continuous listener stays active.
            smartLocation.location().stop();
            smartLocation.location()
                    .config(speed)
                    .continuous()
                    .start(new OnLocationUpdatedListener() {
                        @Override
                        public void onLocationUpdated(Location location) {
                            // Passes coordinates straight to get_closest without storing them in
                            // current_location.
                            get_closest(location.getLatitude(),location.getLongitude(),false);
                        }
                    });
        }
    }
    private void get_closeast_lbs_device(int int_Milepost, int int_CarDirection,String wayid)
    {
        if(sqlOpenHelper==null)
            sqlOpenHelper = SqlOpenHelper.getInstance(context);
        LbsConfigItem lbsConfigItem = new LbsConfigItem();
        // True for direction codes 1 and 3; it is passed to the query unchanged.
        boolean isDouble = int_CarDirection==3||int_CarDirection==1;
        Cursor myCursor = sqlOpenHelper.get_lbsconfig_data(int_Milepost, WayHelper.getIns().getHighWayId(wayid), Road.isFreeway(WayHelper.getIns().getHighWayId(wayid)), isDouble);
        myCursor.moveToFirst();
        // Each row overwrites the same item, so only the last row's values reach get_lbs_event.
        for (int i = 0; i < myCursor.getCount(); i++) {
            lbsConfigItem.setId(myCursor.getInt(myCursor.getColumnIndex("id")));
            lbsConfigItem.setType(myCursor.getString(myCursor.getColumnIndex("type")));
            lbsConfigItem.setFreewayid(myCursor.getString(myCursor.getColumnIndex("freewayid")));
            lbsConfigItem.setExpresswayid(myCursor.getString(myCursor.getColumnIndex("expresswayid")));
            lbsConfigItem.setName(myCursor.getString(myCursor.getColumnIndex("name")));
            lbsConfigItem.setMilepost(myCursor.getInt(myCursor.getColumnIndex("milepost")));
            lbsConfigItem.setAlter_range(myCursor.getInt(myCursor.getColumnIndex("alter_range")));
            myCursor.moveToNext();
        }
        myCursor.close();
        // Runs even when the query returned no rows, in which case the id is whatever a fresh
        // LbsConfigItem holds.
        get_lbs_event("point",lbsConfigItem.getId(),int_CarDirection);
    }
    private void get_closeast_lbs_interchange_device(int int_Milepost, int int_CarDirection,String wayid)
    {
        if(sqlOpenHelper==null)
            sqlOpenHelper = SqlOpenHelper.getInstance(context);
        LbsConfigItem lbsConfigItem = new LbsConfigItem();
        boolean isDouble = int_CarDirection==3||int_CarDirection==1;
        Cursor myCursor = sqlOpenHelper.get_lbsconfig_data_inter(int_Milepost,WayHelper.getIns().getHighWayId(wayid), Road.isFreeway(WayHelper.getIns().getHighWayId(wayid)), isDouble);
        myCursor.moveToFirst();
        for (int i = 0; i < myCursor.getCount(); i++) {
            lbsConfigItem.setId(myCursor.getInt(myCursor.getColumnIndex("id")));
            lbsConfigItem.setType(myCursor.getString(myCursor.getColumnIndex("type")));
            lbsConfigItem.setFreewayid(myCursor.getString(myCursor.getColumnIndex("freewayid")));
            lbsConfigItem.setExpresswayid(myCursor.getString(myCursor.getColumnIndex("expresswayid")));
            lbsConfigItem.setName(myCursor.getString(myCursor.getColumnIndex("name")));
            lbsConfigItem.setMilepost(myCursor.getInt(myCursor.getColumnIndex("milepost")));
            lbsConfigItem.setAlter_range(myCursor.getInt(myCursor.getColumnIndex("alter_range")));
            myCursor.moveToNext();
        }
        myCursor.close();
        // Requests events only when the device's alert range exceeds the current distance. For
        // example, alter_range 1500 with shortest_dist 800 sends the request, while alter_range
        // 500 does not.
        if(lbsConfigItem.getAlter_range()>shortest_dist)
        get_lbs_event("interchange",lbsConfigItem.getId(),int_CarDirection);
    }
    //================================================================== Getter Setter
    public Location getCurrent_location() {
        return current_location;
    }
    public SmartLocation getSmartLocation() {
        return smartLocation;
    }

    public boolean isRunning() {
        return running;
    }
    //=================================================================================== lbs event
    private void get_lbs_event(String action,int device_id,int direction)
    {

        // Preferences holding the special LBS subscriptions and the saved type-number lists.
        SPUtils spfAB = SPUtils.getInstance(context, "SharePref");
        if(action.equals("point"))
        {
            // Skips a device that is among the last two of its kind. For point sequence A, B, C
            // the list becomes [B,C], so a repeat of A is requested again.
            if(point_ids.contains(device_id)) return;
            if(point_ids.size()>=2) point_ids.remove(0);
            point_ids.add(device_id);
        }
        else
        {
            if(interger_ids.contains(device_id)) return;
            if(interger_ids.size()>=2) interger_ids.remove(0);
            interger_ids.add(device_id);
        }



        // Built from the user's subscription flags; events whose type is not in this list are
        // ignored in the callback.
        type_list=new ArrayList<String>();
            if(user.isMain_subscribe_road()) {
            if (user.isSubscribe_road_normal()) type_list.add("一般事件");
            if (user.isSubscribe_road_jam()) type_list.add("壅塞事件");
            if (user.isSubscribe_road_control()) type_list.add("管制事件");
            if (user.isSubscribe_road_construct()) type_list.add("施工事件");
            if (user.isSubscribe_road_weather()) type_list.add("天候事件");
            if (user.isSubscribe_road_servicearea()) type_list.add("服務區事件");
        }
        ArrayList<String> specialLbeTypes = new ArrayList<>();
        if(user.isMain_subscribe_specialLbs()) {
            specialLbeTypes.addAll(SpecialLbsUtil.INSTANCE.getSubscribeTypes(spfAB));
            type_list.addAll(specialLbeTypes);
        }
        // request type 1: query events
        ApiManager.getIns().connectAPI(1,
                Uris.HOST_NAME() + "/api/getLBSEventList",getHttItParams(action,device_id,direction), new ApiStringCallBack(){
                    @Override
                    public void onApiStringCallBack(int RequestCode, String jsonResult, String URI) {
                        KLog.d("", "startTts startVoice"  + " LBS API");
                        LbsEventResponse response = new Gson().fromJson(jsonResult,LbsEventResponse.class);
                        if(response!=null&&response.getResponse()!=null&&response.getResponse().size()>0) {
                            // Sorts ascending, so events with a lower priority value are queued
                            // first.
                            Collections.sort(response.getResponse(), new Comparator<LbsEvent>() {
                                @Override
                                public int compare(LbsEvent lbsEvent, LbsEvent t1) {
                                    if(lbsEvent.getPriority()<t1.getPriority()) return -1;
                                    else if(lbsEvent.getPriority()>t1.getPriority()) return 1;
                                    else
                                        return 0;
                                } });
                            // opposite direction of the car
                            int oppositeDirection;
                            // Maps 1 and 2 to each other and 3 and 4 to each other; any other code
                            // gives -1, which never skips an event.
                            switch (direction) {
                                case 1:
                                    oppositeDirection = 2;
                                    break;
                                case 2:
                                    oppositeDirection = 1;
                                    break;
                                case 3:
                                    oppositeDirection = 4;
                                    break;
                                case 4:
                                    oppositeDirection = 3;
                                    break;
                                default:
                                    oppositeDirection = -1;
                            }
                            for (LbsEvent event : response.getResponse()) {
                                String type = event.getType();
                                if (type_list.contains(type)) {
                                    // Events already in the user's read list are not announced
                                    // again.
                                    if (!User.getsInstance(context).getLbs_events_read().contains(event.getId())) {
                                        // If an event's type number is in the saved list for its
                                        // type, that event is skipped and the remaining events
                                        // in the sorted response are still handled.
                                        if (SpecialLbsUtil.INSTANCE.getSavedIdList(type, spfAB).contains(event.getType_number()))
                                            continue;

                                        // the opposite direction only applies to events on the current road
                                        int skip_direction = ((!event.getFreewayid().equals("0") && WayHelper.getIns().getHighWayId(lastWayId).equals(event.getFreewayid()))
                                                || (!event.getExpresswayid().equals("0") && WayHelper.getIns().getHighWayId(lastWayId).equals(event.getExpresswayid()))
                                                || (event.getFreewayid().equals("N1H") && WayHelper.getIns().getHighWayId(lastWayId).equals("1"))
                                                || (event.getFreewayid().equals("1") && WayHelper.getIns().getHighWayId(lastWayId).equals("N1H"))) ? oppositeDirection : -1;
                                        // Events on the user's current road running the opposite
                                        // way are dropped; events on other roads get
                                        // skip_direction -1 and pass.
                                        if (event.getDirectionid() != skip_direction) {
                                            SpeachWord word;
                                            int my_way_id;
                                            // An event whose freeway id is "0" is named after its
                                            // expressway instead.
                                            if (event.getFreewayid().equals("0")) {
                                                my_way_id = Road.getWayNameResByWayID(event.getExpresswayid());
                                            } else {
                                                my_way_id = Road.getWayNameResByWayID(event.getFreewayid());
                                            }
                                            String freeway_name = context.getString(my_way_id);
                                            Double to;
                                            Double from;
                                            // Directions 1 and 3 read from_milepost to
                                            // end_milepost, others the reverse. Mileposts 12345
                                            // and 15990 become "12.3 - 15.9" for direction 1,
                                            // because FLOOR rounding truncates to one decimal.
                                            if (event.getDirectionid() == 3 || event.getDirectionid() == 1) {
                                                to = event.getEnd_milepost() / 1000.0;
                                                from = event.getFrom_milepost() / 1000.0;
                                            } else {
                                                to = event.getFrom_milepost() / 1000.0;
                                                from = event.getEnd_milepost() / 1000.0;
                                            }
                                            DecimalFormat df1 = new DecimalFormat("#.#");
                                            df1.setRoundingMode(RoundingMode.FLOOR);
                                            String kmtxt;
                                            // Special LBS types and control events whose content
                                            // starts with the given prefix are announced without a
                                            // kilometre range.
                                            if (specialLbeTypes.contains(event.getType()) || (event.getType().equals("管制事件") && event.getContent().startsWith("開放路肩"))) {
                                                kmtxt = "";
                                            } else {
                                                kmtxt = (to.equals(from) ? df1.format(from) : df1.format(from) + " - " + df1.format(to)) + context.getString(R.string.TXT_KM);
                                            }
                                            word = new SpeachWord(freeway_name + " " + DirectionHelper.getIns().getDirection(event.getDirectionid() + "") + kmtxt + "\n" + event.getContent(), event.getPriority());
                                            word.setTime(event.getInc_time());
                                            word.setId(event.getId());
                                            KLog.w("", "startTts startVoice " + word);
                                            // Marks the event read before queuing it, so later
                                            // responses for the same id are filtered out.
                                            User.getsInstance(context).setLbs_events_read(Integer.valueOf(word.getId()));
                                            MainActivity.getIns().add_to_showFrontMessage_queues(word);
                                            // Reports the read event with the device and action
                                            // that triggered the request.
                                            send_read_lbs(event.getId()+"",device_id,direction+"",action);
                                        }
                                    }
                                }
                            }

                        }
                    }
                }, "/getLBSEventList");
    }

    /**
     * Request body for the event list; skip_random is always 1.
     */
    private Map<String,Object> getHttItParams(String action,int device_id,int direction)
    {
        Map<String,Object> params = new HashMap<>();
        params.put("action",action);
        params.put("device",device_id);
        params.put("direction", direction);
        params.put("skip_random", 1);
        return params;
    }
    /**
     * Fire-and-forget report; the response is ignored.
     */
    private void send_read_lbs(String list_id,int device_id,String directionid,String type)
    {
        // request type 0: report read event
        ApiManager.getIns().connectAPI(0,
                Uris.HOST_NAME() + "/api/sendLBSLisId",getHttpReadParams(list_id,device_id,directionid,type), new ApiStringCallBack(){
                    @Override
                    public void onApiStringCallBack(int RequestCode, String jsonResult, String URI) {
                    }
                }, "/sendLBSLisId");
    }
    private Map<String,Object> getHttpReadParams(String list_id,int device_id,String directionid,String type)
    {
        Map<String,Object> params = new HashMap<>();
        params.put("action","lbs_list");
        params.put("list_id", list_id);
        params.put("directionid", directionid);
        // "type" is always "a", while device_type carries the action, "point" or "interchange".
        params.put("type", "a");
        params.put("device_id", device_id);
        params.put("device_type", type);
        // Coordinates are sent only once start_lbs_push has stored a location.
        if(current_location!=null)
        {
            params.put("longitude", current_location.getLongitude());
            params.put("latitude", current_location.getLatitude());
        }
        params.put("wifi", is_wifi());
        return params;
    }
    /**
     * Returns "1" when Wi-Fi is switched on, whether or not it is connected, and "0" otherwise,
     * including when the service is unavailable.
     */
    private String is_wifi()
    {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);

        if (wifiManager != null && wifiManager.isWifiEnabled()) {
            return "1";
        } else {
            return "0";
        }
    }
}
