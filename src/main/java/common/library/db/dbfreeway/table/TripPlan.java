/*
 * Persists trip plans in the TripPlan SQLite table and turns rows back into Tripplan objects,
 * through one lazily created shared instance. Several public methods only build SQL text, by mode,
 * by notification switch or by start and end interchange, and callers hand that text to getList,
 * which runs it and maps each row. insert and update share getContentValues, so both write the
 * same set of columns, and the mid points list travels as Gson JSON text. getTripById and getList
 * read a row the same way, including tolerance for missing app_id and mid_point columns.
 */
package common.library.db.dbfreeway.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dradario.freeguide.model.fcm.TravelTimePrediction;
import com.google.gson.Gson;

import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;

public class TripPlan {
    private static TripPlan instance;
    private final String TABLE_TRIP_PLAN = "TripPlan";

    private final String ID = "id";
    private final String START_FREEWAY_ID = "startFreewayId";
    private final String START_IID = "startIID";
    private final String START_INAME = "startIName";
    private final String START_IENG_NAME = "startIEngName";
    private final String END_FREEWAY_ID = "endFreewayId";
    private final String END_IID = "endIId";
    private final String END_INAME = "endIName";
    private final String END_IENG_NAME = "endIEngName";
    private final String MODE = "mode";
    private final String PLAN_TYPE = "plan_type";
    private final String NOTIFICATION_SWITCH = "notification_switch";
    private final String SUBSCRIPTION_ID = "subscription_id";
    private final String SUBSCRIPTION_NAME = "subscription_name";
    private final String NOTIFICATION_DURATION = "notification_duration";
    private final String NOTIFICATION_TIME = "notification_time";
    private final String APP_ID = "app_id";
    private final String MID_POINTS = "mid_point";
    private final String CH = "ch";
    private final String DIRECTION_ID = "directionId";

    /**
     * Creates the instance on the first call and returns the same object afterwards.
     */
    public static TripPlan getIns() {
        if (instance == null) {
            instance = new TripPlan();
        }
        return instance;
    }

    // Query
    private String getTripPlanList() {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN;
        return selectQuery;
    }

    /**
     * Used by getTripById; the int id is placed straight into the quoted literal.
     */
    private String getTripByID(int id) {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "id is '" + id + "'";
        return selectQuery;
    }

    /**
     * Selects plans whose notification switch is 1, the same condition that
     * isSubscribeTripplanlist counts.
     */
    public String getSubscribeTripPLanList() {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "notification_switch = 1" ;
        return selectQuery;
    }

    /**
     * Selects mode T plans; getTripPLanListByDistance covers mode D.
     */
    public String getTripPLanListByShortTime() {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "mode is 'T'";
        return selectQuery;
    }

    /**
     * Matches the start and end interchange ids and the mode. The prediction's type is
     * upper-cased, so for example type d matches stored mode D, and each value passes through
     * escapeSql before it is quoted.
     */
    public String getTripPLanListByStartEnd(TravelTimePrediction data) {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "startIID = '" + escapeSql(data.getStart()) + "' and endIID = '" + escapeSql(data.getEnd()) + "' and mode = '" + escapeSql(data.getType().toUpperCase()) + "'";
        return selectQuery;
    }

    // Doubles single quotes so a value can sit inside a quoted SQL literal
    private static String escapeSql(Object value) {
        // String.valueOf turns a null value into the text null, which then compares as an ordinary
        // string, so a null start gives startIID = 'null'.
        return String.valueOf(value).replace("'", "''");
    }

    public String getTripPLanListByDistance() {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "mode is 'D'";
        return selectQuery;
    }

    // Delete
    public void delete_tripplan(SQLiteDatabase db, int id) {
        // Removes only the row whose id equals the given number; an id with no row leaves the
        // table unchanged.
        db.delete(TABLE_TRIP_PLAN, "id= '" + id + "'", null);
    }

    public int insert(SQLiteDatabase db, Tripplan tripplan) {
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and the cast
        // narrows that long to int.
        long id = db.insert(TABLE_TRIP_PLAN, null, getContentValues(tripplan));
        return (int) (id);
    }

    private ContentValues getContentValues(Tripplan tripplan) {
        // Neither id nor the CH and DIRECTION_ID columns are put, so insert leaves id to the
        // database and update never changes it.
        ContentValues values = new ContentValues();
        values.put(START_FREEWAY_ID, tripplan.getStartFreewayId());
        values.put(START_IID, tripplan.getStartIId());
        values.put(START_INAME, tripplan.getStartIName());
        values.put(START_IENG_NAME, tripplan.getStartIEngName());
        values.put(END_FREEWAY_ID, tripplan.getEndFreewayId());
        values.put(END_IID, tripplan.getEndIId());
        values.put(END_INAME, tripplan.getEndIName());
        values.put(END_IENG_NAME, tripplan.getEndIEngName());
        values.put(MODE, tripplan.getMode());
        values.put(PLAN_TYPE, tripplan.getPlan_type());
        values.put(NOTIFICATION_SWITCH, tripplan.getNotification_switch());
        values.put(SUBSCRIPTION_NAME, tripplan.getSubscription_name());
        values.put(SUBSCRIPTION_ID, tripplan.getSubscription_id());
        values.put(NOTIFICATION_DURATION, tripplan.getNotification_duration());
        values.put(NOTIFICATION_TIME, tripplan.getNotification_time());
        values.put(APP_ID, tripplan.getApp_id());
        // The mid points array is written as Gson JSON text, and reading passes that text back to
        // setMidPointsArray unchanged.
        values.put(MID_POINTS, new Gson().toJson(tripplan.getMidPointsArray()));
        return values;
    }

