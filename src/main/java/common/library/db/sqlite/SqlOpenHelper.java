/*
 * Wraps one SQLite road database that SQLiteAssetHelper ships from the app's assets and opens on
 * the device. A single static writable handle, db, is opened in the constructor and shared by
 * every method. Table helpers (InterchangeAPI, ReliefRoadConfig, ReliefRoadConfigLink, LBSConfig,
 * Freeway, Mileage) take that handle for most reads and writes. The rest of the methods run their
 * own SQL on the InterchangeAPI, Mileage, LBSConfig and Freeway tables. Methods that return a
 * Cursor leave closing it to the caller, while list-returning methods map each row into a model
 * object and close the cursor themselves.
 */
package common.library.db.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.InstantPlan;
import com.google.gson.Gson;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import common.library.db.sqlite.model.FreewayItem;
import common.library.db.sqlite.model.FreewayMileage;
import common.library.db.sqlite.table.Freeway;
import common.library.db.sqlite.table.InterchangeAPI;
import common.library.db.sqlite.table.LBSConfig;
import common.library.db.sqlite.table.Mileage;
import common.library.db.sqlite.table.ReliefRoadConfig;
import common.library.db.sqlite.table.ReliefRoadConfigLink;
import common.library.response.LbsConfigResponse;
import common.library.response.SectionTrafficDataResponse;
import common.library.response.interchange.Interchange;
import common.library.response.interchange.InterchangeResponse;
import common.library.response.relief.ReliefConfig;
import common.library.response.relief.ReliefLink;
import common.library.response.staticdata.Km100Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SqlOpenHelper extends SQLiteAssetHelper {

    private String TAG = "SqlOpenHelper";
    /**
     * Because setForcedUpgrade is called with this same number, an upgrade up to this version
     * replaces the database file with a fresh copy of the asset instead of running upgrade
     * scripts.
     */
    private static final int DATABASE_VERSION = 35;
    private static final String DATABASE_NAME = "sqlite2021.db";
    /**
     * Broadcast-area filters on the Mileage table, picked by getBroadcastAreaKm100List. This one
     * has no WHERE clause, so area "A" gets every mileage row.
     */
    private String area7 = "SELECT * FROM Mileage";
    /**
     * BETWEEN is inclusive at both ends, so a row on way 10010 at exactly 100800 m matches both
     * this query and area5_road_no1. The same holds at 251100 for the "C" and "S" areas.
     */
    private String area8_road_no1 = "SELECT * FROM Mileage WHERE (WayId is \"10010\") AND (MileageInMeter BETWEEN 0 AND 100800)";
    private String area8_road_no2 = "SELECT * FROM Mileage WHERE (WayId is \"10020\") AND (MileageInMeter BETWEEN 0 AND 20358)";
    private String area8_road_no3 = "SELECT * FROM Mileage WHERE (WayId is \"10030\") AND (MileageInMeter BETWEEN 0 AND 110703)";
    /**
     * Selects whole ways by WayId with no mileage limit. Way 10050 is also the only way in area9,
     * so its rows appear in both the "N" and "P" lists.
     */
    private String area8_road_others = "SELECT * FROM Mileage WHERE (WayId is \"10031\") OR (WayId is \"10019\") OR (WayId is \"10050\") OR (WayId is \"10039\") OR (WayId is \"10038\") OR (WayId is \"20620\") OR (WayId is \"20620\")  OR (WayId is \"20640\") OR (WayId is \"20660\") OR (WayId is \"20680\")";
    private String area9 = "SELECT * FROM Mileage WHERE (WayId is \"10050\")";
    private String area5_road_no1 = "SELECT * FROM Mileage WHERE (WayId is \"10010\") AND (MileageInMeter BETWEEN 100800 AND 251100)";
    private String area5_road_no3 = "SELECT * FROM Mileage WHERE (WayId is \"10030\") AND (MileageInMeter BETWEEN 110703 AND 270000)";
    private String area5_road_others = "SELECT * FROM Mileage WHERE (WayId is \"10040\") OR (WayId is \"10060\") OR (WayId is \"20720\") OR (WayId is \"20740\") OR (WayId is \"20760\") OR (WayId is \"20780\")";
    private String area6_road_no1 = "SELECT * FROM Mileage WHERE (WayId is \"10010\") AND (MileageInMeter BETWEEN 251100 AND 374320)";
    private String area6_road_no3 = "SELECT * FROM Mileage WHERE (WayId is \"10030\") AND (MileageInMeter BETWEEN 270000 AND 431525)";
    private String area6_road_others = "SELECT * FROM Mileage WHERE (WayId is \"10080\") OR (WayId is \"10100\") OR (WayId is \"20820\") OR (WayId is \"20840\") OR (WayId is \"20860\") OR (WayId is \"20880\")";
    /**
     * Lazily created singleton returned by getInstance.
     */
    private static SqlOpenHelper instance;
    private ReliefRoadConfig reliefRoadConfig;
    private ReliefRoadConfigLink reliefRoadConfigLink;
    private LBSConfig lbsConfig;
    private Freeway freeway;
    private Mileage mileage;

    /**
     * Static, so every instance shares the last handle opened. Every query and write in this class
     * goes through it, except getFreewayMileageList, which takes its own handle as an argument.
     */
    private static SQLiteDatabase db;

    /**
     * Builds the helper on the first call, bound to that call's Context, and returns the same
     * object afterwards. Later calls ignore their ctx argument.
     */
    public static SqlOpenHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new SqlOpenHelper(ctx, DATABASE_NAME);
        }

        return instance;

    }

    /**
     * Opening the writable database here makes SQLiteAssetHelper copy or upgrade the asset file
     * right away, not on first use. Every method that reads db relies on this having already run.
     */
    public SqlOpenHelper(Context ctx, String db_name) {
        super(ctx, db_name, null, DATABASE_VERSION);
        setForcedUpgrade(DATABASE_VERSION);
        db = getWritableDatabase();
        // Each table helper is fetched through its getIns accessor and keeps no handle of its own.
        // This class passes db into every call it makes.
        interchangeAPI = interchangeAPI.getIns();
        reliefRoadConfig = reliefRoadConfig.getIns();
        reliefRoadConfigLink = reliefRoadConfigLink.getIns();
        lbsConfig = lbsConfig.getIns();
        freeway = freeway.getIns();
        mileage = mileage.getIns();

        // Kept for resource lookups: the relief-config channel arrays and the freeway-name strings
        // used in retrieveMileageWithMinLatitude.
        this.ctx = ctx;


    }

    /**
     * Column names used as ContentValues keys when writing LBSConfig rows in insert and update.
     */
    public static String CH = "ch";
    public static String ACTION = "action";
    public static String DIRECTION = "direction";
    public static String MILEPOST = "milepost";
    public static String NAME = "name";
    public static String ALTER_RANGE = "alter_range";
    public static String TYPE = "type";
    public static String ID = "id";
    private String INTERCHANGEAPI_TABLE = "InterchangeAPI";
    public static String INTERCHANGE_ID = "interchange_id";
    private String LBSCONFIG_TABLE = "LBSConfig";
    /**
     * Earth radius in kilometres, the divisor that turns a distance into an angle in the two
     * degree-difference helpers.
     */
    static final int EARTH_RADIUS = 6378;

    private Context ctx;

    private InterchangeAPI interchangeAPI;

    /**
     * Cache filled on the first call to get_static_km_data_arraylist. Nothing in this class resets
     * it.
     */
    private ArrayList<Km100Response.Km100DataBean> staticRoadKm100DataBeans;

    /**
     * Passes the id array and the shared handle to InterchangeAPI and returns its list unchanged.
     */
    public ArrayList<InstantPlan> setInstantPlanInfo(String[] interchangeIdArray) {
        return interchangeAPI.setInstantPlanInfo(db, interchangeIdArray);
    }


    public void insertOrUpdateInterchange(InterchangeResponse.InterchangeItem interchangeResponseInterchangeItem) {
        interchangeAPI.insertOrUpdateInterchangeWithLocationId(db, interchangeResponseInterchangeItem);
    }

    /**
     * Batch counterpart of insertOrUpdateInterchange. The whole list goes to
     * InterchangeAPI.updateInterchange in one call.
     */
    public void upsetInterchange(ArrayList<InterchangeResponse.InterchangeItem> bean) {

        interchangeAPI.updateInterchange(db, bean);

    }

    /**
     * Lookup by numeric freeway id, with a flag for the CCTV variant. The query itself lives in
     * InterchangeAPI.retrieveInterchangeList.
     */
    public List<Interchange> getInterchangeList(int freewayId, boolean isForCctv) {
        return interchangeAPI.retrieveInterchangeList(db, freewayId, isForCctv);
    }

    /**
     * An empty id selects every interchange, and any other value filters by that freeway. The id
     * must not be null, because equals is called on it.
     */
    public ArrayList<InterchangeResponse.InterchangeItem> getInterchangeList(String freeway_id) {
        ArrayList<InterchangeResponse.InterchangeItem> interchangeArrayList;
        if (freeway_id.equals("")) {
            interchangeArrayList = interchangeAPI.getInterchangeList(db, interchangeAPI.selectAllInterchange());
        } else {
            interchangeArrayList = interchangeAPI.getInterchangeList(db, interchangeAPI.selectInterchange(freeway_id));
        }
        return interchangeArrayList;
    }

    /**
     * Same pattern as getInterchangeList(String), but a non-empty id goes through the expressway
     * selector instead of the freeway one.
     */
    public ArrayList<InterchangeResponse.InterchangeItem> getExpressWayInterchangeList(String expressWayId) {
        ArrayList<InterchangeResponse.InterchangeItem> interchangeArrayList;
        if (expressWayId.equals("")) {
            interchangeArrayList = interchangeAPI.getInterchangeList(db, interchangeAPI.selectAllInterchange());
        } else {
            interchangeArrayList = interchangeAPI.getInterchangeList(db, interchangeAPI.selectExpressWayInterchange(expressWayId));
        }
        return interchangeArrayList;
    }

    /**
     * Delegates the match on mileage, gsno and type to InterchangeAPI.getInterchange.
     */
    public Interchange getInterchange(int mileage, int gsno, String type) {
        return interchangeAPI.getInterchange(db, mileage, gsno, type);
    }

    public ArrayList<SectionTrafficDataResponse.Bean> getSectionBeanDataList(String freeWayId) {
        return interchangeAPI.getSectionBeanDataList(db, freeWayId);
    }


    //插入ReliefConfig資料庫
    public void insertOrUpdateReliefConfig(ArrayList<ReliefConfig> beanArrayList) {
        // The allowed channel list is rebuilt from resources on each call, so editing the resource
        // arrays changes which rows survive.
        ArrayList<Integer> reliefconfig_ch = getReliefconfigChes();
        for (ReliefConfig reliefConfig : beanArrayList) {
            // Items whose ch is in the allowed list are upserted. Any other item is deleted from
            // the table, so one incoming batch both refreshes and prunes.
            if (reliefconfig_ch.contains(reliefConfig.getCh())) {
                reliefRoadConfig.insertOrUpdate(db, reliefConfig);
            } else {
                reliefRoadConfig.delete(db, reliefConfig);
            }
        }
    }


    /**
     * Joins the long and short channel arrays, long first, into one list. Duplicates are kept and
     * are harmless, since callers only use contains.
     */
    private ArrayList<Integer> getReliefconfigChes() {
        ArrayList<Integer> reliefconfig_ch = new ArrayList<>();
        int[] reliefconfig_ch_long = ctx.getResources().getIntArray(R.array.reliefConfig_ch_long);
        int[] reliefconfig_ch_short = ctx.getResources().getIntArray(R.array.reliefConfig_ch_short);
        for (int s : reliefconfig_ch_long) {
            reliefconfig_ch.add(s);
        }
        for (int s : reliefconfig_ch_short) {
            reliefconfig_ch.add(s);
        }

        return reliefconfig_ch;

    }

    /**
     * Reads every stored relief config and keeps only those whose ch is in the resource list, in
     * the order the table helper returns them. Rows left from before a resource change are
     * filtered out here even if they were never deleted.
     */
    public ArrayList<ReliefConfig> getReliefConfigList() {
        ArrayList<Integer> reliefconfig_ch = getReliefconfigChes();
        ArrayList<ReliefConfig> reliefConfigsWithRouteCH = new ArrayList<>();
        ArrayList<ReliefConfig> reliefConfigArrayList;
        reliefConfigArrayList = reliefRoadConfig.getReliefConfigList(db);
        for (ReliefConfig reliefConfig : reliefConfigArrayList) {
            if (reliefconfig_ch.contains(reliefConfig.getCh())) {
                reliefConfigsWithRouteCH.add(reliefConfig);
            }

        }

        return reliefConfigsWithRouteCH;
    }


    //插入ReliefConfigLink資料庫
    public void insertOrUpdateReliefConfigLink(ReliefLink beanArrayList) {
        reliefRoadConfigLink.insertOrUpdate(db, beanArrayList);
    }

    public ArrayList<ReliefLink> getReliefLinkList() {
        return reliefRoadConfigLink.getReliefLinkList(db);
    }


    public ArrayList<LbsConfigResponse.LbsConfigItem> getLbsConfigItemInterchangeList() {
        return lbsConfig.getLbsConfigItemInterchangeList(db);
    }

    public ArrayList<LbsConfigResponse.LbsConfigItem> getLbsConfigItemPointList() {
        return lbsConfig.getLbsConfigItemPointList(db);
    }

    /**
     * The nearest-entry search is done inside LBSConfig.getClosestLbsConfigItem, with this class
     * supplying only the handle.
     */
    public LbsConfigResponse.LbsConfigItem getClosestLbsConfigItem(int milePost, int directionId, String wayId, String type) {
        return lbsConfig.getClosestLbsConfigItem(db, milePost, directionId, wayId, type);
    }

    public List<FreewayItem> getFreewayList(int gsno, String fwse) {
        return freeway.retrieveFreewayList(db, gsno, fwse);
    }

    /**
     * Uses the db argument, which shadows the static field, so the caller picks which database
     * handle is queried.
     */
    public List<FreewayMileage> getFreewayMileageList(SQLiteDatabase db, float minLatitude, float maxLatitude, float minLongitude, float maxLongitude) {
        return mileage.getFreewayMileageList(db, minLatitude, maxLatitude, minLongitude, maxLongitude);
    }

    public ArrayList<Km100Response.Km100DataBean> getKm100DataBeanList() {
        return mileage.getKm100DataBeanList(db);
    }


    /**
     * Runs each mileage query for the area code and concatenates the results in query order. "N"
     * and "C" each combine several ways and mileage ranges. An unknown code returns an empty list,
     * and a null code throws NullPointerException from the String switch.
     */
    public ArrayList<Km100Response.Km100DataBean> getBroadcastAreaKm100List(String area) {
        ArrayList<Km100Response.Km100DataBean> beanArrayList = new ArrayList<>();
        switch (area) {
            case "N":
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area8_road_no1));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area8_road_no2));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area8_road_no3));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area8_road_others));
                break;
            case "P":
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area9));
                break;
            case "A":
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area7));
                break;
            case "C":
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area5_road_no1));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area5_road_no3));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area5_road_others));
                break;
            case "S":
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area6_road_no1));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area6_road_no3));
                beanArrayList.addAll(mileage.getBroadcastAreaKm100List(db, area6_road_others));
                break;
        }
        return beanArrayList;
    }



    /**
     * Converts a ground distance into the longitude span in degrees at a given latitude: (d / R)
     * radians to degrees, divided by cos(latitude), because meridians converge. Example: 1 km at
     * latitude 0 gives 1/6378 × 57.2958 ≈ 0.00898°, and at latitude 60° cos is 0.5, so it gives ≈
     * 0.01797°.
     */
    public float getLongitudeDifferenceWithDistanceInKm(float distanceKm, float Latitude) {
        return (float) (((distanceKm / EARTH_RADIUS) * (180 / Math.PI)) / Math.cos(Latitude * Math.PI / 180));
    }


    /**
     * The same id is bound to both FreewayId and ExpresswayId, so one value finds interchanges on
     * either kind of road. Rows are ordered by DisplayMile, and the caller must close the cursor.
     */
    public Cursor get_interchange(String freeway_id) {
        return db.rawQuery("Select * From " + INTERCHANGEAPI_TABLE + " Where InterchangeAPI.FreewayId is ? or InterchangeAPI.ExpresswayId is ?  Order By InterchangeAPI.DisplayMile", new String[]{String.valueOf(freeway_id), String.valueOf(freeway_id)});
    }

    public Cursor get_interchange_by_location_id(String location_id) {
        return db.rawQuery("Select * From " + INTERCHANGEAPI_TABLE + " Where InterchangeAPI.LocationId is ?", new String[]{String.valueOf(location_id)});
    }


    /**
     * With no wildcards, "not like '20610'" acts as a case-insensitive not-equals. The query drops
     * those three ways and every freeway id containing N1H.
     */
    public Cursor get_static_km_data() {
        return db.rawQuery("Select * From " + Mileage.TABLE_MILEAGE + " WHERE FreewayId not like '%N1H%' AND WayId not like '20610' AND WayId not like '20621' AND WayId not like '20650'", null);
    }

    public Cursor getThbKmData(String expresswayId){
        return db.rawQuery("Select * From " + Mileage.TABLE_MILEAGE + " Where ExpresswayId is ?", new String[]{String.valueOf(expresswayId)});
    }

    /**
     * Fixed bind values for the four placeholders in getRestingStopKmData, so it always matches
     * FreewayId 1, 3, 5 and 6.
     */
    String[] selectionArgs = {"1","3","5","6"};
    private Cursor getRestingStopKmData(){
        return db.rawQuery("Select * From " + Mileage.TABLE_MILEAGE + " Where FreewayId IN (?, ?, ?, ?)", selectionArgs);
    }

    /**
     * Fills the cache only while it is null, so the first call pays for the query and later calls
     * return the same list object. A query with no rows leaves the cache as an empty, non-null
     * list, so the query never runs again.
     */
    public ArrayList<Km100Response.Km100DataBean> get_static_km_data_arraylist() {
        if (staticRoadKm100DataBeans == null) {
            staticRoadKm100DataBeans = new ArrayList<>();
            Cursor result = get_static_km_data();
            if (result != null && result.getCount() > 0) {
                result.moveToFirst();
                for (int i = 0; i < result.getCount(); i++) {
                    Km100Response.Km100DataBean bean = new Km100Response.Km100DataBean();
                    bean.setFreewayid(result.getString(result.getColumnIndex("FreewayId")));
                    bean.setExpresswayid(result.getString(result.getColumnIndex("ExpresswayId")));
                    bean.setWay_id(result.getString(result.getColumnIndex("WayId")));
                    bean.setMilepost(result.getFloat(result.getColumnIndex("MileageInMeter")));
                    // Coordinates are stored as text by concatenating the double with an empty
                    // string, for example 25.0 becomes "25.0".
                    bean.setLatitude(result.getDouble(result.getColumnIndex("Latitude")) + "");
                    bean.setLongitude(result.getDouble(result.getColumnIndex("Longitude")) + "");
                    staticRoadKm100DataBeans.add(bean);
                    result.moveToNext();
                }
                result.close();
            }
        }

        return staticRoadKm100DataBeans;
    }

    /**
     * Same row mapping as the static list, but filtered by expressway and rebuilt on every call
     * without caching.
     */
    public ArrayList<Km100Response.Km100DataBean> getThbKm100(String expresswayId){
        ArrayList<Km100Response.Km100DataBean> km100DataBeans = new ArrayList<>();
        Cursor result = getThbKmData(expresswayId);
        if (result != null && result.getCount() > 0){
            result.moveToFirst();

            for (int i = 0; i < result.getCount(); i++) {
                Km100Response.Km100DataBean bean = new Km100Response.Km100DataBean();
                bean.setFreewayid(result.getString(result.getColumnIndex("FreewayId")));
                bean.setExpresswayid(result.getString(result.getColumnIndex("ExpresswayId")));
                bean.setWay_id(result.getString(result.getColumnIndex("WayId")));
                bean.setMilepost(result.getFloat(result.getColumnIndex("MileageInMeter")));
                bean.setLatitude(result.getDouble(result.getColumnIndex("Latitude")) + "");
                bean.setLongitude(result.getDouble(result.getColumnIndex("Longitude")) + "");
                km100DataBeans.add(bean);
                result.moveToNext();
            }

            result.close();

        }

        return km100DataBeans;
    }


    /**
     * Maps only freeway id, milepost and coordinates. Expressway id and way id are left unset on
     * these beans.
     */
    public ArrayList<Km100Response.Km100DataBean> getRestingStopKm100(){
        ArrayList<Km100Response.Km100DataBean> km100DataBeans = new ArrayList<>();
        Cursor result = getRestingStopKmData();
        if (result != null && result.getCount() > 0){
            result.moveToFirst();

            for (int i = 0; i < result.getCount(); i++) {
                Km100Response.Km100DataBean bean = new Km100Response.Km100DataBean();
                bean.setFreewayid(result.getString(result.getColumnIndex("FreewayId")));
                bean.setMilepost(result.getFloat(result.getColumnIndex("MileageInMeter")));
                bean.setLatitude(result.getDouble(result.getColumnIndex("Latitude")) + "");
                bean.setLongitude(result.getDouble(result.getColumnIndex("Longitude")) + "");
                km100DataBeans.add(bean);
                result.moveToNext();
            }

            result.close();

        }

        return km100DataBeans;
    }
    /**
     * Writes the beans through Mileage.updateKm100. The cached static list is not refreshed
     * afterwards.
     */
    public void upsetMileage(ArrayList<Km100Response.Km100DataBean> beans) {

        mileage.updateKm100(db, beans);

    }


    public Cursor get_lbs_config_data() {
        return db.rawQuery("Select * From " + LBSCONFIG_TABLE, null);
    }

    /**
     * Finds the single nearest 'point' entry on one side of the current milepost. For south/east
     * travel it returns the largest milepost not above the current one, and otherwise the smallest
     * one not below it. Example: at 1000 with points at 800 and 1200, south/east returns 800 and
     * the other direction returns 1200. The first flag picks whether the id is matched against
     * freewayid or expresswayid.
     */
    public Cursor get_lbsconfig_data(float real_milepost, String freeway_id, boolean drivingInFreeway, boolean droivingInSouthOrEast) {
        if (drivingInFreeway) {
            if (droivingInSouthOrEast) {
                // The milepost is concatenated into the SQL as float text, and only the road id is
                // a bind argument. dist is computed so ORDER BY can pick the closest row.
                return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where freewayid is ? And milepost <= " + real_milepost + " And type is 'point' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
            } else {
                return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where freewayid is ? And milepost >= " + real_milepost + " And type is 'point' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
            }
        } else {
            if (droivingInSouthOrEast) {
                return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where expresswayid is ? And milepost <= " + real_milepost + " And type is 'point' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
            } else {
                return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where expresswayid is ? And milepost >= " + real_milepost + " And type is 'point' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
            }
        }
    }

    /**
     * Returns the LocationId of the nearest interchange on the way at or beyond the given mileage,
     * or "" when there is none. Example: at 5000 with interchanges at 4000, 6500 and 9000, the
     * filter keeps 6500 and 9000, and the distance ordering returns 6500.
     */
    public String get_location_id(int milepost, String way_id) {
        String string = "";
        Cursor cursor = db.rawQuery("Select * ," + "ABS(" + milepost + "-Mileage) AS dist" + " From " + INTERCHANGEAPI_TABLE + " Where WayId is ?" + " And Mileage >= " + milepost + " Order by dist limit " + 1, new String[]{String.valueOf(way_id)});
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            string = cursor.getString(cursor.getColumnIndex("LocationId"));
            cursor.close();
        }
        return string;
    }


    /**
     * Matches an 'interchange' entry whose window, milepost ± alter_range, contains the current
     * milepost, and returns the closest such entry. Example: milepost 10000 with alter_range 500
     * matches from 9500 to 10500 inclusive. Direction plays no part here, unlike
     * get_lbsconfig_data.
     */
    public Cursor get_lbsconfig_data_inter(float real_milepost, String freeway_id, boolean drivingInFreeway, boolean droivingInSouthOrEast) {
        if (drivingInFreeway) {
            return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where freewayid is ? And (milepost+alter_range) >= " + real_milepost + " And (milepost-alter_range) <= " + real_milepost + "  And type is 'interchange' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
        } else {
            return db.rawQuery("Select * ," + "ABS(" + real_milepost + "-milepost) AS dist" + " From " + LBSCONFIG_TABLE + " Where expresswayid is ? And (milepost+alter_range) >= " + real_milepost + " And (milepost-alter_range) <= " + real_milepost + "  And type is 'interchange' Order by dist limit " + 1, new String[]{String.valueOf(freeway_id)});
        }
    }

    /**
     * db.replace inserts the row, or replaces an existing row that conflicts on a unique key. Name
     * and alter_range are written only for the "interchange" type. type must be non-null because
     * equals is called on it.
     */
    public void insert(LbsConfigResponse.LbsConfigItem lbsConfigItem, String type) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ID, lbsConfigItem.getId());
        contentValues.put(TYPE, type);
        contentValues.put("freewayid", lbsConfigItem.getFreewayid());
        contentValues.put("expresswayid", lbsConfigItem.getExpresswayid());
        contentValues.put(ACTION, lbsConfigItem.getAction());
        contentValues.put(MILEPOST, lbsConfigItem.getMilepost());
        if (type.equals("interchange")) {
            contentValues.put(NAME, lbsConfigItem.getName());
            contentValues.put(ALTER_RANGE, lbsConfigItem.getAlter_range());
        }
        db.replace(LBSCONFIG_TABLE, null, contentValues);

    }

    /**
     * Deletes by id alone, so entries of any type with that id are removed.
     */
    public void delete(LbsConfigResponse.LbsConfigItem lbsConfigItem) {
        db.delete(LBSCONFIG_TABLE, "id=" + lbsConfigItem.getId(), null);
    }

    /**
     * Same column set as insert, but it changes only an existing row matching both id and type and
     * never creates one. The affected-row count is discarded.
     */
    public void update(LbsConfigResponse.LbsConfigItem lbsConfigItem, String type) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(ID, lbsConfigItem.getId());
        contentValues.put(TYPE, type);
        contentValues.put("freewayid", lbsConfigItem.getFreewayid());
        contentValues.put("expresswayid", lbsConfigItem.getExpresswayid());
        contentValues.put(ACTION, lbsConfigItem.getAction());
        contentValues.put(MILEPOST, lbsConfigItem.getMilepost());
        if (type.equals("interchange")) {
            contentValues.put(NAME, lbsConfigItem.getName());
            contentValues.put(ALTER_RANGE, lbsConfigItem.getAlter_range());
        }
        db.update(LBSCONFIG_TABLE, contentValues, "id=? And type=?", new String[]{String.valueOf(lbsConfigItem.getId()), String.valueOf(type)});

    }

    /**
     * 找到下一個比目前里程還大(或相同)的交流道
     */
    public Interchange retrieveBiggerMileageInterchangeWithMileage(Context ctx, int currentMileage, int wayId) {
        // Locale.US keeps %d formatting in ASCII digits. The join with Freeway drops interchanges
        // whose WayId has no Freeway row. Ordering ascending with LIMIT 1 gives the smallest
        // mileage at or above currentMileage.
        String sqlCommand = String.format(Locale.US, "SELECT " +
                        "InterchangeAPI.LocationId, " +
                        "InterchangeAPI.FullName, " +
                        "InterchangeAPI.ShortName, " +
                        "InterchangeAPI.EnglishName, " +
                        "InterchangeAPI.Mileage, " +
                        "InterchangeAPI.DirectionId, " +
                        "InterchangeAPI.Latitude, " +
                        "InterchangeAPI.WayId, " +
                        "InterchangeAPI.Longitude, " +
                        "InterchangeAPI.City, " +
                        "Freeway.IconName, " +
                        "Freeway.FreewayId " +
                        "FROM InterchangeAPI " +
                        "INNER JOIN Freeway ON " +
                        "InterchangeAPI.WayId = Freeway.FreewayId " +
                        "WHERE " +
                        "(InterchangeAPI.WayId = \"%d\") AND " +
                        "(InterchangeAPI.Mileage >= \"%d\") " +
                        "ORDER BY InterchangeAPI.Mileage LIMIT 1",
                wayId,
                currentMileage);

        List<Interchange> interchangeItemList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                Interchange interchange = new Interchange();
                interchange.locationId = cursor.getString(cursor.getColumnIndex("LocationId"));
                interchange.fullName = cursor.getString(cursor.getColumnIndex("FullName"));
                interchange.shortName = cursor.getString(cursor.getColumnIndex("ShortName"));
                interchange.englishName = cursor.getString(cursor.getColumnIndex("EnglishName"));
                interchange.mileage = cursor.getInt(cursor.getColumnIndex("Mileage"));
                interchange.directionId = cursor.getInt(cursor.getColumnIndex("DirectionId"));
                interchange.latitude = cursor.getFloat(cursor.getColumnIndex("Latitude"));
                interchange.longitude = cursor.getFloat(cursor.getColumnIndex("Longitude"));
                interchange.city = cursor.getString(cursor.getColumnIndex("City"));
                interchange.iconName = cursor.getString(cursor.getColumnIndex("IconName"));
                interchange.wayId = cursor.getString(cursor.getColumnIndex("WayId"));
                interchangeItemList.add(interchange);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        // The query returns at most one row, so this yields that interchange, or null when no
        // interchange lies ahead.
        return interchangeItemList.isEmpty() ? null : interchangeItemList.get(0);
    }

    /**
     * trip takes precedence, so when both flags are true only IsInTripPlanning is applied. With
     * neither flag set, every freeway is returned, ordered by FreewayId.
     */
    public List<FreewayItem> retrieveFreewayForTripPlanning(Context ctx, boolean trip, boolean cctv) {
        String filterString = "";
        if (trip) {
            filterString = "WHERE (IsInTripPlanning = 1)";
        } else if (cctv) {
            filterString = "WHERE (IsInCctv = 1)";
        }

        String sqlCommand = String.format(Locale.US,
                "SELECT FreewayId, FreewaySymbol, ExpresswaySymbol, Name, EnglishName, IconName FROM Freeway %s ORDER BY FreewayId",
                filterString);

        List<FreewayItem> freewayItemList = new ArrayList<>();
        // The do-while only runs after the count check, so an empty result yields an empty list,
        // not null.
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                FreewayItem freewayItem = new FreewayItem();
                freewayItem.freewayId = cursor.getInt(cursor.getColumnIndex("FreewayId"));
                freewayItem.freewaySymbol = cursor.getString(cursor.getColumnIndex("FreewaySymbol"));
                freewayItem.expresswaySymbol = cursor.getString(cursor.getColumnIndex("ExpresswaySymbol"));
                freewayItem.name = cursor.getString(cursor.getColumnIndex("Name"));
                freewayItem.englishName = cursor.getString(cursor.getColumnIndex("EnglishName"));
                freewayItem.iconName = cursor.getString(cursor.getColumnIndex("IconName"));
                freewayItemList.add(freewayItem);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return freewayItemList;
    }

    /**
     * Returns a list, not a single item, so callers get an empty list when the id has no match.
     */
    public List<FreewayItem> retrieveFreewayWithId(Context ctx, int wayId) {
        String sqlCommand = String.format(Locale.US,
                "SELECT FreewayId, FreewaySymbol, ExpresswaySymbol, Name, EnglishName, IconName FROM Freeway WHERE FreewayId = \"%d\"",
                wayId);

        List<FreewayItem> freewayItemList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                FreewayItem freewayItem = new FreewayItem();
                freewayItem.freewayId = cursor.getInt(cursor.getColumnIndex("FreewayId"));
                freewayItem.freewaySymbol = cursor.getString(cursor.getColumnIndex("FreewaySymbol"));
                freewayItem.expresswaySymbol = cursor.getString(cursor.getColumnIndex("ExpresswaySymbol"));
                freewayItem.name = cursor.getString(cursor.getColumnIndex("Name"));
                freewayItem.englishName = cursor.getString(cursor.getColumnIndex("EnglishName"));
                freewayItem.iconName = cursor.getString(cursor.getColumnIndex("IconName"));
                freewayItemList.add(freewayItem);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return freewayItemList;
    }

    /**
     * The optional CCTV condition is spliced into the WHERE clause through %s, so an empty string
     * leaves the filter as WayId alone. Results come back in ascending mileage order.
     */
    public List<Interchange> retrieveInterchangeWithFreewayId(Context ctx, int wayId, boolean isCctv) {
        String cctvString = "";
        if (isCctv) {
            cctvString = " AND (InterchangeAPI.IsInCctv = 1) ";
        }
        String sqlCommand = String.format(Locale.US, "SELECT " +
                        "InterchangeAPI.LocationId, " +
                        "InterchangeAPI.FullName, " +
                        "InterchangeAPI.ShortName, " +
                        "InterchangeAPI.EnglishName, " +
                        "InterchangeAPI.Mileage, " +
                        "InterchangeAPI.DirectionId, " +
                        "InterchangeAPI.Latitude, " +
                        "InterchangeAPI.Longitude, " +
                        "InterchangeAPI.City, " +
                        "Freeway.IconName, " +
                        "Freeway.FreewaySymbol , " +
                        "Freeway.ExpresswaySymbol " +
                        "FROM InterchangeAPI " +
                        "INNER JOIN Freeway ON " +
                        "InterchangeAPI.WayId = Freeway.FreewayId " +
                        "WHERE " +
                        "(InterchangeAPI.WayId = \"%d\") %s ORDER BY InterchangeAPI.Mileage",
                wayId,
                cctvString);

        List<Interchange> interchangeItemList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                Interchange interchange = new Interchange();
                interchange.locationId = cursor.getString(cursor.getColumnIndex("LocationId"));
                interchange.fullName = cursor.getString(cursor.getColumnIndex("FullName"));
                interchange.shortName = cursor.getString(cursor.getColumnIndex("ShortName"));
                interchange.englishName = cursor.getString(cursor.getColumnIndex("EnglishName"));
                interchange.mileage = cursor.getInt(cursor.getColumnIndex("Mileage"));
                interchange.directionId = cursor.getInt(cursor.getColumnIndex("DirectionId"));
                interchange.latitude = cursor.getFloat(cursor.getColumnIndex("Latitude"));
                interchange.longitude = cursor.getFloat(cursor.getColumnIndex("Longitude"));
                interchange.city = cursor.getString(cursor.getColumnIndex("City"));
                interchange.iconName = cursor.getString(cursor.getColumnIndex("IconName"));
                // This query returns freeway and expressway symbols but no WayId, so wayId stays
                // unset on these Interchange objects.
                interchange.freewaysymbol = cursor.getString(cursor.getColumnIndex("FreewaySymbol"));
                interchange.expresswaysymbol = cursor.getString(cursor.getColumnIndex("ExpresswaySymbol"));
                interchangeItemList.add(interchange);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return interchangeItemList;
    }

    /**
     * Returns every Mileage point inside a latitude/longitude box, except those on way 30670,
     * joined to Freeway for its icon and name. A Mileage row with no matching Freeway row is
     * excluded by the inner join.
     */
    public List<FreewayMileage> retrieveMileageWithMinLatitude(Context ctx, float minLatitude, float maxLatitude, float minLongitude, float maxLongitude, boolean forZhonghuaTele) {
        // Locale.US keeps the %.6f bounds using a dot decimal separator, which SQL needs. Six
        // decimals is roughly 0.1 m of latitude.
        String sqlCommand = String.format(Locale.US, "SELECT * FROM Mileage" +
                        " INNER JOIN Freeway ON" +
                        " Mileage.WayId = Freeway.FreewayId" +
                        " WHERE" +
                        " (Mileage.Latitude BETWEEN %.6f AND %.6f) AND" +
                        " (Mileage.Longitude BETWEEN %.6f AND %.6f)" +
                        " AND (Freeway.FreewayId != '30670')",
                minLatitude, maxLatitude, minLongitude, maxLongitude);

        List<FreewayMileage> freewayMileageList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                FreewayMileage freewayMileage = new FreewayMileage();
                freewayMileage.mileageInMeter = cursor.getFloat(cursor.getColumnIndex("MileageInMeter"));
                freewayMileage.directionId = cursor.getInt(cursor.getColumnIndex("DirectionId"));
                freewayMileage.latitude = cursor.getFloat(cursor.getColumnIndex("Latitude"));
                freewayMileage.longitude = cursor.getFloat(cursor.getColumnIndex("Longitude"));
                freewayMileage.freewayId = cursor.getString(cursor.getColumnIndex("FreewayId"));
                freewayMileage.expresswayId = cursor.getString(cursor.getColumnIndex("ExpresswayId"));
                freewayMileage.wayId = cursor.getInt(cursor.getColumnIndex("WayId"));
                freewayMileage.freewayIconName = cursor.getString(cursor.getColumnIndex("IconName"));
                freewayMileage.freewayName = cursor.getString(cursor.getColumnIndex("Name"));
                // When the flag is false, the database name is replaced by a localized string
                // resource chosen by WayHelper for the way id. A NullPointerException there is
                // only logged, and the name read from the column is kept.
                if (!forZhonghuaTele) {
                    try {
                        freewayMileage.freewayName = ctx.getString(WayHelper.getIns().getFreewayName(freewayMileage.wayId));
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                }

                freewayMileageList.add(freewayMileage);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return freewayMileageList;
    }

    /**
     * Mirror of retrieveBiggerMileageInterchangeWithMileage. It sorts descending and takes the
     * first row, so it yields the largest mileage at or below currentMileage, or null. Example: at
     * 5000 with interchanges at 4000 and 6500, it returns the one at 4000.
     */
    public Interchange retrieveSmallerMileageInterchangeWithMileage(Context ctx, int currentMileage, int wayId) {
        String sqlCommand = String.format(Locale.US, "SELECT " +
                        "InterchangeAPI.LocationId, " +
                        "InterchangeAPI.FullName, " +
                        "InterchangeAPI.ShortName, " +
                        "InterchangeAPI.EnglishName, " +
                        "InterchangeAPI.Mileage, " +
                        "InterchangeAPI.DirectionId, " +
                        "InterchangeAPI.Latitude, " +
                        "InterchangeAPI.Longitude , " +
                        "InterchangeAPI.WayId, " +
                        "InterchangeAPI.City, " +
                        "Freeway.IconName, " +
                        "Freeway.FreewayId " +
                        "FROM InterchangeAPI " +
                        "INNER JOIN Freeway ON " +
                        "InterchangeAPI.WayId = Freeway.FreewayId " +
                        "WHERE " +
                        "(InterchangeAPI.WayId = \"%d\") AND " +
                        "(InterchangeAPI.Mileage <= \"%d\") " +
                        "ORDER BY InterchangeAPI.Mileage DESC LIMIT 1",
                wayId,
                currentMileage);

        List<Interchange> interchangeItemList = new ArrayList<>();
        Cursor cursor = db.rawQuery(sqlCommand, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                Interchange interchange = new Interchange();
                interchange.locationId = cursor.getString(cursor.getColumnIndex("LocationId"));
                interchange.fullName = cursor.getString(cursor.getColumnIndex("FullName"));
                interchange.shortName = cursor.getString(cursor.getColumnIndex("ShortName"));
                interchange.englishName = cursor.getString(cursor.getColumnIndex("EnglishName"));
                interchange.mileage = cursor.getInt(cursor.getColumnIndex("Mileage"));
                interchange.directionId = cursor.getInt(cursor.getColumnIndex("DirectionId"));
                interchange.latitude = cursor.getFloat(cursor.getColumnIndex("Latitude"));
                interchange.longitude = cursor.getFloat(cursor.getColumnIndex("Longitude"));
                interchange.city = cursor.getString(cursor.getColumnIndex("City"));
                interchange.iconName = cursor.getString(cursor.getColumnIndex("IconName"));
                interchange.wayId = cursor.getString(cursor.getColumnIndex("WayId"));
                interchangeItemList.add(interchange);
            }
            while (cursor.moveToNext());
        }

        cursor.close();

        return interchangeItemList.isEmpty() ? null : interchangeItemList.get(0);
    }

    /**
     * Overwrites every listed InterchangeAPI column of the row whose id matches, and always resets
     * IsMainPoint to 0. No row is inserted when the id is absent, and the logged count is then 0.
     * Log output includes the whole item serialized to JSON.
     */
    public void update(InterchangeResponse.InterchangeItem lbsConfigItem) {

        Log.e("update",new Gson().toJson(lbsConfigItem));

        ContentValues contentValues = new ContentValues();
        contentValues.put("id", lbsConfigItem.getId());
        contentValues.put("FreewayId", lbsConfigItem.getFreewayid());
        contentValues.put("ExpresswayId", lbsConfigItem.getExpresswayid());
        contentValues.put("WayId", lbsConfigItem.getWay_id());
        contentValues.put("FullName", lbsConfigItem.getFullname());
        contentValues.put("ShortName", lbsConfigItem.getShortname());
        contentValues.put("EnglishName", lbsConfigItem.getEnglishname());
        contentValues.put("Mileage", lbsConfigItem.getMileage());
        contentValues.put("DirectionId", lbsConfigItem.getDirectionid());
        contentValues.put("Latitude", lbsConfigItem.getLatitude());
        contentValues.put("Longitude", lbsConfigItem.getLongitude());
        contentValues.put("City", lbsConfigItem.getCity());
        contentValues.put("IsMainPoint", 0);
        contentValues.put("MergeToLocationId", lbsConfigItem.getMergetolocationid());
        contentValues.put("Exit1DirectionId", lbsConfigItem.getExit1directionid());
        contentValues.put("Exit2DirectionId", lbsConfigItem.getExit2directionid());
        contentValues.put("DisplayMile", lbsConfigItem.getDisplay_mile());
        contentValues.put("Sub1DirectionId", lbsConfigItem.getSub1directionid());
        contentValues.put("Sub2DirectionId", lbsConfigItem.getSub2directionid());
        contentValues.put("Sub1Path", lbsConfigItem.getSub1path());
        contentValues.put("Sub2Path", lbsConfigItem.getSub2path());
        contentValues.put("InterchangeId", lbsConfigItem.getInterchange_id());

        int update = db.update("InterchangeAPI", contentValues, "id=? ", new String[]{String.valueOf(lbsConfigItem.getId())});

        Log.d("update",String.valueOf(update));

    }

    /**
     * Latitude degrees are the same size everywhere, so no cosine term is needed: (d / R) × 180/π.
     * Example: 10 km gives 10/6378 × 57.2958 ≈ 0.0898°.
     */
    public float getLatitudeDifferenceWithDistanceInKm(float distanceKm) {
        return (float) ((distanceKm / EARTH_RADIUS) * (180 / Math.PI));
    }

}
