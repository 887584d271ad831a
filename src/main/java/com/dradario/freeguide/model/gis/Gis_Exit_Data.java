/*
 * Carries a type tag and a list of points. Each point has ids, a direction, from and end location
 * names, coordinates and an average lane speed. Apart from setType, the class exposes these values
 * only through getters.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;

import java.io.Serializable;
import java.util.ArrayList;

public class Gis_Exit_Data extends BaseClickEvent
{
	private String type;
	/**
	 * Has no setter in this class; getObj returns the stored list itself, not a copy.
	 */
	private ArrayList<ObjBean> obj;

	public ArrayList<ObjBean> getObj()
	{
		return obj;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public static class ObjBean implements Serializable
	{
		private String eqid;
		private String expresswayid;
		private String freewayid;

		private String directionid;
		private String from_location;
		private String end_location;
		/**
		 * These coordinates are boxed Doubles, so a missing value stays null, and unboxing it into
		 * a double throws NullPointerException.
		 */
		private Double longitude;
		private Double latitude;
		/**
		 * A primitive int, so a speed that was never assigned reads as 0 rather than null.
		 */
		private int lane_average_car_speed;

		public String getEqid()
		{
			return eqid;
		}

		public String getFreewayid()
		{
			return freewayid;
		}

		public String getExpresswayid()
		{
			return expresswayid;
		}

		public String getDirectionid()
		{
			return directionid;
		}

		public String getFrom_location()
		{
			return from_location;
		}

		public String getEnd_location()
		{
			return end_location;
		}

		public Double getLongitude()
		{
			return longitude;
		}

		public Double getLatitude()
		{
			return latitude;
		}

		public int getLane_average_car_speed()
		{
			return lane_average_car_speed;
		}

	}

}
