/*
 * Writes rest area news items into the RestAreaNews SQLite table and marks them read, through one
 * lazily created shared instance. Reading is left to the caller: get_rest_News_list only returns
 * select-all SQL text for the caller to run.
 */
package common.library.db.dbfreeway.table;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import common.library.response.service.ServiceAreaNews;

public class RestAreaNews {
    private static RestAreaNews instance;
    private final String TABLE_REST_AREA_NEWS = "RestAreaNews";

    private final String ID = "id";
    private final String TITLE = "title";
    private final String URL = "url";
    private final String CONTENT = "content";
    private final String START_TIME = "start_time";
    private final String END_TIME_ = "end_time";
    private final String IS_READ = "is_read";
    private final String SORT = "list_order";

    public static RestAreaNews getIns() {
        if (instance == null) {
            instance = new RestAreaNews();
        }
        return instance;
    }

    // Query
    public String get_rest_News_list() {
        String selectQuery = "Select * From " + TABLE_REST_AREA_NEWS;
        return selectQuery;
    }

    // Delete
    public void delete_rest_news(SQLiteDatabase db) {
        // No where clause is given, so every row is deleted.
        db.delete(TABLE_REST_AREA_NEWS, null, null);
    }

    /**
     * Several columns come from getters with other names: content from getCenter, url from
     * getLink, and list_order from getSort.
     */
    public void insert_rest_news(SQLiteDatabase db, ServiceAreaNews newsItem) {
        ContentValues values = new ContentValues();
        values.put(ID, newsItem.getId());
        values.put(TITLE, newsItem.getTitle());
        values.put(URL, newsItem.getLink());
        values.put(CONTENT, newsItem.getCenter());
        values.put(START_TIME, newsItem.getStart_date());
        values.put(END_TIME_, newsItem.getEnd_date());
        values.put(IS_READ, newsItem.getIs_read());
        values.put(SORT, newsItem.getSort());
        db.insert(TABLE_REST_AREA_NEWS, null, values);
    }

    public void update_rest_news(SQLiteDatabase db, ServiceAreaNews newsItem) {
        ContentValues values = new ContentValues();
        // Sets is_read to 1 on the row with the item's id and touches no other column.
        values.put(IS_READ, 1);
        db.update(TABLE_REST_AREA_NEWS, values, ID + "=? ", new String[]{String.valueOf(newsItem.getId())});
    }

}
