/*
 * Stores interchange rows in the SQLite table InterchangeAPI and reads them back as response beans
 * through Android's SQLiteDatabase and Cursor. Private builders produce SQL text, and the query
 * methods run it with rawQuery and copy each row's columns into InterchangeItem, Interchange,
 * SectionTrafficDataResponse.Bean or InstantPlan objects. Some queries inner-join the Freeway
 * table on WayId = FreewayId to add icon and symbol columns. Writes use replace, either for a
 * whole list on a background thread after clearing the table, or for a single item on the calling
 * thread. Every method takes its database from the caller, and each read method closes the cursors
 * it opens once it has read them.
 */
package common.library.db.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dradario.freeguide.model.InstantPlan;

import common.library.response.SectionTrafficDataResponse;
import common.library.response.interchange.Interchange;
import common.library.response.interchange.InterchangeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keeps no data of its own besides column-name constants, so one object can serve any database
 * handed to its methods.
 */
public class InterchangeAPI {
    private final String TAG = InterchangeAPI.class.getSimpleName();
    /**
     * The table and column names below are used both to build SQL and to look up cursor columns,
     * so each must match the schema exactly, including case.
     */
    private final String TABLE_INTERCHANGEAPI = "InterchangeAPI";
    private final String FREEWAY_ID = "FreewayId";
    private final String EXPRESSWAY_ID = "ExpresswayId";
    private final String DISPLAY_MILE = "DisplayMile";
    private final String FULL_NAME = "FullName";
    private final String SHORT_NAME = "ShortName";
    private final String LOCATION_ID = "LocationId";
    private final String ENGLISH_NAME = "EnglishName";
    private final String MILEAGE = "Mileage";
    private final String DIRECTION_ID = "DirectionId";
    private final String LATITUDE = "Latitude";
    private final String LONGITUDE = "Longitude";
    private final String CITY = "City";
    private final String ICON_NAME = "IconName";
    private final String FREEWAY_SYMBOL = "FreewaySymbol";
    private final String EXPRESSWAY_SYMBOL = "ExpresswaySymbol";
    private final String WAY_ID = "WayId";
    private final String ID = "id";
    private final String IS_MAIN_POINT = "IsMainPoint";
    private final String MERGE_TO_LOCATION_ID = "MergeToLocationId";
    private final String EXIT1_DIRECTION_ID = "Exit1DirectionId";
    private final String EXIT2_DIRECTION_ID = "Exit2DirectionId";
    private final String SUB1_DIRECTION_ID = "Sub1DirectionId";
    private final String SUB2_DIRECTION_ID = "Sub2DirectionId";
    private final String SUB1_PATH = "Sub1Path";
    private final String SUB2_PATH = "Sub2Path";
    /**
     * Maps to the column InterchangeId; the spelling of the constant name does not affect the SQL.
     */
    private final String INTERCHANG_ID = "InterchangeId";


    public InterchangeAPI() {
    }

    private static InterchangeAPI instance;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * constructor is public, so other instances can also be made directly.
     */
    public static InterchangeAPI getIns() {
        if (instance == null) {
            instance = new InterchangeAPI();
        }
        return instance;
    }

    // Both placeholders are bound to the same freeway id
    private String selectByFreeWay() {
        // SQLite's IS compares like = for non-null values, so a row matches when either its
        // FreewayId or its ExpresswayId equals the argument. Results are sorted by DisplayMile,
        // not Mileage.
        return "Select * " + "From " + TABLE_INTERCHANGEAPI + " Where " + FREEWAY_ID + " is ?" + " or " + EXPRESSWAY_ID + " is ?" + " Order By " + DISPLAY_MILE;
    }


    private String selectByLocation(String location_id) {
        return "Select * " + "From " + TABLE_INTERCHANGEAPI + " Where " + LOCATION_ID + " is " + location_id;
    }

    // The placeholder is bound to the way id
    private String selectLocationId(int real_milepost) {
        // Because rows with Mileage below the milepost are excluded, dist is simply Mileage minus
        // the milepost, and the closest interchange at or ahead is chosen. Example: milepost 100
        // with mileages 90, 105 and 120 gives dist 5 and 20, so the 105 row is returned.
        return "Select * ," + "ABS(" + real_milepost + "-" + MILEAGE + ") AS dist " + "From " + TABLE_INTERCHANGEAPI + " Where " + WAY_ID + " is ?" + " And " + MILEAGE + " >" + "=" + " " + real_milepost + " Order by dist limit 1";
    }


