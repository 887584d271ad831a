/*
 * Stores and looks up rows of a SQLite table of mileposted entries of two kinds, "interchange" and
 * "point", each tied to a freeway or expressway id. insert writes one row per id and delete
 * removes it by id. The two list methods read the whole table and split the rows by type.
 * getClosestLbsConfigItem picks one of two SQL builders by a rule string; each builder asks
 * WayHelper which id column the way uses, and the single nearest row is copied into a new item.
 * The class is a lazily created singleton that holds only constant column names.
 */
package common.library.db.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dradario.freeguide.helper.WayHelper;

import common.library.response.LbsConfigResponse.LbsConfigItem;

import java.util.ArrayList;

public class LBSConfig
{
	private static LBSConfig	instance;

	/**
	 * Creates the single instance on the first call and returns that same instance on every later
	 * call.
	 */
	public static LBSConfig getIns()
	{
		if( null == instance )
			instance = new LBSConfig();
		return instance;
	}

	/**
	 * These names are used both when writing ContentValues and when reading cursors, so each must
	 * match a real column of the table.
	 */
	private final String	TABLE_LBSCONFIG	= "LBSConfig";
	private final String	ID				= "id";
	private final String	TYPE			= "type";
	private final String	NAME			= "name";
	private final String	MILEPOST		= "milepost";
	private final String	ALTER_RANGE		= "alter_range";
	private final String	ACTION			= "action";
	private final String	FREEWAYID		= "freewayid";
	private final String	EPRESSWAYID		= "expresswayid";
	private final String	TAG				= "LBSConfig";

	private String get_lbs_config_data()
	{
		return "Select * From " + TABLE_LBSCONFIG;

	}
	/**
	 * Finds the interchange whose window, milepost ± alter_range, contains the position, and picks
	 * the closest by distance. For example, milepost 1000 with alter_range 200 gives the window
	 * 800..1200, so a position of 1150 matches with dist 150. A way type of "freeway" filters on
	 * freewayid; any other type filters on expresswayid.
	 */
	private String selectLbsConfigAlterRange( float real_milepost, String way_id, boolean is_south_or_east )
	{
		String highway_id = WayHelper.getIns().getHighWayId( way_id );
		// The way type is looked up from the resolved highway id, not from way_id directly.
		String way_type = WayHelper.getIns().getWayType( WayHelper.getIns().getHighWayId( way_id ) );
		if( way_type.equals( "freeway" ) )
			return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
					+ " Where freewayid is '" + highway_id + "' And (milepost+alter_range) >= " + real_milepost + " And (milepost-alter_range) <= "
					+ real_milepost + "  And type is 'interchange' Order by dist limit 1";
		else
			return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
					+ " Where expresswayid is '" + highway_id + "' And (milepost+alter_range) >= " + real_milepost + " And (milepost-alter_range) <= "
					+ real_milepost + "  And type is 'interchange' Order by dist limit 1";
	}
	/**
	 * Finds the nearest "point" row on one side of the position. South/east takes mileposts at or
	 * below the position, and other directions take mileposts at or above it. For example, with
	 * points at 500 and 1500 and a position of 1000, south/east returns 500 and otherwise 1500.
	 */
	private String selectLbsConfigRange( float real_milepost, String way_id, boolean is_south_or_east )
	{
		String highway_id = WayHelper.getIns().getHighWayId( way_id );
		String way_type = WayHelper.getIns().getWayType( WayHelper.getIns().getHighWayId( way_id ) );
		if( way_type.equals( "freeway" ) )
		{
			if( is_south_or_east )
				return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
						+ " Where freewayid is '" + highway_id + "' And milepost <= " + real_milepost + " And type is 'point' Order by dist limit 1";
			else
				return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
						+ " Where freewayid is '" + highway_id + "' And milepost >= " + real_milepost + " And type is 'point' Order by dist limit 1";
		}
		else
		{
			if( is_south_or_east )
				return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
						+ " Where expresswayid is '" + highway_id + "' And milepost <= " + real_milepost + " And type is 'point' Order by dist limit 1";
			else
				return "Select * ,ABS(" + real_milepost + "-milepost) AS dist From " + TABLE_LBSCONFIG
						+ " Where expresswayid is '" + highway_id + "' And milepost >= " + real_milepost + " And type is 'point' Order by dist limit 1";
		}
	}

	/**
	 * replace inserts the row, or overwrites an existing row that conflicts with it on a unique
	 * key. The whole row is rewritten, so any column not put here goes back to its default.
	 */
	public void insert( SQLiteDatabase sqliteDb, LbsConfigItem lbsConfigItem, String type )
	{
		ContentValues cv = new ContentValues();
		cv.put( ID, lbsConfigItem.getId() );
		cv.put( TYPE, type );
		cv.put( FREEWAYID, lbsConfigItem.getFreewayid() );
		cv.put( EPRESSWAYID, lbsConfigItem.getExpresswayid() );
		cv.put( ACTION, lbsConfigItem.getAction() );
		cv.put( MILEPOST, lbsConfigItem.getMilepost() );
		// Only interchanges carry a name and an alter_range. For other types those columns stay at
		// their defaults, and a null type throws here.
		if( type.equals( "interchange" ) )
		{
			cv.put( NAME, lbsConfigItem.getName() );
			cv.put( ALTER_RANGE, lbsConfigItem.getAlter_range() );
		}
		sqliteDb.replace( TABLE_LBSCONFIG, null, cv );
	}

	public void delete( SQLiteDatabase sqliteDb, LbsConfigItem lbsConfigItem )
	{
		// The id is joined into the WHERE clause as a bare number, for example "id=42".
		String whereClause = ID + "=" + lbsConfigItem.getId();
		sqliteDb.delete( TABLE_LBSCONFIG, whereClause, null );
	}

