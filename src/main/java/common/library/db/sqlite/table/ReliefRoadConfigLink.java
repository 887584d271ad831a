/*
 * Keeps a SQLite table of ReliefLink rows, each holding an id, ch, interchange id, direction and
 * action. insertOrUpdate stores or removes a row according to its action code, getReliefLinkList
 * reads all rows back, and deleteReliefLink removes a row by id. The class is a lazily created
 * singleton.
 */
package common.library.db.sqlite.table;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.relief.ReliefLink;

import java.util.ArrayList;

public class ReliefRoadConfigLink
{
	private static ReliefRoadConfigLink	instance;

	public static ReliefRoadConfigLink getIns()
	{
		if( null == instance )
			instance = new ReliefRoadConfigLink();
		return instance;
	}

	private static final String	TABLE_RELIEFROADCONFIGLINK	= "ReliefRoadConfigLink";

	private final String		ID							= "id";
	private final String		CH							= "ch";
	private final String		INTERCHANGE_ID				= "interchange_id";
	private final String		DIRECTION					= "direction";
	private final String		ACTION						= "action";

	public static String select()
	{
		return "Select * From " + TABLE_RELIEFROADCONFIGLINK;
	}

	/**
	 * An action other than "1", "2" or "3" leaves the table untouched, and a null action throws at
	 * the switch. Both "1" and "2" go through replace, so a row that conflicts on a unique key is
	 * overwritten.
	 */
	public void insertOrUpdate( SQLiteDatabase sqliteDb, ReliefLink reliefLink )
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put( ID, reliefLink.getId() );
		contentValues.put( CH, reliefLink.getCh() );
		contentValues.put( DIRECTION, reliefLink.getDirection() );
		contentValues.put( INTERCHANGE_ID, reliefLink.getInterchange_id() );
		contentValues.put( ACTION, reliefLink.getAction() );
		// actions "1" and "2" store the link, "3" removes it
		switch( reliefLink.getAction() )
		{
			case "1":
			case "2":
				sqliteDb.replace( TABLE_RELIEFROADCONFIGLINK, null, contentValues );
				break;
			case "3":
				sqliteDb.delete( TABLE_RELIEFROADCONFIGLINK, "id=" + reliefLink.getId(), null );
				break;
		}
	}

	/**
	 * Reads columns using SqlOpenHelper's name constants rather than this class's own, so those
	 * constants must name the same columns. An empty table gives an empty list.
	 */
	public ArrayList<ReliefLink> getReliefLinkList( SQLiteDatabase sqliteDb )
	{
		ArrayList<ReliefLink> reliefLinkList = new ArrayList<>();
		Cursor cursor = sqliteDb.rawQuery( select(), null );
		cursor.moveToFirst();
		for( int i = 0; i < cursor.getCount(); i++ )
		{
			ReliefLink reliefLink = new ReliefLink();
			reliefLink.setId( cursor.getInt( cursor.getColumnIndex( SqlOpenHelper.ID ) ) );
			reliefLink.setCh( cursor.getInt( cursor.getColumnIndex( SqlOpenHelper.CH ) ) );
			reliefLink.setInterchange_id( cursor.getString( cursor.getColumnIndex( SqlOpenHelper.INTERCHANGE_ID ) ) );
			reliefLink.setDirection( cursor.getString( cursor.getColumnIndex( SqlOpenHelper.DIRECTION ) ) );
			reliefLink.setAction( cursor.getString( cursor.getColumnIndex( SqlOpenHelper.ACTION ) ) );
			reliefLinkList.add( reliefLink );
			cursor.moveToNext();
		}
		cursor.close();
		return reliefLinkList;
	}

	/**
	 * Removes the row with this id, the same delete that action "3" performs.
	 */
	public void deleteReliefLink( SQLiteDatabase sqliteDb, ReliefLink reliefLink )
	{
		sqliteDb.delete( TABLE_RELIEFROADCONFIGLINK, "id=" + reliefLink.getId(), null );
	}
}