    private String selectBiggerMileage(int mileage, int wayId) {
        // Format arguments go in the order wayId, then mileage, matching the two %d placeholders;
        // Locale.US keeps the digits in plain ASCII. The inner join adds Freeway.IconName and
        // drops interchanges whose WayId has no Freeway row. With mileages 90, 105 and 120 and a
        // mileage of 100, ascending order with LIMIT 1 yields the 105 row.
        return String.format(Locale.US,
                "SELECT " + TABLE_INTERCHANGEAPI + "." + LOCATION_ID + ", " + TABLE_INTERCHANGEAPI + "." + FULL_NAME + ", " + TABLE_INTERCHANGEAPI + "." + SHORT_NAME + ", " + TABLE_INTERCHANGEAPI + "." + ENGLISH_NAME + ", " + TABLE_INTERCHANGEAPI + "." + MILEAGE + ", " + TABLE_INTERCHANGEAPI + "." + DIRECTION_ID + ", " + TABLE_INTERCHANGEAPI + "." + LATITUDE + ", " + TABLE_INTERCHANGEAPI + "." + LONGITUDE + ", " + TABLE_INTERCHANGEAPI + "." + WAY_ID + ", " + TABLE_INTERCHANGEAPI + "." + CITY + ", Freeway.IconName, Freeway.FreewayId" + " FROM InterchangeAPI INNER JOIN Freeway ON " + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = Freeway.FreewayId" + " WHERE (" + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = \"%d\") AND (" + TABLE_INTERCHANGEAPI + "." + MILEAGE + " >= \"%d\")" + " ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE + " LIMIT 1",
                wayId, mileage);
    }


    private String selectSmallerMileage(int mileage, int wayId) {
        // Mirror of the bigger-mileage query: it keeps Mileage at or below the value and sorts
        // descending, so for mileages 90, 105 and 120 and a mileage of 100 it yields the 90 row.
        // An exact match is returned by both queries.
        return String.format(Locale.US,
                "SELECT " + TABLE_INTERCHANGEAPI + "." + LOCATION_ID + ", " + TABLE_INTERCHANGEAPI + "." + FULL_NAME + ", " + TABLE_INTERCHANGEAPI + "." + SHORT_NAME + ", " + TABLE_INTERCHANGEAPI + "." + ENGLISH_NAME + ", " + TABLE_INTERCHANGEAPI + "." + MILEAGE + ", " + TABLE_INTERCHANGEAPI + "." + DIRECTION_ID + ", " + TABLE_INTERCHANGEAPI + "." + LATITUDE + ", " + TABLE_INTERCHANGEAPI + "." + LONGITUDE + " , " + TABLE_INTERCHANGEAPI + "." + WAY_ID + ", " + TABLE_INTERCHANGEAPI + "." + CITY + ", Freeway.IconName, Freeway.FreewayId"
                        + " FROM InterchangeAPI INNER JOIN Freeway ON " + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = Freeway.FreewayId" + " WHERE (" + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = \"%d\") AND (" + TABLE_INTERCHANGEAPI + "." + MILEAGE + " <= \"%d\") ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE + " DESC LIMIT 1",
                wayId, mileage
        );
    }

    /**
     * Returns SQL text rather than running it; the caller passes it to getInterchangeList, which
     * needs the full column set that Select * provides.
     */
    public String selectInterchange(String freeWay) {
        return "Select * " + "From " + TABLE_INTERCHANGEAPI
                + " Where " + FREEWAY_ID + " is '" + freeWay + "' " + "ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE + " ";
    }

    /**
     * Same as the freeway variant but matches on ExpresswayId, also ordered by Mileage.
     */
    public String selectExpressWayInterchange(String expressWay) {
        return "Select * " + "From " + TABLE_INTERCHANGEAPI
                + " Where " + EXPRESSWAY_ID + " is '" + expressWay + "' " + "ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE + " ";
    }

    /**
     * Lists every row ordered by Mileage, for use with getInterchangeList.
     */
    public String selectAllInterchange() {
        return "Select * " + "From " + TABLE_INTERCHANGEAPI + " ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE + " ";
    }


    /**
     * When forCCTV is false the condition stays empty, so the %s placeholder adds nothing; when
     * true, only rows with IsInCctv = 1 remain. The selected columns include the Freeway symbols
     * read by retrieveInterchangeList, but not WayId.
     */
    private String selectInterchange(boolean forCCTV, int wayId) {
        String condition = "";
        if (forCCTV)
            condition = " AND (" + TABLE_INTERCHANGEAPI + ".IsInCctv = 1) ";
        return String.format(Locale.US,
                "SELECT " + TABLE_INTERCHANGEAPI + "." + LOCATION_ID + ", " + TABLE_INTERCHANGEAPI + "." + FULL_NAME + ", " + TABLE_INTERCHANGEAPI + "." + SHORT_NAME + ", " + TABLE_INTERCHANGEAPI + "." + ENGLISH_NAME + ", " + TABLE_INTERCHANGEAPI + "." + MILEAGE + ", " + TABLE_INTERCHANGEAPI + "." + DIRECTION_ID + ", " + TABLE_INTERCHANGEAPI + "." + LATITUDE + ", " + TABLE_INTERCHANGEAPI + "." + LONGITUDE + ", " + TABLE_INTERCHANGEAPI + "." + CITY + ", Freeway.IconName, Freeway.FreewaySymbol , Freeway.ExpresswaySymbol"
                        + " FROM InterchangeAPI INNER JOIN Freeway ON " + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = Freeway.FreewayId" + " WHERE (" + TABLE_INTERCHANGEAPI + "." + WAY_ID + " = \"%d\") %s ORDER BY " + TABLE_INTERCHANGEAPI + "." + MILEAGE,
                wayId, condition
        );
    }

    /**
     * Returns the LocationId of the nearest interchange at or ahead of real_milepost on the given
     * way. The way id fills the only placeholder, while the milepost is written into the SQL text.
     */
    public String get_location_id(SQLiteDatabase db, int real_milepost, String way_id) {
        String location_id;

        Cursor cursor = db.rawQuery(selectLocationId(real_milepost), new String[]{String.valueOf(way_id)});
        cursor.moveToFirst();
        location_id = cursor.getString(cursor.getColumnIndex(LOCATION_ID));

        cursor.close();
        return location_id;
    }


    /**
     * The delete runs on the calling thread before the worker starts, so when this method returns
     * the table is empty and rows only appear as the background loop inserts them. The list is
     * read on that thread afterwards, so the caller must not change it in the meantime.
     */
    public void updateInterchange(final SQLiteDatabase db, final ArrayList<InterchangeResponse.InterchangeItem> listBeans) {
        db.delete(TABLE_INTERCHANGEAPI, null, null);
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (InterchangeResponse.InterchangeItem bean : listBeans) {
                    ContentValues cv = new ContentValues();
                    cv.put(ID, bean.getId());
                    cv.put(LOCATION_ID, bean.getLocationid());
                    cv.put(FREEWAY_ID, bean.getFreewayid());
                    cv.put(EXPRESSWAY_ID, bean.getExpresswayid());
                    cv.put(WAY_ID, bean.getWay_id());
                    cv.put(FULL_NAME, bean.getFullname());
                    cv.put(SHORT_NAME, bean.getShortname());
                    cv.put(ENGLISH_NAME, bean.getEnglishname());
                    cv.put(MILEAGE, bean.getMileage());
                    cv.put(DIRECTION_ID, bean.getDirectionid());
                    cv.put(LATITUDE, bean.getLatitude());
                    cv.put(LONGITUDE, bean.getLongitude());
                    cv.put(CITY, bean.getCity());
                    cv.put(IS_MAIN_POINT, bean.getIsmainpoint());
                    cv.put(MERGE_TO_LOCATION_ID, bean.getMergetolocationid());
                    cv.put(EXIT1_DIRECTION_ID, bean.getExit1directionid());
                    cv.put(EXIT2_DIRECTION_ID, bean.getExit2directionid());

                    cv.put(DISPLAY_MILE, bean.getDisplay_mile());
                    cv.put(SUB1_DIRECTION_ID, bean.getSub1directionid());
                    cv.put(SUB2_DIRECTION_ID, bean.getSub2directionid());
                    cv.put(SUB1_PATH, bean.getSub1path());
                    cv.put(SUB2_PATH, bean.getSub2path());
                    cv.put(INTERCHANG_ID, bean.getInterchange_id());
                    // replace performs INSERT OR REPLACE, so an incoming row that conflicts with
                    // an existing key overwrites that row instead of failing.
                    db.replace(TABLE_INTERCHANGEAPI, null, cv);

                }
            }
        }).start();
    }


