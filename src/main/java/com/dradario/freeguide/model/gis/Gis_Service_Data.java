/*
 * Holds a type tag and a list of entries. Each entry has road and direction ids, a milepost,
 * string coordinates, a name, and int fields for dine, gas, parking, rest and wc. The class only
 * stores and returns these values; nothing here converts or checks them.
 */
package com.dradario.freeguide.model.gis;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Service-area list payload. It is not a click event and has no setter for obj. The outer class and
 * ObjBean are both Serializable.
 */
public class Gis_Service_Data implements Serializable
{
	private String type;
	/**
	 * getObj returns this list itself, so changes a caller makes to it are seen by every later
	 * reader.
	 */
	private ArrayList<ObjBean> obj;

	public ArrayList<ObjBean> getObj() {
		return obj;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Each field has a plain getter and setter with no conversion, so values keep the types they
	 * were stored with.
	 */
	public static class ObjBean implements Serializable {
		private int dine;
		private String directionid;
		private String expresswayid;
		private String freewayid;
		private int gas;
		/**
		 * Coordinates are Strings, so they must be parsed before any numeric use, and a missing
		 * one stays null.
		 */
		private String latitude;
		private String longitude;
		private int milepost;
		private int parking;
		/**
		 * Typed Object, so callers must check its runtime type before using it. dine, gas,
		 * parking, rest and wc are primitive ints that read as 0 when never set.
		 */
		private Object parking_space;
		private int rest;
		private String service_name;
		private int wc;

		public int getDine() {
			return dine;
		}

		public void setDine(int dine) {
			this.dine = dine;
		}

		public String getDirectionid() {
			return directionid;
		}

		public void setDirectionid(String directionid) {
			this.directionid = directionid;
		}

		public String getExpresswayid() {
			return expresswayid;
		}

		public void setExpresswayid(String expresswayid) {
			this.expresswayid = expresswayid;
		}

		public String getFreewayid() {
			return freewayid;
		}

		public void setFreewayid(String freewayid) {
			this.freewayid = freewayid;
		}

		public int getGas() {
			return gas;
		}

		public void setGas(int gas) {
			this.gas = gas;
		}

		public String getLatitude() {
			return latitude;
		}

		public void setLatitude(String latitude) {
			this.latitude = latitude;
		}

		public String getLongitude() {
			return longitude;
		}

		public void setLongitude(String longitude) {
			this.longitude = longitude;
		}

		public int getMilepost() {
			return milepost;
		}

		public void setMilepost(int milepost) {
			this.milepost = milepost;
		}

		public int getParking() {
			return parking;
		}

		public void setParking(int parking) {
			this.parking = parking;
		}

		public Object getParking_space() {
			return parking_space;
		}

		public void setParking_space(Object parking_space) {
			this.parking_space = parking_space;
		}

		public int getRest() {
			return rest;
		}

		public void setRest(int rest) {
			this.rest = rest;
		}

		public String getService_name() {
			return service_name;
		}

		public void setService_name(String service_name) {
			this.service_name = service_name;
		}

		public int getWc() {
			return wc;
		}

		public void setWc(int wc) {
			this.wc = wc;
		}
	}
}
