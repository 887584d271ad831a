/*
 * Stores seasonal flower entries in the SeasonView SQLite table and reads them back as
 * SeasonFlower objects, through one lazily created shared instance. insert writes one entry,
 * getList turns every row back into an entry, and delete clears the table. The picture list has no
 * column type of its own, so it travels as Gson JSON text in the pictures column.
 */
package common.library.db.dbfreeway.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import common.library.response.SeasonResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SeasonView {
    private static SeasonView instance;
    private final String TABLE_SEASON_VIEW = "SeasonView";

    private final String ID = "id";
    private final String NAME = "name";
    private final String PERIOD_AND_COLOR = "periodAndColor";
    private final String CONDITION = "condition";
    private final String AREA = "area";
    private final String DATE_TIME = "dateTime";
    private final String PICTURES = "pictures";
    private final String SEASON = "season";

    public static SeasonView getIns() {
        if (instance == null) {
            instance = new SeasonView();
        }
        return instance;
    }

    public void delete(SQLiteDatabase db) {
        db.delete(TABLE_SEASON_VIEW, null, null);
    }

    /**
     * Returns select-all SQL text only; getList is what runs it.
     */
    private String getFourSeason() {
        String selectQuery = "Select * From " + TABLE_SEASON_VIEW;
        return selectQuery;
    }

    public ArrayList<SeasonResponse.SeasonFlower> getList(SQLiteDatabase db) {
        ArrayList<SeasonResponse.SeasonFlower> list = new ArrayList<>();
        Cursor c = db.rawQuery(getFourSeason(), null);
        // With no rows, getCount is 0 and the list comes back empty.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            SeasonResponse.SeasonFlower data = new SeasonResponse.SeasonFlower();
            data.setId(c.getInt(c.getColumnIndex(ID)));
            data.setTitle(c.getString(c.getColumnIndex(NAME)));
            data.setMonth_color(c.getString(c.getColumnIndex(PERIOD_AND_COLOR)));
            data.setFlowering(c.getString(c.getColumnIndex(CONDITION)));
            data.setSection_road(c.getString(c.getColumnIndex(AREA)));
            data.setPicture_time(c.getString(c.getColumnIndex(DATE_TIME)));
            data.setSeason(c.getString(c.getColumnIndex(SEASON)));
            // Every entry loaded from this table gets online set to 1.
            data.setOnline(1);
            // The TypeToken keeps the ArrayList<String> element type Gson needs to rebuild the
            // stored JSON, for example ["a.jpg","b.jpg"] becomes a two-item list of strings.
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();

            data.setPicture(new Gson().fromJson(c.getString(c.getColumnIndex(PICTURES)), listType));
            data.setSeason(c.getString(c.getColumnIndex(SEASON)));
            list.add(data);
            c.moveToNext();
        }
        c.close();
        return list;
    }

    public void insert(SQLiteDatabase db, SeasonResponse.SeasonFlower seasonFlower) {
        // Inserting Row
        ContentValues values = new ContentValues();
        // No id is put, so the stored id is left to the table definition, and the id that getList
        // reads back comes from the database.
        values.put(NAME, seasonFlower.getTitle());
        values.put(PERIOD_AND_COLOR, seasonFlower.getMonth_color());
        values.put(CONDITION, seasonFlower.getFlowering());
        values.put(AREA, seasonFlower.getSection_road());
        values.put(DATE_TIME, seasonFlower.getPicture_time());
        values.put(PICTURES, new Gson().toJson(seasonFlower.getPicture()));
        values.put(SEASON, seasonFlower.getSeason());

        db.insert(TABLE_SEASON_VIEW, null, values);
    }

}