    /**
     * Runs caller-supplied SQL without bind arguments. The result must contain every column read
     * below, which the Select * builders in this class provide. A query that returns no rows
     * produces an empty list.
     */
    public ArrayList<InterchangeResponse.InterchangeItem> getInterchangeList(final SQLiteDatabase db, String sql) {
        ArrayList<InterchangeResponse.InterchangeItem> getBeanData = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        // The count check keeps the do-while from reading a row from an empty cursor.
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                InterchangeResponse.InterchangeItem bean = new InterchangeResponse.InterchangeItem();
                bean.freewayid = cursor.getString(cursor.getColumnIndex(FREEWAY_ID));
                bean.way_id = cursor.getString(cursor.getColumnIndex(WAY_ID));
                bean.shortname = cursor.getString(cursor.getColumnIndex(SHORT_NAME));
                bean.fullname = cursor.getString(cursor.getColumnIndex(FULL_NAME));
                bean.englishname = cursor.getString(cursor.getColumnIndex(ENGLISH_NAME));
                bean.mileage = cursor.getInt(cursor.getColumnIndex(MILEAGE));
                bean.locationid = cursor.getString(cursor.getColumnIndex(LOCATION_ID));
                bean.display_mile = cursor.getInt(cursor.getColumnIndex(DISPLAY_MILE));
                // Coordinates are read as float, so values stored with more precision are rounded
                // here.
                bean.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
                bean.longitude = cursor.getFloat(cursor.getColumnIndex(LONGITUDE));
                bean.directionid = cursor.getString(cursor.getColumnIndex(DIRECTION_ID));
                bean.city = cursor.getString(cursor.getColumnIndex(CITY));

                bean.expresswayid = cursor.getString(cursor.getColumnIndex(EXPRESSWAY_ID));
                bean.sub1directionid = cursor.getString(cursor.getColumnIndex(SUB1_DIRECTION_ID));
                bean.sub1path = cursor.getString(cursor.getColumnIndex(SUB1_PATH));
                bean.sub2directionid = cursor.getString(cursor.getColumnIndex(SUB2_DIRECTION_ID));
                bean.sub2path = cursor.getString(cursor.getColumnIndex(SUB2_PATH));
                bean.exit1directionid = cursor.getString(cursor.getColumnIndex(EXIT1_DIRECTION_ID));
                bean.exit2directionid = cursor.getString(cursor.getColumnIndex(EXIT2_DIRECTION_ID));
                bean.mergetolocationid = cursor.getString(cursor.getColumnIndex(MERGE_TO_LOCATION_ID));
                bean.display_mile = cursor.getInt(cursor.getColumnIndex(DISPLAY_MILE));
                bean.interchange_id = cursor.getString(cursor.getColumnIndex(INTERCHANG_ID));
                getBeanData.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return getBeanData;
    }


