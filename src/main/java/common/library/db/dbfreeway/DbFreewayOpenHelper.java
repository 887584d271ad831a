/*
 * Opens the SQLite database bundled with the app through SQLiteAssetHelper and keeps one
 * process-wide helper, whose writable handle lives in a static field. Season, trip plan and news
 * calls pass that handle to singleton table objects. The rest-area news table is read and written
 * here directly, with ContentValues and raw SQL. getInstance must run before the other methods,
 * because it creates the helper and refreshes the shared handle on every call. onUpgrade adds the
 * TripPlan columns that older stored versions lack.
 */
package common.library.db.dbfreeway;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dradario.freeguide.model.fcm.TravelTimePrediction;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import common.library.db.dbfreeway.model.Tripplan;
import common.library.db.dbfreeway.table.News;
import common.library.db.dbfreeway.table.SeasonView;
import common.library.db.dbfreeway.table.TripPlan;
import common.library.response.NewsInfoResponse;
import common.library.response.SeasonResponse;
import common.library.response.service.ServiceAreaNews;

import java.util.ArrayList;

public class DbFreewayOpenHelper extends SQLiteAssetHelper {
    private static final String DATABASE_NAME = "DbFreeway19681.sqlite";
    /**
     * Raising this number makes the helper call onUpgrade with the stored version, which drives
     * the column steps there.
     */
    private static final int DATABASE_VERSION = 22;
    /**
     * This handle is shared by every instance and reassigned by both the constructor and each
     * getInstance call; every method below except get_rest_News_list goes through it.
     */
    private static SQLiteDatabase db;
    private static DbFreewayOpenHelper instance;
    private String TAG = "DbFreewayOpenHelper";
    private String TRIPPLAN_TABLE = "TripPlan";
    private String COL_APPID = "app_id";
    private String MID_POINT = "mid_point";
    /**
     * Field initializers run in declaration order, so the table and column name fields used here
     * must stay declared above this line.
     */
    private final String ALTER_COL_APPID = "ALTER TABLE " + TRIPPLAN_TABLE + " ADD COLUMN " + COL_APPID + " string";
    private final String ALTER_COL_MID_POINTS = "ALTER TABLE " + TRIPPLAN_TABLE + " ADD COLUMN " + MID_POINT + " string";
    public String ID_COLUMNS = "id";
    public String TITLE_COLUMNS = "title";
    public String URL_COLUMNS = "url";
    public String CONTENT_COLUMNS = "content";
    public String START_TIME_COLUMNS = "start_time";
    public String END_TIME__COLUMNS = "end_time";
    public String IS_READ_COLUMNS = "is_read";
    public String SORT_COLUMNS = "list_order";
    private String RESTAREANEWS_TABLE = "RestAreaNews";
    private TripPlan tripPlan;
    private SeasonView seasonView;
    private News news;

    /**
     * Opening the writable database here makes the asset copy or onUpgrade happen before any table
     * object is fetched.
     */
    public DbFreewayOpenHelper(final Context ctx, String db_name) {
        super(ctx, db_name, null, DATABASE_VERSION);
        Log.w("SQLiteDatabase", "db " + DATABASE_VERSION + "\n ");
        db = getWritableDatabase();
        tripPlan = TripPlan.getIns();
        seasonView = SeasonView.getIns();
        news = News.getIns();
    }

    /**
     * The helper is created lazily under the fixed database name, so only the Context from the
     * first call is kept; later calls use ctx for nothing but refreshing the static handle.
     */
    public static DbFreewayOpenHelper getInstance(Context ctx) {
        if (instance == null) {
            instance = new DbFreewayOpenHelper(ctx, DATABASE_NAME);
        }
        db = instance.getWritableDatabase();
        return instance;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.e("SQLiteDatabase", "onUpgrade old" + oldVersion + "\n new" + newVersion);
        // Each step runs when the upgrade crosses its version, so an upgrade straight to 22 from 19
        // adds both app_id and mid_point.
        if (oldVersion < 20 && newVersion >= 20) {
            db.execSQL(ALTER_COL_APPID);
        }
        // A column that already exists makes ALTER TABLE throw, so this runs only when the upgrade
        // crosses version 22.
        if (oldVersion < 22 && newVersion >= 22) {
            db.execSQL(ALTER_COL_MID_POINTS);
        }

    }

