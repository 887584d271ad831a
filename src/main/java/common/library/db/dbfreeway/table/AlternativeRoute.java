/*
 * Holds one shared helper for the AlternativeRoute SQLite table; the only public operation it
 * offers empties that table.
 */
package common.library.db.dbfreeway.table;

import android.database.sqlite.SQLiteDatabase;

public class AlternativeRoute {
    private static AlternativeRoute instance;
    private final String TABLE_ALTERNATIVE_ROUTE = "AlternativeRoute";

    public static AlternativeRoute getIns() {
        if (instance == null) {
            instance = new AlternativeRoute();
        }
        return instance;
    }

    // Query
    private String get_ch_list() {
        String selectQuery = "Select * From " + TABLE_ALTERNATIVE_ROUTE;
        return selectQuery;
    }

    // Delete
    public void delete_another(SQLiteDatabase db) {
        // A null where clause with null arguments deletes every row in the table.
        db.delete(TABLE_ALTERNATIVE_ROUTE, null, null);
    }


}
