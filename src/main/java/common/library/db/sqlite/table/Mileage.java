/*
 * Reads and writes a SQLite table of mileage markers: a distance in meters, a direction,
 * coordinates and way ids. getFreewayMileageList joins the markers with FreewayItem and returns
 * those inside a latitude/longitude box, together with the freeway name and icon.
 * getKm100DataBeanList loads the full table once and keeps it in the singleton.
 * getBroadcastAreaKm100List runs a query supplied by the caller. updateKm100 writes marker rows on
 * a background thread.
 */
package common.library.db.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.library.db.sqlite.model.FreewayMileage;
import common.library.response.staticdata.Km100Response;
import common.library.response.staticdata.Km100Response.Km100DataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Mileage
{
	private static Mileage instance;

	public static Mileage getIns()
	{
		if( null == instance )
			instance = new Mileage();
		return instance;
	}

	/**
	 * Public and non-final, so other code can read this table name, and could also reassign it.
	 */
	public static String	TABLE_MILEAGE		= "Mileage";
	private static String	COL_MileageInMeter	= "MileageInMeter";
	private static String	COL_DirectionId		= "DirectionId";
	private static String	COL_Latitude		= "Latitude";
	private static String	COL_Longitude		= "Longitude";
	private static String	COL_FreewayId		= "FreewayId";
	private static String	COL_ExpresswayId	= "ExpresswayId";
	private static String	COL_WayId			= "WayId";
	private static String	COL_IconName		= "IconName";
	private static String	COL_Name			= "Name";

	/**
	 * Cache filled by the first getKm100DataBeanList call and returned unchanged afterwards.
	 */
	private ArrayList<Km100DataBean>	staticRoadKm100DataBeans;

	public static String selectMileage()
	{
		return "Select * From " + TABLE_MILEAGE;
	};

	/**
	 * BETWEEN is inclusive at both ends, and the bottom and left bounds must be the smaller
	 * values, or nothing matches. Locale.US keeps the decimal point a dot, so 25.0339 is written
	 * as 25.033900 even on devices whose locale uses commas.
	 */
	public List<FreewayMileage> getFreewayMileageList( SQLiteDatabase sqliteDb, float bottomLatitude, float topLatitude, float leftLongitude,
			float rightLongitude )
	{
		// freeway 30670 is always left out of the results
		String sql = String.format(
				Locale.US,
				"SELECT * FROM Mileage INNER JOIN FreewayItem ON Mileage.WayId = FreewayItem.FreewayId "
						+ "WHERE (Mileage.Latitude BETWEEN %.6f AND %.6f) AND (Mileage.Longitude BETWEEN %.6f AND %.6f)"
						+ " AND (FreewayItem.FreewayId != '30670')",
				bottomLatitude, topLatitude, leftLongitude, rightLongitude );

		List<FreewayMileage> mileageList = new ArrayList<>();

		Cursor cursor = sqliteDb.rawQuery( sql, null );
		// The do-while reads a row before it tests moveToNext, so an empty result has to be caught
		// here first.
		if( 0 != cursor.getCount() )
		{
			cursor.moveToFirst();
			do
			{
				FreewayMileage freewayMileageItem = new FreewayMileage();
				freewayMileageItem.mileageInMeter = cursor.getFloat( cursor.getColumnIndex( COL_MileageInMeter ) );
				freewayMileageItem.directionId = cursor.getInt( cursor.getColumnIndex( COL_DirectionId ) );
				freewayMileageItem.latitude = cursor.getFloat( cursor.getColumnIndex( COL_Latitude ) );
				freewayMileageItem.longitude = cursor.getFloat( cursor.getColumnIndex( COL_Longitude ) );
				freewayMileageItem.freewayId = cursor.getString( cursor.getColumnIndex( COL_FreewayId ) );
				freewayMileageItem.expresswayId = cursor.getString( cursor.getColumnIndex( COL_ExpresswayId ) );
				freewayMileageItem.wayId = cursor.getInt( cursor.getColumnIndex( COL_WayId ) );
				freewayMileageItem.freewayIconName = cursor.getString( cursor.getColumnIndex( COL_IconName ) );
				freewayMileageItem.freewayName = cursor.getString( cursor.getColumnIndex( COL_Name ) );

				mileageList.add( freewayMileageItem );

			} while( cursor.moveToNext() );
		}
		cursor.close();
		return mileageList;
	}

	/**
	 * The table is read only on the first call. Later calls return the same list, whatever
	 * database is passed and whatever rows were written since.
	 */
	public ArrayList<Km100DataBean> getKm100DataBeanList( SQLiteDatabase sqliteDb )
	{
		if( null == staticRoadKm100DataBeans )
		{
			staticRoadKm100DataBeans = new ArrayList<Km100DataBean>();
			Cursor cursor = sqliteDb.rawQuery( selectMileage(), null );
			cursor.moveToFirst();
			for( int i = 0; i < cursor.getCount(); i++ )
			{
				Km100DataBean km100DataBean = new Km100DataBean();

				km100DataBean.setFreewayid( cursor.getString( cursor.getColumnIndex( COL_FreewayId ) ) );
				km100DataBean.setExpresswayid( cursor.getString( cursor.getColumnIndex( COL_ExpresswayId ) ) );
				// WayId is read here as a string, while getFreewayMileageList reads it as an int.
				km100DataBean.setWay_id( cursor.getString( cursor.getColumnIndex( COL_WayId ) ) );
				km100DataBean.setMilepost( cursor.getFloat( cursor.getColumnIndex( COL_MileageInMeter ) ) );
				// Concatenating with "" turns the double into its Java text form; for example,
				// 25.03 becomes "25.03".
				km100DataBean.setLatitude( "" + cursor.getDouble( cursor.getColumnIndex( COL_Latitude ) ) );
				km100DataBean.setLongitude( "" + cursor.getDouble( cursor.getColumnIndex( COL_Longitude ) ) );

				staticRoadKm100DataBeans.add( km100DataBean );
				cursor.moveToNext();
			}
			cursor.close();
		}
		return staticRoadKm100DataBeans;
	}

	/**
	 * rule is a complete SQL statement. Its result must contain Latitude, Longitude and
	 * MileageInMeter columns, and the bean's other fields are left unset.
	 */
	public ArrayList<Km100DataBean> getBroadcastAreaKm100List( SQLiteDatabase sqliteDb, String rule )
	{
		ArrayList<Km100DataBean> km100DataBeans = new ArrayList<Km100Response.Km100DataBean>();
		Cursor cursor = sqliteDb.rawQuery( rule, null );
		cursor.moveToFirst();
		for( int i = 0; i < cursor.getCount(); i++ )
		{
			Km100DataBean km100DataBean = new Km100DataBean();

			km100DataBean.setLatitude( "" + cursor.getDouble( cursor.getColumnIndex( COL_Latitude ) ) );
			km100DataBean.setLongitude( "" + cursor.getDouble( cursor.getColumnIndex( COL_Longitude ) ) );
			km100DataBean.setMilepost( cursor.getFloat( cursor.getColumnIndex( COL_MileageInMeter ) ) );

			km100DataBeans.add( km100DataBean );
			cursor.moveToNext();
		}
		cursor.close();
		return km100DataBeans;
	}

	/**
	 * Returns at once, while the writes run later on a new thread. The list must not be changed
	 * and the database must stay open until that thread finishes. Each row is written by its own
	 * replace call, with no enclosing transaction.
	 */
	public void updateKm100( final SQLiteDatabase sqliteDb, final ArrayList<Km100DataBean> km100Table )
	{
		Thread thread = new Thread( new Runnable()
		{
			@Override
			public void run()
			{
				for( Km100DataBean item : km100Table )
				{
					ContentValues cv = new ContentValues();

					cv.put( COL_FreewayId, item.getFreewayid() );
					cv.put( COL_ExpresswayId, item.getExpresswayid() );
					cv.put( COL_WayId, item.getWay_id() );
					cv.put( COL_Latitude, item.getLatitude() );
					cv.put( COL_Longitude, item.getLongitude() );
					cv.put( COL_MileageInMeter, item.getMilepost() );
					sqliteDb.replace( TABLE_MILEAGE, null, cv );
				}
			}
		} );
		thread.start();
	}
}
