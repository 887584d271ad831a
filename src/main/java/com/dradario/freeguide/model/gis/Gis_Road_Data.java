/*
 * Holds one road section's ids, direction, end locations, mileposts, lane count, average speed and
 * travel time, and builds display text from them. getTitle joins the two location names with a
 * direction label. getFormatTime uses the ready-made web_travel_time if present and otherwise
 * formats travel_time itself.
 */
package com.dradario.freeguide.model.gis;

import com.dradario.freeguide.event.BaseClickEvent;
import com.dradario.freeguide.helper.DirectionHelper;

import java.io.Serializable;

public class Gis_Road_Data extends BaseClickEvent implements Serializable
{
	private String directionid;
	private String end_location;
	private int end_milepost;
	private String expresswayid;
	private String freewayid;
	private String from_location;
	private int from_milepost;
	private int lanes;
	private String locationid;
	private int section_average_speed;
	private int travel_time;
	private String web_travel_time;

	public String getWeb_travel_time() {
		return web_travel_time;
	}

	public String getDirectionid() {
		return directionid;
	}

	public void setDirectionid(String directionid) {
		this.directionid = directionid;
	}

	public String getEnd_location() {
		return end_location;
	}

	public void setEnd_location(String end_location) {
		this.end_location = end_location;
	}

	public int getEnd_milepost() {
		return end_milepost;
	}

	public void setEnd_milepost(int end_milepost) {
		this.end_milepost = end_milepost;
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

	public String getFrom_location() {
		return from_location;
	}

	public void setFrom_location(String from_location) {
		this.from_location = from_location;
	}

	public int getFrom_milepost() {
		return from_milepost;
	}

	public void setFrom_milepost(int from_milepost) {
		this.from_milepost = from_milepost;
	}

	public int getLanes() {
		return lanes;
	}

	public void setLanes(int lanes) {
		this.lanes = lanes;
	}

	public String getLocationid() {
		return locationid;
	}

	public void setLocationid(String locationid) {
		this.locationid = locationid;
	}

	/**
	 * Returns the int as text, so a speed that was never set appears as "0".
	 */
	public String getSection_average_speed() {
		return String.valueOf(section_average_speed);
	}

	public void setSection_average_speed(int section_average_speed) {
		this.section_average_speed = section_average_speed;
	}

	public int getTravel_time() {
		return travel_time;
	}

	/**
	 * Any non-null web_travel_time is returned, even an empty one; only null falls through to
	 * formatting travel_time.
	 */
	public String getFormatTime(){
		if(web_travel_time!=null){
			return web_travel_time;
		}else{
			return formatTime((long) travel_time);
		}
	}

	/**
	 * Treats the input as seconds and splits it into days, hours, minutes and seconds, appending
	 * only the units above zero. For 3725, 3725000 ms gives 1 hour, 2 minutes and 5 seconds, so
	 * the result is "1小時2分5秒". Zero or negative input returns "".
	 */
	private String formatTime(Long ms) {		
		// Convert seconds to milliseconds
		Long time=ms*1000; 
		
		Integer ss = 1000;
		Integer mi = ss * 60;
		Integer hh = mi * 60;
		// 86,400,000 ms per day still fits in an Integer, and each product is widened to long when
		// combined with the Long time.
		Integer dd = hh * 24;

		Long day = time / dd;
		Long hour = (time - day * dd) / hh;
		Long minute = (time - day * dd - hour * hh) / mi;
		Long second = (time - day * dd - hour * hh - minute * mi) / ss;
		Long milliSecond = time - day * dd - hour * hh - minute * mi - second
				* ss;

		StringBuffer sb = new StringBuffer();
		
		if (day > 0) {
			sb.append(day + "天");
		}
		if (hour > 0) {
			sb.append(hour + "小時");
		}
		if (minute > 0) {
			sb.append(minute + "分");
		}
		if (second > 0) {
			sb.append(second + "秒");
		}
		
		return sb.toString();
	}

	/**
	 * Built by plain concatenation, so a null location shows as "null". The result is the two
	 * names joined by "-", then a space, the direction label and the 路段 suffix.
	 */
	public String getTitle(){
		String title = from_location+"-"+end_location;
		return title+" "+ DirectionHelper.getIns().getDirection(directionid)+"路段";
	}

	public void setTravel_time(int travel_time) {
		this.travel_time = travel_time;
	}
}
