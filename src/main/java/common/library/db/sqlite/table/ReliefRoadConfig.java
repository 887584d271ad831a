/*
 * Keeps a SQLite table of ReliefConfig entries in step with incoming changes. insertOrUpdate
 * applies a change according to its action code, getReliefConfigList reads every row back into
 * objects, and delete removes a row by id. The class is a lazily created singleton that holds only
 * the table and column names.
 */
package common.library.db.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.socks.library.KLog;

import common.library.response.relief.ReliefConfig;

import java.util.ArrayList;

public class ReliefRoadConfig
{
	private static ReliefRoadConfig	instance;

	public static ReliefRoadConfig getIns()
	{
		if( null == instance )
			instance = new ReliefRoadConfig();
		return instance;
	}

	/**
	 * These column names are shared by the writes and the cursor reads, so each must match the
	 * table's columns.
	 */
	private static final String	TABLE_RELIEFROADCONFIG	= "ReliefRoadConfig";
	private final String		ID						= "id";
	private final String		CH						= "ch";
	private final String		GROUP_LEBEL				= "group_label";
	private final String		ALTERNATIVE				= "alternative";
	private final String		DIRECTION				= "direction";
	private final String		AREA_TYPE				= "area_type";
	private final String		GOTOMAP					= "gotomap";
	private final String		ACTION					= "action";
	private final String		GROUP_LEBEL_WEB			= "group_label_web";
	private final String		ALTERNATIVE_WEB			= "alternative_web";

	private final String		TAG						= "ReliefRoadConfig";

	private String selectReliefRoadConfig()
	{
		return "Select * From " + TABLE_RELIEFROADCONFIG;

	}

	/**
	 * The ContentValues are built before the action is checked, even when the change turns out to
	 * be a delete. A null action throws NullPointerException at the String switch.
	 */
	public void insertOrUpdate( SQLiteDatabase sqliteDb, ReliefConfig reliefConfig )
	{
		KLog.d( "", "insertOrUpdateReliefConfig " + reliefConfig );
		ContentValues cv = new ContentValues();
		cv.put( ID, reliefConfig.getId() );
		cv.put( CH, reliefConfig.getCh() );
		cv.put( GROUP_LEBEL, reliefConfig.getGroup_label() );
		cv.put( ALTERNATIVE, reliefConfig.getAlternative() );
		cv.put( DIRECTION, reliefConfig.getDirection() );
		cv.put( AREA_TYPE, reliefConfig.getArea_type() );
		cv.put( GOTOMAP, reliefConfig.getGotomap() );
		cv.put( ACTION, reliefConfig.getAction() );
		cv.put( GROUP_LEBEL_WEB, reliefConfig.getGroup_label_web() );
		cv.put( ALTERNATIVE_WEB, reliefConfig.getAlternative_web() );
		// action "3" removes the entry, any other action stores it
		switch( reliefConfig.getAction() )
		{
			case "3":
				// The id is joined in as a bare number, for example "id=7".
				String whereClause = ID + "=" + reliefConfig.getId();
				sqliteDb.delete( TABLE_RELIEFROADCONFIG, whereClause, null );
				break;
			default:
				// Stores the entry together with its action code. A row that conflicts on a unique
				// key is overwritten.
				sqliteDb.replace( TABLE_RELIEFROADCONFIG, null, cv );
		}
	}

	/**
	 * Reads every row with no ORDER BY, so the list comes back in whatever order SQLite returns.
	 * An empty table gives an empty list.
	 */
	public ArrayList<ReliefConfig> getReliefConfigList( SQLiteDatabase sqliteDb )
	{
		ArrayList<ReliefConfig> listReliefConfig = new ArrayList<ReliefConfig>();
		Cursor relief_config_data = sqliteDb.rawQuery( selectReliefRoadConfig(), null );
		relief_config_data.moveToFirst();
		for( int i = 0; i < relief_config_data.getCount(); i++ )
		{
			ReliefConfig reliefConfig = new ReliefConfig();
			reliefConfig.setId( relief_config_data.getInt( relief_config_data.getColumnIndex( ID ) ) );
			reliefConfig.setCh( relief_config_data.getInt( relief_config_data.getColumnIndex( CH ) ) );
			reliefConfig.setGroup_label( relief_config_data.getString( relief_config_data.getColumnIndex( GROUP_LEBEL ) ) );
			reliefConfig.setGroup_label_web( relief_config_data.getString( relief_config_data.getColumnIndex( GROUP_LEBEL_WEB ) ) );
			reliefConfig.setAlternative( relief_config_data.getString( relief_config_data.getColumnIndex( ALTERNATIVE ) ) );
			reliefConfig.setAlternative_web( relief_config_data.getString( relief_config_data.getColumnIndex( ALTERNATIVE_WEB ) ) );
			reliefConfig.setDirection( relief_config_data.getString( relief_config_data.getColumnIndex( DIRECTION ) ) );
			reliefConfig.setArea_type( relief_config_data.getString( relief_config_data.getColumnIndex( AREA_TYPE ) ) );
			reliefConfig.setAction( relief_config_data.getString( relief_config_data.getColumnIndex( ACTION ) ) );
			reliefConfig.setGotomap( relief_config_data.getString( relief_config_data.getColumnIndex( GOTOMAP ) ) );
			listReliefConfig.add( reliefConfig );
			relief_config_data.moveToNext();
		}
		relief_config_data.close();
		return listReliefConfig;
	}

	/**
	 * Removes the row by id whatever its action code is.
	 */
	public void delete( SQLiteDatabase sqliteDb, ReliefConfig reliefConfig )
	{
		String whereClause = ID + "=" + reliefConfig.getId();
		sqliteDb.delete( TABLE_RELIEFROADCONFIG, whereClause, null );
	}
}
