/*
 * Route segment of string fields that can be passed between Android components as a Parcel, plus
 * static helpers that total time and distance over a list of segments.
 */
package com.dradario.freeguide.type;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RouteItem implements Parcelable
{

	public String freewayId;
	public String directionId;
	public String locationId;
	public String fromLocation;
	public String endLocation;
	public String fmileAge;
	public String tmileAge;
	public String travelTime;
	public String averageSpeed;
	public String weather;
	public String degree;
	public String rain;

	public RouteItem()
	{

	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one order without the
	 * other shifts every later field.
	 */
	public RouteItem(Parcel source)
	{
		this.freewayId = source.readString();
		this.directionId = source.readString();
		this.locationId = source.readString();
		this.fromLocation = source.readString();
		this.endLocation = source.readString();
		this.fmileAge = source.readString();
		this.tmileAge = source.readString();
		this.travelTime = source.readString();
		this.averageSpeed = source.readString();
		this.weather = source.readString();
		this.degree = source.readString();
		this.rain = source.readString();
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeString(freewayId);
		dest.writeString(directionId);
		dest.writeString(locationId);
		dest.writeString(fromLocation);
		dest.writeString(endLocation);
		dest.writeString(fmileAge);
		dest.writeString(tmileAge);
		dest.writeString(travelTime);
		dest.writeString(averageSpeed);
		dest.writeString(weather);
		dest.writeString(degree);
		dest.writeString(rain);
	}

	/**
	 * Android uses this creator to rebuild RouteItem objects and arrays from a Parcel.
	 */
	public final static Parcelable.Creator CREATOR = new Parcelable.Creator<RouteItem>()
	{
		@Override
		public RouteItem createFromParcel(Parcel source)
		{
			return new RouteItem(source);
		}

		@Override
		public RouteItem[] newArray(int size)
		{
			return new RouteItem[size];
		}
	};

	/**
	 * Counts segments, not distinct intersections.
	 */
	public static final int getTravelInters(ArrayList<RouteItem> routes)
	{
			return routes.size();
	}

	/**
	 * 回傳車程預估時間(分鐘)
	 */
	public static final int getTravelSecond(ArrayList<RouteItem> routes)
	{
		// Adds each travelTime in seconds, counts an unparseable or null value as 60 seconds, then
		// divides by 60 with truncation: 90 and 100 give 190 seconds, so 3.
		int rtn = 0;
		for (int i = 0; i < routes.size(); i++)
		{
			RouteItem r = routes.get(i);
			try
			{
				int travelSec = Integer.parseInt(r.travelTime);
				rtn += travelSec;
			}
			catch (NumberFormatException e)
			{
				rtn += 60;
			}

		}

		return rtn / 60;
	}

	/**
	 * 回傳總距離(公里)
	 */
	public static final int getTravelMiles(ArrayList<RouteItem> routes)
	{
		// Adds |fmileAge - tmileAge| for each segment, so the direction of travel doesn't matter;
		// unparseable values add 0. Integer division truncates: 12500 and 10000 give 2500, so 2.
		int rtn = 0;
		for (int i = 0; i < routes.size(); i++)
		{
			RouteItem r = routes.get(i);
			try
			{
				int fromMile = Integer.parseInt(r.fmileAge);
				int endMile = Integer.parseInt(r.tmileAge);

				rtn += Math.abs(fromMile - endMile);
			}
			catch (NumberFormatException e)
			{
				rtn += 0;
			}

		}
		
		return rtn/1000;
	}
}