    /**
     * 依主鍵更新交流道
     */
    public void insertOrUpdateInterchangeWithLocationId(SQLiteDatabase db, InterchangeResponse.InterchangeItem bean) {

        // Unlike updateInterchange, this always stores IsMainPoint as 0, whatever the bean holds,
        // and it writes synchronously on the caller's thread.
        ContentValues cv = new ContentValues();
        cv.put(ID, bean.getId());
        cv.put(LOCATION_ID, bean.getLocationid());
        cv.put(FREEWAY_ID, bean.getFreewayid());
        cv.put(EXPRESSWAY_ID, bean.getExpresswayid());
        cv.put(WAY_ID, bean.getWay_id());
        cv.put(FULL_NAME, bean.getFullname());
        cv.put(SHORT_NAME, bean.getShortname());
        cv.put(ENGLISH_NAME, bean.getEnglishname());
        cv.put(MILEAGE, bean.getMileage());
        cv.put(DIRECTION_ID, bean.getDirectionid());
        cv.put(LATITUDE, bean.getLatitude());
        cv.put(LONGITUDE, bean.getLongitude());
        cv.put(CITY, bean.getCity());
        cv.put(IS_MAIN_POINT, 0);
        cv.put(MERGE_TO_LOCATION_ID, bean.getMergetolocationid());
        cv.put(EXIT1_DIRECTION_ID, bean.getExit1directionid());
        cv.put(EXIT2_DIRECTION_ID, bean.getExit2directionid());

        cv.put(DISPLAY_MILE, bean.getDisplay_mile());
        cv.put(SUB1_DIRECTION_ID, bean.getSub1directionid());
        cv.put(SUB2_DIRECTION_ID, bean.getSub2directionid());
        cv.put(SUB1_PATH, bean.getSub1path());
        cv.put(SUB2_PATH, bean.getSub2path());
        cv.put(INTERCHANG_ID, bean.getInterchange_id());
        db.replace(TABLE_INTERCHANGEAPI, null, cv);
    }