    //------------------------------------------------------seasonView
    public ArrayList<SeasonResponse.SeasonFlower> getSeasonFlowerList() {
        return seasonView.getList(db);
    }

    public void deleteSeasonView() {
        seasonView.delete(db);
    }

    public void insertSeasonView(SeasonResponse.SeasonFlower seasonFlower) {
        seasonView.insert(db, seasonFlower);
    }

    //----------------------------------------------------------tripPlan
    public ArrayList<Tripplan> getSubscribeTripList() {
        return tripPlan.getList(db, tripPlan.getSubscribeTripPLanList());
    }

    public ArrayList<Tripplan> getTripPLanListByShortTime() {
        return tripPlan.getList(db, tripPlan.getTripPLanListByShortTime());
    }

    public ArrayList<Tripplan> getTripPLanListByDistance() {
        return tripPlan.getList(db, tripPlan.getTripPLanListByDistance());
    }

    /**
     * Only the first row is returned, or null when the query built from data finds no plan.
     */
    public Tripplan getTripPLanListByStartEnd(TravelTimePrediction data) {
        ArrayList<Tripplan> list = tripPlan.getList(db, tripPlan.getTripPLanListByStartEnd(data));
        return !list.isEmpty() ? list.get(0) : null;
    }

    public boolean isSubscribeTripplanlist() {
        return tripPlan.isSubscribeTripplanlist(db);
    }

    public void update(Tripplan tripplanList) {
        tripPlan.update(db, tripplanList);
    }

    public int insert(Tripplan tripplanList) {
        return tripPlan.insert(db, tripplanList);
    }

    public Tripplan getTripById(int id) {
        return tripPlan.getTripById(db, id);
    }

    /**
     * Only the plan's id picks the row to remove.
     */
    public void delete(Tripplan tripplanList) {
        tripPlan.delete_tripplan(db, tripplanList.getId());
    }

    //---------------------------------------------NewsList
    public void deleteNews() {
        news.delete_news(db);
    }

    public ArrayList<NewsInfoResponse.NewsItem> getNewsList() {
        return news.getNewsList(db);
    }

    public void insert(NewsInfoResponse.NewsItem item) {
        news.insert(db, item);
    }

    public void update(NewsInfoResponse.NewsItem newsItem) {
        news.update(db, newsItem);
    }

    /**************************** 服務區消息 ********************************/
    public void delete_rest_news() {
        // A null where clause removes every row of the table.
        db.delete(RESTAREANEWS_TABLE, null, null);
    }

    /**
     * The caller owns the returned cursor and must close it; with no ORDER BY, rows come back in
     * whatever order SQLite yields.
     */
    public Cursor get_rest_News_list() {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        return sqLiteDatabase.rawQuery("Select * From " + RESTAREANEWS_TABLE, null);
    }

    public void insert_rest_news(ServiceAreaNews Newsitem) {
        // The item's link is stored in url and its center text in content.
        ContentValues initialValues = new ContentValues();
        initialValues.put(ID_COLUMNS, Newsitem.getId());
        initialValues.put(TITLE_COLUMNS, Newsitem.getTitle());
        initialValues.put(URL_COLUMNS, Newsitem.getLink());
        initialValues.put(CONTENT_COLUMNS, Newsitem.getCenter());
        initialValues.put(START_TIME_COLUMNS, Newsitem.getStart_date());
        initialValues.put(END_TIME__COLUMNS, Newsitem.getEnd_date());
        initialValues.put(IS_READ_COLUMNS, Newsitem.getIs_read());
        initialValues.put(SORT_COLUMNS, Newsitem.getSort());
        db.insert(RESTAREANEWS_TABLE, null, initialValues);
    }

    public void update_rest_news(ServiceAreaNews newsItem) {
        ContentValues cv = new ContentValues();
        // Only is_read changes, always to 1 whatever the item's own flag is, and the row is
        // matched by id.
        cv.put(IS_READ_COLUMNS, 1);
        db.update(RESTAREANEWS_TABLE, cv, "id=? ", new String[]{String.valueOf(newsItem.getId())});
    }
}
