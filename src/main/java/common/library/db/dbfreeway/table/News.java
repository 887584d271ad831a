/*
 * Maps news items between the response model and the News SQLite table. insert writes one item as
 * a row, update flags a row as read, getNewsList rebuilds items from every row, and delete_news
 * clears the table. A single lazily created instance is shared through getIns, and each method
 * works on the database handle the caller passes in.
 */
package common.library.db.dbfreeway.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.library.response.NewsInfoResponse;

import java.util.ArrayList;

public class News {
    private static News instance;

    private final String TABLE_NEWS = "News";

    private final String ID = "id";
    private final String TYPE = "type";
    private final String TITLE = "title";
    private final String URL = "url";
    private final String CONTENT = "content";
    private final String MEDIA = "media";
    private final String START_TIME = "start_time";
    private final String END_TIME = "end_time";
    private final String IS_READ = "is_read";
    private final String IMPORTANCE = "importance";

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static News getIns() {
        if (instance == null) {
            instance = new News();
        }
        return instance;
    }

    public void delete_news(SQLiteDatabase db) {
        db.delete(TABLE_NEWS, null, null);
    }

    public void insert(SQLiteDatabase db, NewsInfoResponse.NewsItem newsItem) {
        ContentValues values = new ContentValues();
        values.put(ID, newsItem.getId());
        values.put(TYPE, newsItem.getType());
        // Title, content and media are taken from the item's _tw getters, and url from
        // getUrl_link.
        values.put(TITLE, newsItem.getTitle_tw());
        values.put(URL, newsItem.getUrl_link());
        values.put(CONTENT, newsItem.getContent_tw());
        values.put(MEDIA, newsItem.getMedia_tw());
        values.put(START_TIME, newsItem.getPublish_start_date());
        values.put(END_TIME, newsItem.getPublish_end_date());
        values.put(IS_READ, newsItem.getIs_read());
        // Importance is stored as a number: the label 高 becomes 0, the label 中 becomes 1, and any
        // other label becomes 2.
        if (newsItem.getImportance().equals("高")) {
            values.put(IMPORTANCE, 0);
        } else if (newsItem.getImportance().equals("中")) {
            values.put(IMPORTANCE, 1);
        } else {
            values.put(IMPORTANCE, 2);
        }
        db.insert(TABLE_NEWS, null, values);
    }

    public void update(SQLiteDatabase db, NewsInfoResponse.NewsItem newsItem) {
        ContentValues values = new ContentValues();
        // Only is_read changes, set to 1, on the row whose id matches the item; the item's other
        // fields are ignored.
        values.put(IS_READ, 1);
        db.update(TABLE_NEWS, values, ID + "=? ", new String[]{String.valueOf(newsItem.getId())});
    }

    public ArrayList<NewsInfoResponse.NewsItem> getNewsList(SQLiteDatabase db) {
        ArrayList<NewsInfoResponse.NewsItem> list = new ArrayList<>();
        String selectQuery = "Select * From " + TABLE_NEWS;
        Cursor c = db.rawQuery(selectQuery, null);
        // On an empty result the count is 0, so the loop never runs and an empty list is returned.
        c.moveToFirst();
        for (int i = 0; i < c.getCount(); i++) {
            NewsInfoResponse.NewsItem data = new NewsInfoResponse.NewsItem();
            // Columns are looked up by name, so the mapping does not depend on column order in the
            // table.
            data.setId(c.getInt(c.getColumnIndex(ID)));
            data.setType(c.getString(c.getColumnIndex(TYPE)));
            data.setTitle_tw(c.getString(c.getColumnIndex(TITLE)));
            data.setUrl_link(c.getString(c.getColumnIndex(URL)));
            data.setContent_tw(c.getString(c.getColumnIndex(CONTENT)));
            data.setMedia_tw(c.getString(c.getColumnIndex(MEDIA)));
            data.setPublish_start_date(c.getString(c.getColumnIndex(START_TIME)));
            data.setPublish_end_date(c.getString(c.getColumnIndex(END_TIME)));
            data.setIs_read(c.getInt(c.getColumnIndex(IS_READ)));
            // The stored number goes into importance_sort, so a loaded item carries 0, 1 or 2
            // rather than the original label.
            data.setImportance_sort(c.getInt(c.getColumnIndex(IMPORTANCE)));
            list.add(data);
            c.moveToNext();
        }
        c.close();
        return list;
    }

}
