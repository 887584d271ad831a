/*
 * Camera record with a double milepost, a url, a freeway id and an int direction code, all set
 * once by the constructor.
 */
package com.dradario.freeguide.type;

public class Cctv
{

	public double mMiles;
	public String mUrl;
	public int mDir;
	public String mFreewayId;

	public Cctv(double miles, String url, String freewayId, int dir)
	{
		mMiles = miles;
		mUrl = url;
		mDir = dir;
		mFreewayId = freewayId;
	}

}