    public void update(SQLiteDatabase db, Tripplan tripplan) {
        ContentValues values = getContentValues(tripplan);
        // Rewrites every column from getContentValues on the row whose id matches the plan's id;
        // if no row has that id, nothing changes.
        db.update(TABLE_TRIP_PLAN, values, ID + "=? ", new String[]{String.valueOf(tripplan.getId())});
    }

    /**
     * Expects a row with this id to exist, because the first row is read without checking whether
     * the move succeeded.
     */
    public Tripplan getTripById(SQLiteDatabase db, int id) {
        Cursor c = db.rawQuery(getTripByID(id), null);
        c.moveToFirst();
        Tripplan tripplan = new Tripplan();
        tripplan.setId(c.getInt(c.getColumnIndex(ID)));
        tripplan.setStartFreewayId(c.getString(c.getColumnIndex(START_FREEWAY_ID)));
        tripplan.setStartIId(c.getString(c.getColumnIndex(START_IID)));
        tripplan.setStartIName(c.getString(c.getColumnIndex(START_INAME)));
        tripplan.setStartIEngName(c.getString(c.getColumnIndex(START_IENG_NAME)));
        tripplan.setEndFreewayId(c.getString(c.getColumnIndex(END_FREEWAY_ID)));
        tripplan.setEndIId(c.getString(c.getColumnIndex(END_IID)));
        tripplan.setEndIName(c.getString(c.getColumnIndex(END_INAME)));
        tripplan.setEndIEngName(c.getString(c.getColumnIndex(END_IENG_NAME)));
        tripplan.setMode(c.getString(c.getColumnIndex(MODE)));
        tripplan.setPlan_type(c.getString(c.getColumnIndex(PLAN_TYPE)));
        tripplan.setNotification_switch(c.getInt(c.getColumnIndex(NOTIFICATION_SWITCH)));
        tripplan.setSubscription_id(c.getString(c.getColumnIndex(SUBSCRIPTION_ID)));
        tripplan.setSubscription_name(c.getString(c.getColumnIndex(SUBSCRIPTION_NAME)));
        tripplan.setNotification_duration(c.getString(c.getColumnIndex(NOTIFICATION_DURATION)));
        tripplan.setNotification_time(c.getString(c.getColumnIndex(NOTIFICATION_TIME)));
        // getColumnIndex returns -1 when the result has no such column, so app_id and mid_point
        // are read only when present and otherwise keep the new Tripplan's defaults.
        if (c.getColumnIndex(APP_ID) != -1) {
            tripplan.setApp_id(c.getString(c.getColumnIndex(APP_ID)));
        }
        if (c.getColumnIndex(MID_POINTS) != -1) {
            tripplan.setMidPointsArray(c.getString(c.getColumnIndex(MID_POINTS)));
        }
        c.close();
        return tripplan;
    }

    /**
     * Returns true when at least one plan has its notification switch set to 1; the rows are only
     * counted, not read.
     */
    public boolean isSubscribeTripplanlist(SQLiteDatabase db) {
        String selectQuery = "Select * From " + TABLE_TRIP_PLAN + " Where " +
                "notification_switch = 1";
        Cursor c = db.rawQuery(selectQuery, null);
        int count = c.getCount();
        c.close();

        return count > 0;
    }

    /**
     * query is run as given, so it must be one of this class's select strings, or another select
     * over TripPlan that returns its columns under these names.
     */
    public ArrayList<Tripplan> getList(SQLiteDatabase db, String query) {
        ArrayList<Tripplan> list = new ArrayList<>();
        Cursor c = db.rawQuery(query, null);
        // With an empty result the count is 0, the loop is skipped and the list is empty.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            Tripplan tripplan = new Tripplan();
            tripplan.setId(c.getInt(c.getColumnIndex(ID)));
            tripplan.setStartFreewayId(c.getString(c.getColumnIndex(START_FREEWAY_ID)));
            tripplan.setStartIId(c.getString(c.getColumnIndex(START_IID)));
            tripplan.setStartIName(c.getString(c.getColumnIndex(START_INAME)));
            tripplan.setStartIEngName(c.getString(c.getColumnIndex(START_IENG_NAME)));
            tripplan.setEndFreewayId(c.getString(c.getColumnIndex(END_FREEWAY_ID)));
            tripplan.setEndIId(c.getString(c.getColumnIndex(END_IID)));
            tripplan.setEndIName(c.getString(c.getColumnIndex(END_INAME)));
            tripplan.setEndIEngName(c.getString(c.getColumnIndex(END_IENG_NAME)));
            tripplan.setMode(c.getString(c.getColumnIndex(MODE)));
            tripplan.setPlan_type(c.getString(c.getColumnIndex(PLAN_TYPE)));
            tripplan.setNotification_switch(c.getInt(c.getColumnIndex(NOTIFICATION_SWITCH)));
            tripplan.setSubscription_id(c.getString(c.getColumnIndex(SUBSCRIPTION_ID)));
            tripplan.setSubscription_name(c.getString(c.getColumnIndex(SUBSCRIPTION_NAME)));
            tripplan.setNotification_duration(c.getString(c.getColumnIndex(NOTIFICATION_DURATION)));
            tripplan.setNotification_time(c.getString(c.getColumnIndex(NOTIFICATION_TIME)));
            // These are the same optional-column checks as in getTripById, so rows from a table
            // without app_id or mid_point still load.
            if (c.getColumnIndex(APP_ID) != -1) {
                tripplan.setApp_id(c.getString(c.getColumnIndex(APP_ID)));
            }
            if (c.getColumnIndex(MID_POINTS) != -1) {
                tripplan.setMidPointsArray(c.getString(c.getColumnIndex(MID_POINTS)));
            }
            list.add(tripplan);
            c.moveToNext();
        }
        c.close();
        return list;
    }

}
