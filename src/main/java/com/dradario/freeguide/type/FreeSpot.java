/*
 * Position placed on a freeway: the freeway, mile and range are fixed by the constructor, while
 * the type and an Android Location are set later through setters.
 */
package com.dradario.freeguide.type;

import android.location.Location;

public class FreeSpot
{
	/**
	 * Codes for mType; a new spot is TYPE_MAIN until setType changes it.
	 */
	public static final int TYPE_OFFROAD = -1;
	public static final int TYPE_MAIN = 0;
	public static final int TYPE_INTER = 1;
	public int mType = TYPE_MAIN;
	
	public String mFreeway;
	public double mMiles;
	public int mRange;
	public Location mLocation;
	public FreeSpot(String freeway,double miles, int range)
	{
		mFreeway = freeway;
		mMiles = miles;
		mRange = range;
	}
	
	public void setType(int type)
	{
		mType = type;
	}
	
	public void setLocation(Location location)
	{
		mLocation = location;
	}
}