    /**
     * Builds one section bean per interchange whose FreewayId or ExpresswayId equals freewayId, in
     * DisplayMile order. DisplayMile becomes the display start mile and FullName the from
     * location.
     */
    public ArrayList<SectionTrafficDataResponse.Bean> getSectionBeanDataList(SQLiteDatabase db, String freewayId) {

        ArrayList<SectionTrafficDataResponse.Bean> beanData = new ArrayList<>();
        String freewayArg = String.valueOf(freewayId);
        Cursor cursor = db.rawQuery(selectByFreeWay(), new String[]{freewayArg, freewayArg});
        cursor.moveToFirst();
        // The loop is bounded by getCount, so an empty result never reads the cursor even though
        // moveToFirst fails.
        for (int i = 0; i < cursor.getCount(); i++) {
            String cursorInfo = "";
            for (int j = 0; j < cursor.getColumnCount(); j++)
                cursorInfo = cursorInfo + cursor.getColumnName(j) + ":" + cursor.getString(j) + ",";


            SectionTrafficDataResponse.Bean bean = new SectionTrafficDataResponse.Bean();
            bean.setFreewayid(cursor.getString(cursor.getColumnIndex(FREEWAY_ID)));
            bean.setExpresswayid(cursor.getString(cursor.getColumnIndex(EXPRESSWAY_ID)));
            bean.setDisplay_start_mile(cursor.getInt(cursor.getColumnIndex(DISPLAY_MILE)));
            bean.setFrom_location(cursor.getString(cursor.getColumnIndex(FULL_NAME)));

            beanData.add(bean);
            cursor.moveToNext();
        }

        cursor.close();

        return beanData;
    }

