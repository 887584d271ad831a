package com.dradario.freeguide;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.FreeNavigate;
import com.dradario.freeguide.type.Intersection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Activity to select a intersection near to current gps location and return it as the activity result.
 */
public class RouteAddGpsActivity extends SherlockActivity implements  SimpleAdapter.ViewBinder,LocationListener{
	// to get fromto location type from parent activity.
	int mFromToType = -1;
	//ListView to show intersections  
	ListView mLvInters;
	//Current intersections list int range of current GPS location. 
	ArrayList<Intersection> mInters;
	//Resource object for string resources
	private Resources mRes;
	//Location services object for read/update gps data.
	private FreeNavigate mLms;
	//the description of zones nearby GPS location.
	String mZones[]={"2公里","5公里","10公里"};
	//the value of zones,same as mZones
	Integer mZonesKm[] = {2,5,10};
	//Selected range zone index
	int mTab =0;
	//Current gps longitude  
	private Double mLongitude=0.0;
	//Current gps latitude
	private Double mLatitude=0.0;
	Handler mHandler = new Handler();
	/**
	 * To find near by position,first wait for 15 seconds for gps latitude and longitude update.
	 * this runnable to do the action when waiting time out.
	 */
	Runnable mPostDelay;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		  setTheme(R.style.Theme_Sherlock);
		  super.onCreate(savedInstanceState);  
		  setContentView(R.layout.activity_routegps);
		  //Get fromto location type from parent activity.
		  mFromToType = super.getIntent().getExtras().getInt("Type");
		  initWidgets();
		  // Must run before onResume, which calls mLms.bHasService and would throw on a null mLms.
		  initLocService();
		  setActionBar();
		  
	}
	public void initWidgets(){
		mLvInters = (ListView) findViewById(R.id.listinters);
		mRes = getResources();
	}
	@Override
    public void onStart() {
       super.onStart();
       
    }
	@Override
    public void onResume() {
		super.onResume();
		if(mLms.bHasService(this)){
			//Gps is available
			mLms.requestUpdate(1000,this);
			Toast.makeText(this, mRes.getString(R.string.routeaddgps_waiting), Toast.LENGTH_LONG).show();
			//Define wait time out action
			mPostDelay = new Runnable() {
			    public void run() {
			    	// A real fix on the equator or the prime meridian is indistinguishable from
			    	// "no fix yet", because both coordinates start at 0.0; any non-zero update
			    	// before the timeout skips cancelling.
			    	if((mLatitude==0)&&(mLongitude==0)){
			    		//Wait time out so show a message and finish this activity.
			    		Toast.makeText(RouteAddGpsActivity.this, mRes.getString(R.string.routeaddgps_waitfailed),Toast.LENGTH_SHORT).show();
			    		// Stops updates directly on the manager, because finish() only triggers
			    		// onPause after this runnable returns.
			    		mLms.getManager().removeUpdates(RouteAddGpsActivity.this);
	    				Intent intent = new Intent();
	    				RouteAddGpsActivity.this.setResult(RESULT_CANCELED, intent);
	    				RouteAddGpsActivity.this.finish();
			    	}
			    }
			};
			//Start waiting for gps position update or waiting time out.
			mHandler.postDelayed(mPostDelay, 15000);
		}else{
			Toast.makeText(this, mRes.getString(R.string.routeaddgps_noservice), Toast.LENGTH_LONG).show();
			// finish() from onResume still runs onPause, which checks bHasService again before
			// removing updates.
			this.finish();
		}
		
    }
	@Override
    public void onPause() {
		super.onPause();
		if(mLms.bHasService(this)){
			mLms.removeUpdate(this);
		}
    }
	/**
     * Update list with intersections in selected range of current gps position.
     * @param zoneType - The zone index@see RouteAddGpsActivity
     */
    public void updateList(int zoneType){
    	FreeNavigate fn = new FreeNavigate();
		// zoneType indexes mZonesKm, so it must be 0..2; the value passed is the kilometre
		// figure shown on the tab (2, 5 or 10).
		ArrayList<Intersection> tmp = fn.getIntersOfRange(this, mLatitude , mLongitude, mZonesKm[zoneType]);
		if(tmp==null){
			// On null the old rows are cleared so the click listener has no row to read from a
			// null mInters.
			mInters=null;
			mLvInters.setAdapter(null);
		}else{
			mInters = tmp;
			List<Map<String, Intersection>> listValue = new ArrayList<Map<String, Intersection>>();    
			for (int i = 0 ;i<mInters.size();i++ ){  
				 Map<String, Intersection> item = new HashMap<String, Intersection>();
				 item.put("inter",mInters.get(i) );  
				 listValue.add(item);  
			}  
			// Each row map has one key, "inter", so setViewValue receives the whole Intersection
			// object rather than a string.
			String[] ContentItem = new String[] {"inter"}; 
			int[] TextViewID = new int[] {R.id.tvinter};  
			 
			SimpleAdapter simpleAdapter = new SimpleAdapter(this, listValue, R.layout.row_interitem, ContentItem, TextViewID);
			simpleAdapter.setViewBinder(this);
			mLvInters.setAdapter(simpleAdapter);
			mLvInters.setOnItemClickListener(new AdapterView.OnItemClickListener(){
	    		public void onItemClick(AdapterView<?> parent, View v,int position, long id){
	    			// position maps straight into mInters because listValue was built from it in
	    			// the same order.
	    			Intersection i = mInters.get(position);
	    			Bundle bundle = new Bundle();
	    			// The result key is lowercase "type", while the incoming extra is read as
	    			// "Type".
	    			bundle.putInt("type", mFromToType);
	    			bundle.putString("freeway_id", i.freeway_id);
	    			bundle.putString("location", i.location);
	    			bundle.putString("location_id", i.location_id);
	    			Intent mIntent = new Intent();
	    			mIntent.putExtras(bundle);
	    			RouteAddGpsActivity.this.setResult(RESULT_OK, mIntent);
	    			RouteAddGpsActivity.this.finish();
	    		}
	    	});
		}
    }
    
    @Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
    	//Used to change listview item background when listView update. 
    	int[] colors = {android.R.color.white,android.R.color.darker_gray};
    	Intersection i=(Intersection)data;
    	TextView menuItemView = (TextView) view;
		menuItemView.setText(i.location);
        // Intersections whose freeway_id has no entry in mFreemap still show, just without an
        // icon.
        RouteAddActivity.FreewayItem item = AppDefinition.mFreemap.get(i.freeway_id);
        if(item!=null){
              Drawable d = item.icon;                
              menuItemView.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
        }
    	LinearLayout layout = (LinearLayout)(view.getParent());
    	// listCount only grows and is never reset when the list is rebuilt or rows are recycled,
    	// so stripe colours follow bind order, not row position.
    	int pos = listCount % colors.length;
    	// Assumes the TextView's parent is a LinearLayout, which the row_interitem layout must
    	// keep.
    	layout.setBackgroundResource(colors[pos]);
	    listCount++;
	    return true;
	}
    private int listCount = 0;
    public void initLocService(){
    	mLms = new FreeNavigate();
    	mLms.initManager(this);
    }
    /**
     * Set action bar layout
     */
    public void setActionBar(){
    	ActionBar actionBar = getSupportActionBar(); 
    	Context context = actionBar.getThemedContext();
        ArrayAdapter<CharSequence> list = ArrayAdapter.createFromResource(context,R.array.main_menu_array,
                R.layout.sherlock_spinner_item);
        list.setDropDownViewResource(R.layout.sherlock_spinner_dropdown_item);
        //Lay out abs_action_bar_tab_bar_view.xml
        IcsLinearLayout listNavLayout = (IcsLinearLayout) getLayoutInflater().inflate(
                R.layout.abs__action_bar_tab_bar_view,
                null);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.MATCH_PARENT);
        params2.gravity = Gravity.CENTER;
        ActionBar.TabListener tl =null;
        getSupportActionBar().setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		//Add tabs for full zones
		for(int i=0;i<mZones.length;i++){
			tl = new ActionBar.TabListener(){
				//On tab selected event listener
			      public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			    	  //Update list of intersections
			    	  mTab = tab.getPosition();
			    	  // Adding the first tab selects it, which calls updateList(0) with
			    	  // coordinates still at 0.0 before any fix arrives.
			    	  updateList(tab.getPosition());
			    	  
				  }
			      //On tab deselected event listener
			      public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			      }
			      //On tab re-selected event listener
			      public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			      }
			};
			ActionBar.Tab tab = getSupportActionBar().newTab();
			tab.setText(mZones[i]);
			tab.setTabListener(tl);
			getSupportActionBar().addTab(tab);
		}
		Button b = new Button(context);
		b.setText("取消");
		listNavLayout.addView(b);
		listNavLayout.setGravity(Gravity.RIGHT);
		b.setOnClickListener(new View.OnClickListener() {
			 
            public void onClick(View v) {
            	// Removing the pending timeout stops it from firing after this activity has
            	// already returned a cancelled result.
            	RouteAddGpsActivity.this.mHandler.removeCallbacks(mPostDelay);
				Intent intent = new Intent();
				RouteAddGpsActivity.this.setResult(RESULT_CANCELED, intent);
				RouteAddGpsActivity.this.finish();
            	
            }
        });
		// remove default icon
	    actionBar.setCustomView(listNavLayout, new ActionBar.LayoutParams(Gravity.RIGHT));
	    actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setDisplayHomeAsUpEnabled(false);
	    actionBar.setDisplayShowTitleEnabled(false);
	    actionBar.setDisplayShowHomeEnabled(false);
	    actionBar.setDisplayUseLogoEnabled(false);
    }
	@Override
	public void onLocationChanged(Location location) {
			mLongitude = location.getLongitude();
			mLatitude = location.getLatitude();
			//If receive gps info,update list.
			if((mLongitude!=0)&&(mLatitude!=0)){
				// mTab keeps the selected range, so each new fix rebuilds the list for the same
				// range.
				updateList(this.mTab);
			}
			
	}
	@Override
	public void onProviderDisabled(String provider) {
		
	}
	@Override
	public void onProviderEnabled(String provider) {
		
	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
		
	}
	
}
