/*
 * Reads road data from the mobile.sqlite database (areas, cctv rows, sections, intersections and
 * mile coordinate points) and returns each result as a LinkedList of String arrays. The
 * constructor runs the helper's copy step only while the shared AppDefinition.SQLITE_UPDATE flag
 * is false, then its create and open steps, and stores the resulting SQLiteDatabase in mDb. Every
 * query method reads through that one handle: it runs rawQuery, walks getCount rows starting from
 * the first, turns the wanted columns into strings and closes the cursor before returning.
 * closeDatabase ends use of the handle, so it must come after all queries on an instance.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedList;

public class MobileSqlFunc {
	private final String DB_NAME = "mobile.sqlite";

	/**
	 * Set once by the constructor and shared by every query method; after closeDatabase it can no
	 * longer be queried.
	 */
	SQLiteDatabase mDb;

	public MobileSqlFunc(Context context) {
		MySqliteHelper dbHelper = new MySqliteHelper(context, DB_NAME);

		// Refresh the bundled database only once per process
		if(!AppDefinition.SQLITE_UPDATE) {
			// The flag is set before the copy is tried, so if copyDataBase throws, the exception
			// is only printed and later instances in the process skip the copy.
			AppDefinition.SQLITE_UPDATE = true;
			
			try {
				dbHelper.copyDataBase();
				System.out.println("updating mobile.sqlite finished!");
			} catch (IOException e) {
				System.out.println("copyDataBase() for mobile.sqlite exception");
			}
		}
		
		try {
			dbHelper.createDataBase();
		} catch (IOException ioe) {
			// The checked IOException becomes an Error, so construction fails without callers
			// having to declare or catch anything.
			throw new Error("Unable to create database");
		}
		try {
			dbHelper.openDataBase();
		} catch (SQLException sqle) {
			throw sqle;
		}

		// Taken only after openDataBase returned normally; any failure above has already thrown
		// out of the constructor.
		mDb = dbHelper.getDatabase();
	}

	public LinkedList<String[]> getAreas(String freewayId) {
		String sql = "select * from area where freeway_id = ?";
		LinkedList<String[]> list = new LinkedList<String[]>();
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(freewayId) });
		// On an empty result getCount is 0, so the loop never runs and an empty list is returned.
		// The same count-then-step pattern is used by every query below.
		int rows_num = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < rows_num; i++) {
			ArrayList<String> s = new ArrayList<String>();
			// Column 0 is never copied, and each row becomes 19 strings. Appending "" turns a null
			// string from getString into the text "null", while the getInt columns (8, 9, 10 and
			// 15) are stored in integer form.
			s.add(cursor.getString(1) + "");
			s.add(cursor.getString(2) + "");
			if (cursor.isNull(3))
				s.add("");
			else
				s.add("");
			s.add(cursor.getString(4) + "");
			s.add(cursor.getString(5) + "");
			s.add(cursor.getString(6) + "");
			s.add(cursor.getString(7) + "");
			s.add(cursor.getInt(8) + "");
			s.add(cursor.getInt(9) + "");
			s.add(cursor.getInt(10) + "");
			s.add(cursor.getString(11) + "");
			s.add(cursor.getString(12) + "");
			s.add(cursor.getString(13) + "");
			s.add(cursor.getString(14) + "");
			s.add(cursor.getInt(15) + "");
			s.add(cursor.getString(16) + "");
			s.add(cursor.getString(17) + "");
			s.add(cursor.getString(18) + "");
			s.add(cursor.getString(19) + "");

			list.add(s.toArray(new String[s.size()]));

			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public LinkedList<String[]> getFreewayCctvs(String freeway) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// freeway is pasted into the SQL text unquoted, so it must already be a valid SQL literal,
		// such as a numeric id. Rows come back in ascending mileage order.
		Cursor cursor = mDb.rawQuery("select * from cctv where freeway_id=" + freeway + " order by mileage", null);
		int rows_num = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < rows_num; i++) {
			int direction = cursor.getInt(5);
			double mileage = cursor.getDouble(6);
			String url = cursor.getString(7);
			// Each entry holds direction, mileage and url. Mileage is formatted to two decimals,
			// so 12.3 becomes "12.30".
			list.add(new String[] { direction + "", String.format("%.2f", mileage), url });

			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public LinkedList<String[]> getCctvsOfSection(String freeway, int from_mileage, int end_mileage) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from cctv where freeway_Id = ? ";
		// The bounds are in units 1000 times smaller than mileage and form a half-open range. For
		// example, from 12000 and end 15000 select mileage 12.0 up to but not including 15.0.
		sql += " and mileage*1000 >= " + from_mileage + " ";
		sql += " and mileage*1000 < " + end_mileage;
		sql += " order by mileage";
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(freeway) });
		int rows_num = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < rows_num; i++) {
			int direction = cursor.getInt(5);
			double mileage = cursor.getDouble(6);
			String url = cursor.getString(7);
			String id = cursor.getString(4);
			// Unlike getFreewayCctvs, a fourth entry carries column 4 as the id.
			list.add(new String[] { direction + "", String.format("%.2f", mileage), url, id });

			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public LinkedList<String[]> getSectionsByFreeway(String freeway, int direction) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Reads the android_section table and keeps every column as text, in ascending
		// from_mileage order for one freeway and direction.
		String sql = "select * from android_section where freeway_Id =" + freeway;
		sql += " and direction = " + direction + " order by from_mileage";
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

	public LinkedList<String[]> getSections(String freeway, int direction) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from section where freeway_Id =" + freeway;
		sql += " and direction = " + direction + " order by from_mileage";
		Cursor cursor = mDb.rawQuery(sql, null);
		int rows_num = cursor.getCount();
		cursor.moveToFirst();
		for (int i = 0; i < rows_num; i++) {
			// Picks five columns of the section table and gives back both mileages in integer
			// form.
			String location_id = cursor.getString(2);
			String from_location = cursor.getString(3);
			String end_location = cursor.getString(4);
			int from_mileage = cursor.getInt(5);
			int end_mileage = cursor.getInt(6);

			list.add(new String[] { location_id, from_location, end_location, from_mileage + "", end_mileage + "" });

			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	public LinkedList<String[]> getFreewaySections(String freeway, int direction) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Uses the same filter and order as getSections, but returns every column instead of five.
		String sql = "select * from section where freeway_Id =" + freeway;
		sql += " and direction = " + direction + " order by from_mileage";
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

	public LinkedList<String[]> getSection(String locationId) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from section where location_id = ?";
		// All columns of every section row with this location_id, in the order SQLite returns
		// them.
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(locationId) });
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

	public LinkedList<String[]> getAllSection() {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Excludes freeway_Id '30670' and keeps only directions 1 and 3. With no order by clause,
		// the row order is whatever SQLite returns.
		String sql = "select * from section where freeway_Id != '30670' and (direction = 1 or direction = 3)";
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

	public LinkedList<String[]> getSection(String freeway, double mile) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from android_section where freeway_Id = " + freeway;
		// Matches sections that strictly contain mile, whichever way their mileages run. For
		// example, mile 15 matches from 10 and end 20 through the first clause, and from 20 and
		// end 10 through the second. A mile equal to either end matches neither.
		sql += " and ((from_mileage < " + mile + " and end_mileage > " + mile + ") ";
		sql += " or (end_mileage < " + mile + " and from_mileage > " + mile + ")) ";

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

	public LinkedList<String[]> getSection(String freeway, int direction, double mile) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from android_section where freeway_Id = " + freeway;
		// Same containment test as the two-argument overload, limited to one direction.
		sql += " and direction = " + direction + " ";
		sql += " and ((from_mileage < " + mile + " and end_mileage > " + mile + ") ";
		sql += " or (end_mileage < " + mile + " and from_mileage > " + mile + ")) ";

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

	public LinkedList<String[]> getIntersByFmile(String freeway, int fmile) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from android_section where locationType = 6 and freeway_id = ?";
		// from_mileage must equal fmile exactly, so only an intersection starting at that mileage
		// is found.
		sql += " and from_mileage = " + fmile;
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(freeway) });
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

	public LinkedList<String[]> getIntersectionById(String id) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Looks up by location_id, but only among rows with locationType 6.
		String sql = "select * from android_section where locationType = 6 and location_id = ?";
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(id) });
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

	public LinkedList<String[]> getIntersection(String freeway) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Rows with locationType 6 on one freeway, in ascending from_mileage order.
		String sql = "select * from android_section where locationType = 6 and freeway_Id = ?"
				+ " order by from_mileage";
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(freeway) });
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

	public LinkedList<String[]> getIntersection() {
		LinkedList<String[]> list = new LinkedList<String[]>();
		// Rows with locationType 6 on every freeway except '30670', all merged into one list
		// ordered by from_mileage.
		String sql = "select * from android_section where locationType = 6 and freeway_Id != '30670' order by from_mileage";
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

	public LinkedList<String[]> getIntersByZone(double lon1, double lat1, double lon2, double lat2) {
		LinkedList<String[]> list = new LinkedList<String[]>();
		String sql = "select * from android_section where locationType = 6 ";
		// The box is inclusive on all four edges and tests only the from coordinates. lat1 and
		// lon1 must be the lower bounds; if they are swapped, no row can match.
		sql += "and fromLatitude >= " + Double.toString(lat1);
		sql += " and fromLatitude <= " + Double.toString(lat2);
		sql += " and fromLongitude >= " + Double.toString(lon1);
		sql += " and fromLongitude <= " + Double.toString(lon2);
		sql += " and freeway_Id != '30670'";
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

	public LinkedList<String[]> getFixMilePoints(double lon1, double lat1, double lon2, double lat2) {
		// Same inclusive box as getIntersByZone, applied to the latitude and longitude of
		// mile_coordinate rows.
		String sql = "select * from mile_coordinate where latitude >= " + Double.toString(lat1);
		sql += " and latitude <= " + Double.toString(lat2);
		sql += " and longitude >= " + Double.toString(lon1);
		sql += " and longitude <= " + Double.toString(lon2);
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

	public LinkedList<String[]> getNextFixMilePoint(String wayId, String mile) {
		String sql = "select * from mile_coordinate where way_id = ?";
		// mile is bound as a text parameter, so how it compares depends on the column's type
		// affinity. Rows are ordered by mile, so the one row returned is the nearest one beyond the
		// given mile.
		sql += " and mile > ? order by mile limit 1";
		LinkedList<String[]> list = new LinkedList<String[]>();
		Cursor cursor = mDb.rawQuery(sql, new String[] { String.valueOf(wayId), String.valueOf(mile) });
		// Because of limit 1, the list holds at most one row, and it is empty when no point lies
		// beyond the given mile.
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

	public void closeDatabase() {
		// The null check only guards a handle that was never set; the constructor either sets mDb
		// or throws.
		if (mDb != null)
			mDb.close();
	}
}
