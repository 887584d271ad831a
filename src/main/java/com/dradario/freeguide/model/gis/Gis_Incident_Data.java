/*
 * Holds a type tag and a list of incident records, and builds one-line display strings from the
 * first record only. It can produce a direction plus kilometre-range title, a single-point
 * congestion title and description, the incident name, its time and a road icon id. Every getFirst
 * method returns "" or 0 when obj is null or empty, so callers need no size check. Mileposts pass
 * through UnitHelper.metersTokm and then convertMileToString before they are joined with the text
 * from DirectionHelper.getDirection.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.helper.DirectionHelper;
import com.dradario.freeguide.helper.UnitHelper;

import common.enums.Road;

import java.io.Serializable;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

public class Gis_Incident_Data extends BaseClickEvent
{
	private String type;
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

	/**
	 * Formats with at most two decimals and FLOOR rounding. So 12.3456 becomes "12.34", 12.999
	 * becomes "12.99" rather than "13", and 12.0 becomes "12". DecimalFormat uses the default
	 * locale's symbols, so the decimal separator can differ by device locale.
	 */
	private String convertMileToString(double num){
		NumberFormat nf = new DecimalFormat("#.##");
		nf.setRoundingMode(RoundingMode.FLOOR);
		return nf.format(num);
	}

	/**
	 * Reads getInc_time, which is backed by the lastupdateTime field.
	 */
	public String getFirstObjTime(){
		if(obj!=null && obj.size()>0){
			return obj.get(0).getInc_time();
		}else{
			return "";
		}
	}

	/**
	 * Joins the direction text, the formatted from value, " - ", the formatted to value and the 公里
	 * suffix. For example, if metersTokm yields 12.34 and 15.0, the result is the direction text
	 * followed by "12.34 - 15公里". The int mileposts are boxed to Double only to pass them to
	 * metersTokm.
	 */
	public String getFirstIncRoadTitle()
	{
		if(obj!=null && obj.size()>0){
			String t1 = convertMileToString(UnitHelper.getIns().metersTokm(Double.valueOf(obj.get(0).getFrom_milepost())));
			String t2 = convertMileToString(UnitHelper.getIns().metersTokm(Double.valueOf(obj.get(0).getTo_milepost())));
			return DirectionHelper.getIns().getDirection(obj.get(0).getDirectionid())+t1+" - "+t2+"公里";
		}else{
			return "";
		}
	}

	/**
	 * Returns the first record's inc_name, which may itself be null.
	 */
	public String getFirstIncRoadDes()
	{
		if(obj!=null && obj.size()>0){
			return obj.get(0).getInc_name();
		}else{
			return "";
		}
	}

	/**
	 * Same start as getFirstIncRoadTitle, but it uses only the from milepost, so there is no range
	 * and no dash.
	 */
	public String getFirstCongestionTitle()
	{
		if(obj!=null && obj.size()>0){
			String t1 = convertMileToString(UnitHelper.getIns().metersTokm(Double.valueOf(obj.get(0).getFrom_milepost())));
			return DirectionHelper.getIns().getDirection(obj.get(0).getDirectionid())+t1+"公里";
		}else{
			return "";
		}
	}

	/**
	 * Puts the formatted from milepost, the 公里 suffix and a space ahead of inc_name, with no
	 * direction text.
	 */
	public String getFirstCongestionDes()
	{
		if(obj!=null && obj.size()>0){
			String t1 = convertMileToString(UnitHelper.getIns().metersTokm(Double.valueOf(obj.get(0).getFrom_milepost())));
			return t1+"公里 "+obj.get(0).getInc_name();
		}else{
			return "";
		}
	}


	/**
	 * When freewayid is exactly "0", expresswayid is used instead before Road.getWayIcon looks up
	 * the icon. A null freewayid makes equals throw NullPointerException.
	 */
	public int getFirstObjWayIcon(){
		if(obj!=null && obj.size()>0){
			String id = obj.get(0).getFreewayid();
			if(id.equals("0")){
				id = obj.get(0).getExpresswayid();
			}
			return Road.getWayIcon(id);
		}else{
			return 0;
		}
	}

	/**
	 * Every field has a getter and a setter. Only getInc_time and setInc_time map to a field with
	 * a different name.
	 */
	public static class ObjBean implements Serializable
	{
		private String area;
		private String directionid;
		private String expresswayid;
		private String freewayid;
		/**
		 * Every title and description builder reads from_milepost; only the range title also reads
		 * to_milepost.
		 */
		private int from_milepost;
		private String inc_blockage;
		/**
		 * Typed Object, so callers must check its runtime type before using it.
		 */
		private Object inc_end_time;
		private String inc_location;
		private String inc_name;
		private String inc_notify_mode;
		private String inc_notify_time;
		private String inc_severity;
		private String inc_step_time;
		private String inc_stepno;
		/**
		 * Stored under this name but read and written only through getInc_time and setInc_time.
		 */
		private String lastupdateTime;
		private String inc_type_name;
		private String incidentid;
		private String interchange;
		/**
		 * These coordinates are Strings, unlike the Double coordinates in Gis_Exit_Data, so they
		 * must be parsed before numeric use.
		 */
		private String latitude;
		private String longitude;
		private int to_milepost;


		public String getArea() {
			return area;
		}

		public void setArea(String area) {
			this.area = area;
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

		public int getFrom_milepost() {
			return from_milepost;
		}

		public void setFrom_milepost(int from_milepost) {
			this.from_milepost = from_milepost;
		}

		public String getInc_blockage() {
			return inc_blockage;
		}

		public void setInc_blockage(String inc_blockage) {
			this.inc_blockage = inc_blockage;
		}

		public Object getInc_end_time() {
			return inc_end_time;
		}

		public void setInc_end_time(Object inc_end_time) {
			this.inc_end_time = inc_end_time;
		}

		public String getInc_location() {
			return inc_location;
		}

		public void setInc_location(String inc_location) {
			this.inc_location = inc_location;
		}

		public String getInc_name() {
			return inc_name;
		}

		public void setInc_name(String inc_name) {
			this.inc_name = inc_name;
		}

		public String getInc_notify_mode() {
			return inc_notify_mode;
		}

		public void setInc_notify_mode(String inc_notify_mode) {
			this.inc_notify_mode = inc_notify_mode;
		}

		public String getInc_notify_time() {
			return inc_notify_time;
		}

		public void setInc_notify_time(String inc_notify_time) {
			this.inc_notify_time = inc_notify_time;
		}

		public String getInc_severity() {
			return inc_severity;
		}

		public void setInc_severity(String inc_severity) {
			this.inc_severity = inc_severity;
		}

		public String getInc_step_time() {
			return inc_step_time;
		}

		public void setInc_step_time(String inc_step_time) {
			this.inc_step_time = inc_step_time;
		}

		public String getInc_stepno() {
			return inc_stepno;
		}

		public void setInc_stepno(String inc_stepno) {
			this.inc_stepno = inc_stepno;
		}

		public String getInc_time() {
			return lastupdateTime;
		}

		public void setInc_time(String inc_time) {
			this.lastupdateTime = inc_time;
		}

		public String getInc_type_name() {
			return inc_type_name;
		}

		public void setInc_type_name(String inc_type_name) {
			this.inc_type_name = inc_type_name;
		}

		public String getIncidentid() {
			return incidentid;
		}

		public void setIncidentid(String incidentid) {
			this.incidentid = incidentid;
		}

		public String getInterchange() {
			return interchange;
		}

		public void setInterchange(String interchange) {
			this.interchange = interchange;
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

		public int getTo_milepost() {
			return to_milepost;
		}

		public void setTo_milepost(int to_milepost) {
			this.to_milepost = to_milepost;
		}
	}
}
