/*
 * Converts rows from MobileSqlFunc and RecordSqlFunc, each a String array, into Intersection,
 * RouteSetting, Area, FixMilePoint and Section objects, and passes route-setting inserts and
 * removals through to RecordSqlFunc. Each method opens its own helper with the given Context, runs
 * one query, copies fixed array positions into fields, closes the helper and returns. Numeric
 * columns are parsed with Integer.parseInt or Double.parseDouble, so a malformed value throws out
 * of the method. No state is kept between calls, so the methods need no calling order.
 */
package com.dradario.freeguide.core;

import android.content.Context;

import com.dradario.freeguide.type.Area;
import com.dradario.freeguide.type.FixMilePoint;
import com.dradario.freeguide.type.Intersection;
import com.dradario.freeguide.type.RouteSetting;
import com.dradario.freeguide.type.Section;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

public class DataAccessService {
	
	/////////////////////////  GET INTERSECTION ///////////////////////////////
	public ArrayList<Intersection> getAllIntersections(Context c){
		String[] s;
		// A new helper is created per call and closed before returning, so each query method
		// stands on its own.
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		LinkedList<String[]> sections = mMobileSqlFunc.getIntersection();
		ArrayList<Intersection> rtn = new ArrayList<Intersection>();
		
		Intersection ins;
		for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
			s= (String[])(it.next());
			ins = new Intersection();
			
			// Only columns 3, 4, 5, 7, 10 and 11 of an intersection row are read; the same
			// positions are used by every intersection method here.
			ins.freeway_id = s[3];
			ins.location_id = s[4];
			ins.location = s[5];
			// The mileage column must hold an integer: "12" gives 12, while "12.5", an empty
			// string or null throws NumberFormatException.
			ins.mileage = Integer.parseInt(s[7]);
			// Coordinates may be null in the row; a null leaves the field unassigned instead of
			// failing the parse.
			if(s[10] != null)
				ins.longitude = Double.parseDouble(s[10]);
			if(s[11] != null)
				ins.latitude = Double.parseDouble(s[11]);
			
			rtn.add(ins);
		}

		mMobileSqlFunc.closeDatabase();

