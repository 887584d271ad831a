/*
 * Saved route choice naming the start and end way and location, plus a category that picks how the
 * route is computed.
 */
package com.dradario.freeguide.type;

public class RouteSetting
{

	public String	record_id;
	public String	from_way_id;
	public String	from_location_id;
	public String	from_location_name;
	public String	to_way_id;
	public String	to_location_id;
	public String	to_location_name;

	/**
	 * Holds one of the CATEGORY_* constants below and should be compared with them.
	 */
	public String	category;
	
	/**
	 * 以里程計算路線
	 */
	public final static String CATEGORY_PATH = "path";
	
	/**
	 * 以時間計算路線
	 */
	public final static String CATEGORY_TIME = "time";
}
