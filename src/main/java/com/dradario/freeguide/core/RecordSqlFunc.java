/*
 * Stores saved route settings in record.sqlite and gives them back as String arrays. The
 * constructor runs the helper's create and open steps, with no copy step, and keeps the handle in
 * mDb. getRouteSetting, insertRouteSetting and removeRouteSetting all read or change the record
 * table through that handle until closeDatabase closes it.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

public class RecordSqlFunc {
	private final String DB_NAME = "record.sqlite";

	SQLiteDatabase mDb;

	public RecordSqlFunc(Context context) {
		MySqliteHelper dbHelper = new MySqliteHelper(context, DB_NAME);

		try {
			dbHelper.createDataBase();
		} catch (IOException ioe) {
			// An IOException becomes an Error, so a failed create aborts construction.
			throw new Error("Unable to create database");
		}
		try {
			dbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		mDb = dbHelper.getDatabase();
	}

	public LinkedList<String[]> getRouteSetting() {
		// Every column of every saved record, ordered by from_way_id.
		String sql = "select * from record order by from_way_id";
		LinkedList<String[]> list = new LinkedList<String[]>();
		Cursor cursor = mDb.rawQuery(sql, null);
		int rows_num = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < rows_num; i++) {
			ArrayList<String> s = new ArrayList<String>();
			for (int j = 0; j < cursor.getColumnCount(); j++) {
				s.add(cursor.getString(j));
			}
			list.add(s.toArray(new String[s.size()]));

			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public void insertRouteSetting(String[] parms) {
		// parms: from way id, from location id, to way id, to location id, category
		String sql = "insert into record (from_way_id,from_location_id,to_way_id,to_location_id,category) values(";
		sql += "?,?,?,?,?)";
		
		// parms needs at least five entries, or indexing throws ArrayIndexOutOfBoundsException.
		// String.valueOf stores a null entry as the text "null".
		mDb.execSQL(sql, new Object[] { String.valueOf(parms[0]), String.valueOf(parms[1]),
				String.valueOf(parms[2]), String.valueOf(parms[3]), String.valueOf(parms[4]) });
	}

	public void removeRouteSetting(String record_id) {

		String sql = "delete from record where record_id = ?";

		// A record_id that matches nothing deletes no rows and raises no error.
		mDb.execSQL(sql, new Object[] { String.valueOf(record_id) });
	}

	public void closeDatabase() {
		if (mDb != null)
			mDb.close();
	}
}