		return rtn;		
	}

	
	public ArrayList<Intersection> getIntersections(Context c, String freewayId){
		String[] s;
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// Same row mapping as getAllIntersections, but the query is narrowed to one freeway id.
		LinkedList<String[]> sections = mMobileSqlFunc.getIntersection(freewayId);
		ArrayList<Intersection> rtn = new ArrayList<Intersection>();
		
		Intersection ins;
		for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
			s= (String[])(it.next());
			ins = new Intersection();
			
			ins.freeway_id = s[3];
			ins.location_id = s[4];
			ins.location = s[5];
			ins.mileage = Integer.parseInt(s[7]);
			if(s[10] != null)
				ins.longitude = Double.parseDouble(s[10]);
			if(s[11] != null)
				ins.latitude = Double.parseDouble(s[11]);
			
			rtn.add(ins);
		}

		mMobileSqlFunc.closeDatabase();

		return rtn;
	}

	public ArrayList<Intersection> getInterByMile(Context c, String freeway_id, int fmile){
		String[] s;
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// The fmile value is handed to getIntersByFmile unchanged; the selection rule lives in
		// that query.
		LinkedList<String[]> sections = mMobileSqlFunc.getIntersByFmile(freeway_id, fmile);
		ArrayList<Intersection> rtn = new ArrayList<Intersection>();
		
		Intersection ins;
		for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
			s= (String[])(it.next());
			ins = new Intersection();
			
			ins.freeway_id = s[3];
			ins.location_id = s[4];
			ins.location = s[5];
			ins.mileage = Integer.parseInt(s[7]);
			if(s[10] != null)
				ins.longitude = Double.parseDouble(s[10]);
			if(s[11] != null)
				ins.latitude = Double.parseDouble(s[11]);
			
			rtn.add(ins);
		}

		mMobileSqlFunc.closeDatabase();

		return rtn;
	}
	
	/////////////////////////  GET ROUTE_SETTING ///////////////////////////////
	public ArrayList<RouteSetting> getRouteSettings(Context c){
		String[] s;
		// Both helpers stay open through the loop because every route-setting row needs two
		// intersection lookups in the mobile database.
		RecordSqlFunc mRecordSqlFunc = new RecordSqlFunc(c);
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		LinkedList<String[]> list = mRecordSqlFunc.getRouteSetting();
		ArrayList<RouteSetting> rtn = new ArrayList<RouteSetting>();
		
		RouteSetting obj;
		for(Iterator<String[]> it = list.iterator(); it.hasNext();){
			s= (String[])(it.next());
			obj = new RouteSetting();
			
			// Route-setting rows are read by position 0 to 5, so column order in RecordSqlFunc
			// must match this mapping.
			obj.record_id = s[0];
			obj.from_way_id = s[1];
			obj.from_location_id = s[2];
			obj.to_way_id = s[3];
			obj.to_location_id = s[4];
			obj.category = s[5];
			
			// Two extra queries run per row, so N saved routes cost 2N lookups.
			LinkedList<String[]> fsection = mMobileSqlFunc.getIntersectionById(obj.from_location_id);
			LinkedList<String[]> tsection = mMobileSqlFunc.getIntersectionById(obj.to_location_id);
			
			// Only the first matching row is used, and column 5 supplies the name; an id with no
			// match makes get(0) throw IndexOutOfBoundsException.
			obj.from_location_name = fsection.get(0)[5];
			obj.to_location_name = tsection.get(0)[5];

			rtn.add(obj);
		}

		mRecordSqlFunc.closeDatabase();
		mMobileSqlFunc.closeDatabase();

		return rtn;
	}

	/////////////////////////  GET AREA ///////////////////////////////
	public ArrayList<Area> getAreas(Context c, String freewayId){
		String[] a;
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// Area rows must hold at least 19 columns, or the copy below throws
		// ArrayIndexOutOfBoundsException.
		LinkedList<String[]> areas = mMobileSqlFunc.getAreas(freewayId);
		ArrayList<Area> rtn = new ArrayList<Area>();
		
		Area obj;
		for(Iterator<String[]> it = areas.iterator(); it.hasNext();){
			a = (String[])it.next();
			obj = new Area();
			
			// All area fields are copied as strings with no parsing, so odd values here cannot
			// throw.
			obj.area_name = a[0];
			obj.freeway_id = a[1];
			obj.area_milepost = a[2];
			obj.area_picture = a[3];
			obj.area_foreword = a[4];
			obj.area_desc = a[5];
			obj.area_url = a[6];
			obj.has_restaurant = a[7];
			obj.has_oil_station = a[8];
			obj.has_toilet = a[9];
			obj.area_tel_n = a[10];
			obj.area_tel_s = a[11];
			obj.area_address_n = a[12];
			obj.area_address_s = a[13];
			obj.area_type = a[14];
			obj.area_contractor = a[15];
			obj.area_oil_station = a[16];
			obj.area_oil_tel = a[17];
			obj.area_service_tel = a[18];
			rtn.add(obj);
		}
		mMobileSqlFunc.closeDatabase();
		return rtn;
	}
	
	////////////////////////////// GET INTERSECTIONS
	public ArrayList<Intersection> getIntersOfRange(Context c, double inLatitude, double inLongitude, double inRange) {		
		// Builds a square box in degrees around the point; lat 25.0, lon 121.5, range 0.01 gives
		// lon 121.49 to 121.51 and lat 24.99 to 25.01.
		double lon1,lat1,lon2,lat2;
		lon1 = inLongitude + -1.0 * inRange;
		lat1 = inLatitude + -1.0 * inRange;
		lon2 =  inLongitude + inRange;
		lat2 = inLatitude + inRange;
				
		String[] s;
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// The box corners are passed longitude first, while this method itself takes latitude
		// first.
		LinkedList<String[]> sections = mMobileSqlFunc.getIntersByZone(lon1, lat1, lon2, lat2);
		ArrayList<Intersection> rtn = new ArrayList<Intersection>();
		
		Intersection ins;
		for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
			s= (String[])(it.next());
			ins = new Intersection();
			
			ins.freeway_id = s[3];
			ins.location_id = s[4];
			ins.location = s[5];
			ins.mileage = Integer.parseInt(s[7]);
			if(s[10] != null)
				ins.longitude = Double.parseDouble(s[10]);
			if(s[11] != null)
				ins.latitude = Double.parseDouble(s[11]);
			
			rtn.add(ins);
		}

		mMobileSqlFunc.closeDatabase();

		return rtn;
	}
	
	////////////////////  GET FMILE POINTs 
	public ArrayList<FixMilePoint> getPointsOfRange(Context c, double inLongitude, double inLatitude, double inRange) {		
		// Unlike getIntersOfRange, this method takes longitude before latitude, and callers must
		// follow that order.
		double lon1,lat1,lon2,lat2;
		lon1 = inLongitude + -1.0 * inRange;
		lat1 = inLatitude + -1.0 * inRange;
		lon2 =  inLongitude + inRange;
		lat2 = inLatitude + inRange;
				
		String[] c1;
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		LinkedList<String[]> coordinates = mMobileSqlFunc.getFixMilePoints(lon1, lat1, lon2, lat2);
		ArrayList<FixMilePoint> rtn = new ArrayList<FixMilePoint>();
		
		FixMilePoint obj;
		for(Iterator<String[]> it = coordinates.iterator(); it.hasNext();){
			c1= (String[])(it.next());
			obj = new FixMilePoint();
			
			// FixMilePoint keeps every column as a string; callers parse coordinates and mile
			// themselves.
			obj.coordinate_id = c1[0];			
			obj.latitude = c1[1];
			obj.longitude = c1[2];
			obj.mile = c1[3];
			obj.direction = c1[4];
			obj.way_id = c1[5];
			
			rtn.add(obj);
		}
		mMobileSqlFunc.closeDatabase();
		return rtn;
	}

	//////////////////////////////////////
	/////////////// GETNEXT FIXMILEPOINT
	/////////////////////////////////
	public FixMilePoint getNextFixMilePoint(Context c, String way_id, String mile) {		
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		LinkedList<String[]> coordinates = mMobileSqlFunc.getNextFixMilePoint(way_id, mile);
		FixMilePoint rtn = new FixMilePoint();
		
		// A point is built only when the query returns exactly one row; zero or several rows give
		// null.
		if(coordinates.size() == 1)
		{
			String[] c1;
			c1 = (String[]) coordinates.get(0);
			
			rtn.coordinate_id = c1[0];			
			rtn.latitude = c1[1];
			rtn.longitude = c1[2];
			rtn.mile = c1[3];
			rtn.direction = c1[4];
			rtn.way_id = c1[5];
			mMobileSqlFunc.closeDatabase();
		}else{
			mMobileSqlFunc.closeDatabase();
			rtn = null;
		}
		
		return rtn;
	}
	
	/////////////////////////////////////
	////////////////////// GET LOCATION BY MILE POST
	///////////////////////////////////////
	public ArrayList<Section> getSectionsByMile(Context c, String freeway_Id, double milePost)
	{
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// The mile post is passed as a double without a direction, and the matching rows use a
		// shorter layout than getSectionByMiles.
		LinkedList<String[]> sections = mMobileSqlFunc.getSection(freeway_Id, milePost);

		String[] c1;
		ArrayList<Section> rtn = new ArrayList<Section>();
		Section obj;
		for(Iterator it = sections.iterator(); it.hasNext();){
			c1= (String[])(it.next());
			obj = new Section();
			obj.freeway_id = c1[3];
			obj.location_id = c1[4];
			obj.from_location = c1[5];
			obj.end_location = c1[6];
			
			// Mileages must be integers in text form; a null or decimal value throws
			// NumberFormatException.
			obj.from_mileage = Integer.parseInt(c1[7]);
			obj.end_mileage = Integer.parseInt(c1[8]);
			
			// In this layout the coordinates sit at columns 9 and 10, and direction is not set; a
			// null coordinate makes Double.parseDouble throw NullPointerException.
			obj.fromLongitude = Double.parseDouble ((c1[9]));
			obj.fromLatitude = Double.parseDouble ((c1[10]));
			
			rtn.add(obj);
		}
		
		mMobileSqlFunc.closeDatabase();
		
		
		return rtn;
	}
	
	////////////////////GET LOCATION BY MILE POSTS;
	public ArrayList<Section> getSectionByMiles(Context c, String freeway_id, double mile, double pmile){

		// A result of -1 returns null without opening the database, which callers must tell apart
		// from an empty list.
		int direction = AppDefinition.getDirection(freeway_id, mile, pmile);
		
		if ( direction != -1){
			MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
			LinkedList<String[]> sections = mMobileSqlFunc.getSection(freeway_id, direction, mile);
			
			String[] c1;
			ArrayList<Section> rtn = new ArrayList<Section>();
			Section obj;
			for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
				c1= (String[])(it.next());
				obj = new Section();
				
				obj.freeway_id = c1[3];
				obj.location_id = c1[4];
				obj.from_location = c1[5];
				obj.end_location = c1[6];
				
				obj.from_mileage = Integer.parseInt(c1[7]);
				obj.end_mileage = Integer.parseInt(c1[8]);
				
				// Here column 9 holds the direction and the coordinates move to 10 and 11.
				obj.direction = Integer.parseInt(c1[9]);
				
				obj.fromLongitude = Double.parseDouble(c1[10]);
				obj.fromLatitude = Double.parseDouble (c1[11]);
				
				rtn.add(obj);
			}
			
			mMobileSqlFunc.closeDatabase();
			return rtn;
		}
		
		return null;
	}
	
	
	////////////////////GET SECTIONS BY FREEWAY AND DIRECTION;
	public ArrayList<Section> getSections(Context c, String freeway_id, int direction){
		MobileSqlFunc mMobileSqlFunc = new MobileSqlFunc(c);
		// Uses the same eleven-column layout as getSectionByMiles, including direction at column
		// 9.
		LinkedList<String[]> sections = mMobileSqlFunc.getSectionsByFreeway(freeway_id, direction);
			
		String[] c1;
		ArrayList<Section> rtn = new ArrayList<Section>();
		Section obj;
		for(Iterator<String[]> it = sections.iterator(); it.hasNext();){
			c1= (String[])(it.next());
			obj = new Section();
			
			obj.freeway_id = c1[3];
			obj.location_id = c1[4];
			obj.from_location = c1[5];
			obj.end_location = c1[6];
			
			obj.from_mileage = Integer.parseInt(c1[7]);
			obj.end_mileage = Integer.parseInt(c1[8]);
			
			obj.direction = Integer.parseInt(c1[9]);
			
			obj.fromLongitude = Double.parseDouble(c1[10]);
			obj.fromLatitude = Double.parseDouble (c1[11]);
			
			rtn.add(obj);
		}
			
		mMobileSqlFunc.closeDatabase();
		return rtn;
	}

	
	
	
	public void insRouteSetting(Context c, String[] parms){
		RecordSqlFunc mRecordSqlFunc = new RecordSqlFunc(c);
		// The parms array goes through unchanged; its column order is whatever insertRouteSetting
		// expects.
		mRecordSqlFunc.insertRouteSetting(parms);
		mRecordSqlFunc.closeDatabase();		
	}
	
	public void removeRouteSetting(Context c, String record_id){
		RecordSqlFunc mRecordSqlFunc = new RecordSqlFunc(c);
		// Removes by record_id, the value getRouteSettings reads from column 0.
		mRecordSqlFunc.removeRouteSetting(record_id);
		mRecordSqlFunc.closeDatabase();
	}
}
