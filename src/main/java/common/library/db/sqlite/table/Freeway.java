/*
 * Builds and runs read queries against the Freeway table of a caller-supplied SQLiteDatabase. A
 * lazily created shared instance is reached through getIns; retrieveFreewayList picks its query
 * from the type argument, runs it, and copies each result row into a FreewayItem, leaving the two
 * isIn flags at their default of 0.
 */
package common.library.db.sqlite.table;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.library.db.sqlite.model.FreewayItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class Freeway {
    public static final String TABLE_FREEWAY = "Freeway";
    public static final String TYPE_TRIP = "tripPlanning";
    public static final String TYPE_CCTV = "cctv";

    private static Freeway instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static Freeway getIns() {
        if (instance == null) {
            instance = new Freeway();
        }
        return instance;
    }

    private String selectFreewayListByLocation(int freewayId, String type) {
        String sql;

        // A null type makes this String switch throw NullPointerException; TYPE_TRIP and TYPE_CCTV
        // select by their flag column and ignore freewayId.
        switch (type) {
            case TYPE_TRIP:
                sql = "Select FreewayId, FreewaySymbol, ExpresswaySymbol, Name, EnglishName, IconName From " + TABLE_FREEWAY + " Where IsInTripPlanning is 1 Order by FreewayId";
                break;
            case TYPE_CCTV:
                sql = "Select FreewayId, FreewaySymbol, ExpresswaySymbol, Name, EnglishName, IconName From " + TABLE_FREEWAY + " Where IsInCctv is 1 Order by FreewayId";
                break;
            // Any other type string selects only the freeway whose FreewayId equals freewayId,
            // e.g. type "other" with 3 yields Where FreewayId is 3.
            default:
                sql = "Select FreewayId, FreewaySymbol, ExpresswaySymbol, Name, EnglishName, IconName From " + TABLE_FREEWAY + " Where FreewayId is " + freewayId + " Order by FreewayId";
        }

        return sql;
    }

    // 取得國道代碼列表
    public List<FreewayItem> retrieveFreewayList(SQLiteDatabase db, int freewayId, String type) {
        String sql = selectFreewayListByLocation(freewayId, type);
        int i;
        FreewayItem freeway;
        List<FreewayItem> freewayList = new ArrayList<>();

        Cursor mCur = db.rawQuery(sql, null);
        // An empty result skips the loop and returns an empty list; the cursor is still closed
        // below.
        if (mCur.getCount() != 0) {
            mCur.moveToFirst();
            for (i = 0; i < mCur.getCount(); i++) {
                freeway = new FreewayItem();
                freeway.freewayId = mCur.getInt(mCur.getColumnIndex("FreewayId"));
                freeway.freewaySymbol = mCur.getString(mCur.getColumnIndex("FreewaySymbol"));
                freeway.expresswaySymbol = mCur.getString(mCur.getColumnIndex("ExpresswaySymbol"));
                freeway.name = mCur.getString(mCur.getColumnIndex("Name"));
                freeway.englishName = mCur.getString(mCur.getColumnIndex("EnglishName"));
                freeway.iconName = mCur.getString(mCur.getColumnIndex("IconName"));

                freewayList.add(freeway);
                mCur.moveToNext();
            }
        }
        mCur.close();
        return freewayList;
    }

}
