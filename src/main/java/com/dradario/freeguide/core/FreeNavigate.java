/*
 * Locates the device against freeway mile points. initManager must run first: it stores the
 * LocationManager that the update, provider and zone methods dereference, and it leaves that field
 * null when neither the GPS nor the network provider is enabled. getFreeSpots turns mRange into a
 * degree offset through getLocDiff, fetches nearby FixMilePoints through DataAccessService, and
 * builds a segment from each point to its next point. A JTS buffer around each segment is widened
 * until the position falls inside, and matches are sorted by mRange. getBestFreeSpotDesc turns the
 * first match into a freeway name and a kilometre figure.
 */
package com.dradario.freeguide.core;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.provider.Settings;

import com.dradario.freeguide.type.FixMilePoint;
import com.dradario.freeguide.type.FreeSpot;
import com.dradario.freeguide.type.Intersection;
import com.vividsolutions.jts.geom.Coordinate;
import com.vividsolutions.jts.geom.Geometry;
import com.vividsolutions.jts.geom.GeometryFactory;
import com.vividsolutions.jts.geom.LineString;
import com.vividsolutions.jts.geom.Point;
import com.vividsolutions.jts.operation.buffer.BufferOp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FreeNavigate {
	
	/**
	 * Divisor in getLocDiff: a value is divided by this and then by 3600, so 500 becomes about
	 * 0.00463.
	 */
	final static double MILES_OF_SECOND = 30.0;
	/**
	 * Latitude thresholds that getZoneId uses to pick zone 11, 12 or 13.
	 */
	final static double NMBOUND = 24.757; 
	final static double MSBOUND = 23.612 ; 

	
	LocationManager mLms = null;
	double mStep = 5.0;
	/**
	 * Default search distance that getFreeSpots passes through getLocDiff.
	 */
	double mRange = 500.0;
	String mBestProvider = "";
	
	/**
	 * Buffer widths tried per segment: 5, 10 and so on up to 120, which is 24 widths, each
	 * converted through getLocDiff.
	 */
	final static int BUFFER_MIN = 5;
	final static int BUFFER_MAX = 120;
	final static int BUFFER_STEP = 5;
	
	public LocationManager initManager(Context c){
		mLms = (LocationManager)c.getSystemService(Context.LOCATION_SERVICE);
		// With both providers disabled, the field is set to null and returned, so later calls on
		// mLms would throw NullPointerException.
		if(!mLms.isProviderEnabled(LocationManager.GPS_PROVIDER) && !mLms.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) 
		{ 
			return mLms = null;
		} else {
			Criteria rtn = new Criteria();
			mLms.getBestProvider(rtn, true);
			return mLms;
		}
	}
	
	public void setSearchRange(double range){
		mRange = range;
	}
	public void setBufferStep(int step){
		mStep = step;
	}
	
	/**
	 * Reports false until initManager has stored a manager; after that it checks the secure
	 * settings string, not the manager.
	 */
	public boolean bHasService(Context c){
		if(mLms == null)
			return false;
		else if(getGPSStatus(c))
			return true;
		else if(getNetworkStatus(c))
			return true;
		else
			return false;
	}
	
	public void requestUpdate(long ms, LocationListener listener){
		// Each enabled provider gets the same listener with a 50 metre minimum distance, so one
		// listener may receive fixes from both.
		if(mLms.isProviderEnabled(LocationManager.GPS_PROVIDER))
			mLms.requestLocationUpdates(LocationManager.GPS_PROVIDER, ms, 50, listener);
		if(mLms.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
			mLms.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, ms, 50, listener);
	}
	
	public void requestUpdateGps(long ms, LocationListener listener){
		if(mLms.isProviderEnabled(LocationManager.GPS_PROVIDER))
			mLms.requestLocationUpdates(LocationManager.GPS_PROVIDER, ms, 50, listener);	
	}
	public void removeUpdate(LocationListener listener){
		mLms.removeUpdates(listener);
	}
	
	public String getProviderFine(){
		Criteria criteria = new Criteria();

		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(false);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		criteria.setAccuracy(Criteria.ACCURACY_FINE);
		// With enabledOnly true, getBestProvider returns null when no enabled provider meets these
		// criteria.
		return mLms.getBestProvider(criteria, true);
	}
	
	public String getProviderCoarse(){
		Criteria criteria = new Criteria();
		criteria.setAltitudeRequired(false);
		criteria.setBearingRequired(false);
		criteria.setCostAllowed(false);
		criteria.setPowerRequirement(Criteria.POWER_LOW);
		criteria.setAccuracy(Criteria.ACCURACY_COARSE);		
		return mLms.getBestProvider(criteria, true);
	}
	
	public boolean getGPSStatus(Context c) { 
		// The allowed-providers setting is a text list, so the test is a substring match; a null
		// setting counts as empty and gives false.
		String locationProviders = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED); 
		if(locationProviders == null) { 
			locationProviders = ""; 
		} 
			 
		return locationProviders.contains(LocationManager.GPS_PROVIDER); 
	}
	
	public boolean getNetworkStatus(Context c) { 
		String locationProviders = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED); 
		if (locationProviders == null) { 
			locationProviders = ""; 
		} 
			return locationProviders.contains(LocationManager.NETWORK_PROVIDER); 

	} 
	
	public LocationManager getManager(){
		return mLms;
	}
	
	public int getZoneId(){
		int id = -1;
		
		// Uses only the last cached fix from the fine provider; no fix gives -1.
		Location loc = mLms.getLastKnownLocation( getProviderFine() );
		
		if(loc == null)
			return id;
		
		double lati = loc.getLatitude();		
		// Latitude 25.0 gives 11, 24.0 gives 12, and 23.612 or lower gives 13.
		if (  lati>= NMBOUND )
			id = 11;
		else if(lati < NMBOUND && lati > MSBOUND)
			id = 12;
		else
			id = 13;
		
		return id;
	}
	
	public double getLocDiff(double rangeMile){
		// Negative input returns -1.0 instead of an offset; zero returns 0.0.
		if(rangeMile < 0)
			return -1.0;
		else 
			return (rangeMile/MILES_OF_SECOND )/(60.0 * 60.0);
	}

	public ArrayList<Intersection> getIntersOfRange(Context c, double lat, double lon, int range){	
		
		// The range is multiplied by 1000 before conversion, so range 1 becomes 1000 and then
		// about 0.00926 degrees.
		double locRange = getLocDiff(range * 1000); 
		
		DataAccessService ds = new DataAccessService();
		ArrayList<Intersection> rtn = ds.getIntersOfRange(c, lat, lon, locRange);
		// An empty result is turned into null.
		if(rtn.size() == 0)
			rtn = null;
		return rtn;
	}
	
	public ArrayList<FreeSpot> getFreeSpots(Context c, Location loc)
	{		
		final double range = getLocDiff( mRange ); 
    	
    	final double lat = loc.getLatitude();
    	final double lon = loc.getLongitude();
    	
    	GeometryFactory gf = new GeometryFactory();
    	
    	DataAccessService da = new DataAccessService();    
    	ArrayList<FixMilePoint> list = da.getPointsOfRange(c, lon, lat, range);
    	ArrayList<FreeSpot> result = new ArrayList<FreeSpot>();
    	
    	// Fewer than two nearby points returns null, which getBestFreeSpotDesc reports as not
    	// being on a freeway.
    	if(list.size() > 1)
    	{
    		FreeSpot sp;
	    	// Every list element is used as a start point; each segment runs from a point
	    	// to its database successor, not to the next list entry.
	    	for (int i=0; i< list.size(); i++)
	    	{
	    		FixMilePoint p = (FixMilePoint) list.get(i);
	    		// Each candidate opens the database again to find its successor; a point with no
	    		// single successor is skipped.
	    		FixMilePoint np = da.getNextFixMilePoint(c, p.way_id, p.mile);
	    		if ( np !=null)
	    		{
	    			// Coordinates use x for longitude and y for latitude, matching the point
	    			// tested below.
	    			LineString lineString = gf.createLineString( 
	    					new Coordinate[] { new Coordinate( Double.parseDouble(p.longitude), Double.parseDouble(p.latitude) ),
	    					 				   new Coordinate( Double.parseDouble(np.longitude), Double.parseDouble(np.latitude) )
	    									 } 
	    			); 
	    			
	    			// Grow the buffer around the segment until the current position falls inside it
	    			for(int j=BUFFER_MIN; j<=BUFFER_MAX; j=j+BUFFER_STEP)
	    			{
	    				Geometry g = lineString;
		    			BufferOp bufOp = new BufferOp(g); 
		    			// Butt caps keep the buffer from reaching past the two segment ends.
		    			bufOp.setEndCapStyle(BufferOp.CAP_BUTT); 
		    			// Width j=5 becomes 5/30/3600, about 0.0000463 degrees.
		    			g = bufOp.getResultGeometry(getLocDiff(j)); 
	    			
		    			Point gp = gf.createPoint( new Coordinate(lon, lat) ); 
		    			
		    			if (gp.within(g))
		    			{
		    				// j is the smallest tried width that contains the position; a position
		    				// outside even the 120 width adds nothing for this segment.
		    				sp = new FreeSpot(p.way_id, Double.parseDouble( p.mile), j);
		    				sp.setLocation(loc);
		    				result.add(sp);
		    				break;		
		    			}
	    			}
	    		
	    		}
	    		
	    	}
	    	
	    	// Ascending by mRange, so the first element is the one the description uses.
	    	Collections.sort(result, new Comparator<FreeSpot>(){

				@Override
				public int compare(FreeSpot p1, FreeSpot p2) {
					if(p1.mRange > p2.mRange)
						return 1;
					else if (p1.mRange == p2.mRange)
						return 0;
					else
						return -1;
				}
	    		
	    	});
	    	
	    	return result;
    	}
    	
    	return null;
	}
	
	public String getBestFreeSpotDesc(Context c, Location loc) {
		ArrayList<FreeSpot> result = getFreeSpots(c, loc);
		
		// A null list and an empty list both return the same fixed message.
		if(result == null)
			return "目前不在國道上";
		else if( result.size() != 0)
		{
			
			
			// Every candidate is printed to standard output for inspection.
			System.out.println( "------");
			FreeSpot p;
			for(int i=0; i< result.size(); i++){
				p = (FreeSpot) result.get(i);
				System.out.println(p.mFreeway + " " + p.mMiles+ " --> " + p.mRange);
			}
			
			// mMiles is divided by 1000 and shown with two decimals, so 12340 becomes "12.34"; the
			// freeway text comes from AppDefinition.mFreemap keyed by mFreeway.
			return AppDefinition.mFreemap.get( result.get(0).mFreeway).text +" " +  String.format("%1$.2f", result.get(0).mMiles/1000) + "公里" ;
			
		}else
			return "目前不在國道上";
		
		
	}
}