    /**
     * A mode of exactly "Big" picks the nearest interchange at or above the mileage, and any other
     * non-null mode picks the nearest at or below it. Example: mileage 100 with rows at 90 and 105
     * gives 105 for "Big" and 90 otherwise.
     */
    public Interchange getInterchange(SQLiteDatabase db, int mileage, int wayId, String mode) {
        List<Interchange> list = new ArrayList<>();
        String sql;
        Interchange interchange = null;
        if (mode.equals("Big"))
            sql = selectBiggerMileage(mileage, wayId);
        else
            sql = selectSmallerMileage(mileage, wayId);

        Cursor cursor = db.rawQuery(sql, null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                final Interchange bean = new Interchange();
                bean.locationId = cursor.getString(cursor.getColumnIndex(LOCATION_ID));
                bean.fullName = cursor.getString(cursor.getColumnIndex(FULL_NAME));
                bean.shortName = cursor.getString(cursor.getColumnIndex(SHORT_NAME));
                bean.englishName = cursor.getString(cursor.getColumnIndex(ENGLISH_NAME));
                bean.mileage = cursor.getInt(cursor.getColumnIndex(MILEAGE));
                // DirectionId is read as an int here, whereas getInterchangeList keeps it as a
                // string.
                bean.directionId = cursor.getInt(cursor.getColumnIndex(DIRECTION_ID));
                bean.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
                bean.longitude = cursor.getFloat(cursor.getColumnIndex(LONGITUDE));
                bean.city = cursor.getString(cursor.getColumnIndex(CITY));
                // IconName comes from the joined Freeway table; the cursor exposes it under its
                // bare column name, so ICON_NAME finds it.
                bean.iconName = cursor.getString(cursor.getColumnIndex(ICON_NAME));
                bean.wayId = cursor.getString(cursor.getColumnIndex(WAY_ID));
                list.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();

        // Both queries end in LIMIT 1, so the list holds at most one item, and null is returned
        // when no interchange lies on that side of the mileage.
        if (!list.isEmpty())
            interchange = list.get(0);

        return interchange;
    }


    /**
     * 取得交流道
     */

    public List<Interchange> retrieveInterchangeList(SQLiteDatabase db, int wayId, boolean forCCTV) {
        // Returns every interchange on the way in Mileage order, limited to CCTV rows when forCCTV
        // is set, or an empty list when none match. The beans carry Freeway symbols but no way id,
        // because the query does not select WayId.
        final List<Interchange> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectInterchange(forCCTV, wayId), null);
        if (cursor.getCount() != 0) {
            cursor.moveToFirst();
            do {
                Interchange bean = new Interchange();
                bean.locationId = cursor.getString(cursor.getColumnIndex(LOCATION_ID));
                bean.fullName = cursor.getString(cursor.getColumnIndex(FULL_NAME));
                bean.shortName = cursor.getString(cursor.getColumnIndex(SHORT_NAME));
                bean.englishName = cursor.getString(cursor.getColumnIndex(ENGLISH_NAME));
                bean.mileage = cursor.getInt(cursor.getColumnIndex(MILEAGE));
                bean.directionId = cursor.getInt(cursor.getColumnIndex(DIRECTION_ID));
                bean.latitude = cursor.getFloat(cursor.getColumnIndex(LATITUDE));
                bean.longitude = cursor.getFloat(cursor.getColumnIndex(LONGITUDE));
                bean.city = cursor.getString(cursor.getColumnIndex(CITY));
                bean.iconName = cursor.getString(cursor.getColumnIndex(ICON_NAME));
                bean.freewaysymbol = cursor.getString(cursor.getColumnIndex(FREEWAY_SYMBOL));
                bean.expresswaysymbol = cursor.getString(cursor.getColumnIndex(EXPRESSWAY_SYMBOL));
                list.add(bean);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return list;
    }

    /**
     * 取得交流道
     */

    public ArrayList<InstantPlan> setInstantPlanInfo(SQLiteDatabase db, String[] location_string) {
        // Produces exactly one InstantPlan per input id, in input order. An id with no matching
        // row still adds a bean, left with the values a new InstantPlan has.
        ArrayList<InstantPlan> instantPlanPathData = new ArrayList<>();
        for (String aLocation_string : location_string) {
            InstantPlan bean = new InstantPlan();
            Cursor cursor = db.rawQuery("Select * " +
                    "From " + TABLE_INTERCHANGEAPI + " " +
                    "Where " + TABLE_INTERCHANGEAPI + "." + LOCATION_ID + " is ?", new String[]{String.valueOf(aLocation_string)});
            if (cursor.getCount() != 0) {
                cursor.moveToFirst();
                // WayId is stored as the plan's freeway id, ShortName as its from location, and
                // Mileage is read as a float.
                bean.setFreewayId(cursor.getString(cursor.getColumnIndex(WAY_ID)));
                bean.setFromLocation(cursor.getString(cursor.getColumnIndex(SHORT_NAME)));
                bean.setLocationId(cursor.getString(cursor.getColumnIndex(LOCATION_ID)));
                bean.setFmileAge(cursor.getFloat(cursor.getColumnIndex(MILEAGE)));
                bean.setMergeToLocationId(cursor.getString(cursor.getColumnIndex(MERGE_TO_LOCATION_ID)));
            }
            instantPlanPathData.add(bean);
            // Closing inside the loop releases each per-id cursor before the next query opens
            // another.
            cursor.close();
        }
        return instantPlanPathData;
    }
}