	/**
	 * Keeps every row whose type is not "point", so any type other than "point" lands here as well
	 * as "interchange". Filtering happens in Java after the full table is read.
	 */
	public ArrayList<LbsConfigItem> getLbsConfigItemInterchangeList( SQLiteDatabase sqliteDb )
	{
		ArrayList<LbsConfigItem> listLbsConfigItem = new ArrayList<LbsConfigItem>();
		Cursor lbs_config_data = sqliteDb.rawQuery( get_lbs_config_data(), null );
		// On an empty table getCount is 0, so the loop never reads from the unpositioned cursor.
		lbs_config_data.moveToFirst();
		for( int i = 0; i < lbs_config_data.getCount(); i++ )
		{
			LbsConfigItem lbsConfigItem = getLbsConfigItem( lbs_config_data );
			if( !lbsConfigItem.getType().equals( "point" ) )
				listLbsConfigItem.add( lbsConfigItem );
			lbs_config_data.moveToNext();
		}
		lbs_config_data.close();
		return listLbsConfigItem;
	}

	public ArrayList<LbsConfigItem> getLbsConfigItemPointList( SQLiteDatabase sqliteDb )
	{
		ArrayList<LbsConfigItem> listLbsConfigItem = new ArrayList<LbsConfigItem>();
		Cursor lbs_config_data = sqliteDb.rawQuery( get_lbs_config_data(), null );
		lbs_config_data.moveToFirst();
		for( int i = 0; i < lbs_config_data.getCount(); i++ )
		{
			LbsConfigItem lbsConfigItem = getLbsConfigItem( lbs_config_data );
			if( lbsConfigItem.getType().equals( "point" ) )
				listLbsConfigItem.add( lbsConfigItem );
			lbs_config_data.moveToNext();
		}
		lbs_config_data.close();
		return listLbsConfigItem;
	}

	/**
	 * Maps the row the cursor is currently on. Moving the cursor and closing it are left to the
	 * caller.
	 */
	private LbsConfigItem getLbsConfigItem( Cursor lbs_config_data )
	{
		LbsConfigItem lbsConfigItem = new LbsConfigItem();
		lbsConfigItem.setId( lbs_config_data.getInt( lbs_config_data.getColumnIndex( ID ) ) );
		lbsConfigItem.setType( lbs_config_data.getString( lbs_config_data.getColumnIndex( TYPE ) ) );
		lbsConfigItem.setFreewayid( lbs_config_data.getString( lbs_config_data.getColumnIndex( FREEWAYID ) ) );
		lbsConfigItem.setExpresswayid( lbs_config_data.getString( lbs_config_data.getColumnIndex( EPRESSWAYID ) ) );
		lbsConfigItem.setName( lbs_config_data.getString( lbs_config_data.getColumnIndex( NAME ) ) );
		lbsConfigItem.setMilepost( lbs_config_data.getInt( lbs_config_data.getColumnIndex( MILEPOST ) ) );
		lbsConfigItem.setAlter_range( lbs_config_data.getInt( lbs_config_data.getColumnIndex( ALTER_RANGE ) ) );
		lbsConfigItem.setAction( lbs_config_data.getString( lbs_config_data.getColumnIndex( ACTION ) ) );
		return lbsConfigItem;
	}

	/**
	 * The rule "AlterRange" selects the interchange-window query, and any other string selects the
	 * directional point query. The int milepost is widened to float for the SQL text. Both queries
	 * end in "limit 1", so the loop copies at most one row. When nothing matches, an empty new
	 * item is returned rather than null.
	 */
	public LbsConfigItem getClosestLbsConfigItem( SQLiteDatabase sqliteDb, int milepost, int direction, String way, String SelectRule )
	{
		LbsConfigItem closetLbsConfigItem = new LbsConfigItem();
		// Directions 1 and 3 count as south-or-east. For example, direction 2 gives false, so the
		// point query looks at mileposts at or above the position.
		boolean is_south_or_east = ( direction == 3 || direction == 1 );
		Cursor selectlbs;
		if( SelectRule.equals( "AlterRange" ) )
			selectlbs = sqliteDb.rawQuery( selectLbsConfigAlterRange( milepost, way, is_south_or_east ), null );
		else
			selectlbs = sqliteDb.rawQuery( selectLbsConfigRange( milepost, way, is_south_or_east ), null );

		selectlbs.moveToFirst();
		for( int i = 0; i < selectlbs.getCount(); i++ )
		{
			closetLbsConfigItem.setId( selectlbs.getInt( selectlbs.getColumnIndex( ID ) ) );
			closetLbsConfigItem.setType( selectlbs.getString( selectlbs.getColumnIndex( TYPE ) ) );
			closetLbsConfigItem.setFreewayid( selectlbs.getString( selectlbs.getColumnIndex( FREEWAYID ) ) );
			closetLbsConfigItem.setExpresswayid( selectlbs.getString( selectlbs.getColumnIndex( EPRESSWAYID ) ) );
			closetLbsConfigItem.setName( selectlbs.getString( selectlbs.getColumnIndex( NAME ) ) );
			closetLbsConfigItem.setMilepost( selectlbs.getInt( selectlbs.getColumnIndex( MILEPOST ) ) );
			closetLbsConfigItem.setAlter_range( selectlbs.getInt( selectlbs.getColumnIndex( ALTER_RANGE ) ) );
			selectlbs.moveToNext();
		}
		selectlbs.close();
		return closetLbsConfigItem;
	}
}
