/*
 * Lists the saved route settings that DataAccessService loads, and opens RouteResultActivity for a
 * tapped entry. The delete button switches a manage mode, held in mOnManageMode. In that mode a
 * tap removes the entry from the adapter and from storage, instead of opening it, and the close
 * icons on the rows are shown. The add button opens RouteAddActivity. onStart rebuilds the list,
 * so entries added there show up when this screen returns. A custom bottom menu launches other
 * screens looked up by menu item id.
 */
package com.dradario.freeguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenu.OnMenuItemSelectedListener;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.adapter.RouteSettingAdapter;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.DataAccessService;
import com.dradario.freeguide.type.RouteSetting;

import java.util.ArrayList;

public class RouteSettingActivity extends SherlockActivity implements OnMenuItemSelectedListener {
	
	public static final int ID_BUTTON_MANAGE = 0;
	
	public DataAccessService mDataAccessService;
	
	/**
	 * Reset to false in every onStart, so the screen always comes back in browse mode.
	 */
	public boolean mOnManageMode = false;
	public Context mContext;
	
	ListView mLvroute;
	CustomMenu mMenu = null;
	
	/**
	 * These values match the extra names that RouteResultActivity reads and that its navigate
	 * button writes.
	 */
	public static final String KEY_METHOD = "method";
    public static final String KEY_FROM_WAY = "from_way_id";
    public static final String KEY_FROM_LOCATION_ID = "from_location_id";
    public static final String KEY_FROM_LOCATION_NAME = "from_location_name";
    public static final String KEY_END_WAY = "to_way_id";
    public static final String KEY_END_LOCATION_ID = "to_location_id";
    public static final String KEY_END_LOCATION_NAME = "to_location_name";
    
    public static final String KEY_ROUTES = "routes";
    
    public static final String KEY_FROM_WEATHER = "from_way_weather";
    public static final String KEY_FROM_DEGREE = "from_way_degree";
    public static final String KEY_FROM_RAIN = "from_way_rain";
    
    public static final String KEY_END_WEATHER = "to_way_weather";
    public static final String KEY_END_DEGREE = "to_way_degree";
    public static final String KEY_END_RAIN = "to_way_rain";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route);      
       
        mContext = this;
        mDataAccessService = new DataAccessService();
        
	}
	
	@Override
    public void onStart() {
		super.onStart();
		// Reset before setActionBar runs, so the newly bound delete button starts in the same
		// browse state.
		mOnManageMode = false;
		
		initWidget();
		// Reloaded on every start, which picks up routes saved in RouteAddActivity and drops ones
		// deleted elsewhere.
		setListView();
		setActionBar();
		//Initial menu
		initCustomMenu();
	}
	
	@Override
    public void onPause() {
		super.onPause();
		Log.v("Activity",getClass().getName()+" "+"onPause()");	
	}
	
	@Override
    protected void onResume() {
		super.onResume();
		Log.v("Activity",getClass().getName()+" "+"onResume()");
	}
	
	@Override
    protected void onDestroy() {
		super.onDestroy();
		Log.v("Activity",getClass().getName()+" "+"onDestroy()");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Log.v("Activity",getClass().getName()+" "+"onBackPressed()");
		
		// After the default back handling, MainActivity is started explicitly.
		Intent i = new Intent();
		
		i.setClass(this, MainActivity.class);
		
		startActivity(i);
		
	}
	
	 public void initWidget()
	 {
		 mLvroute = (ListView)findViewById(R.id.routelist);
	 }
	 
	 public void setListView()
	 {
		ArrayList<RouteSetting> list = mDataAccessService.getRouteSettings(this);        
		RouteSettingAdapter adapter = new RouteSettingAdapter(this,list); 
		
		mLvroute.setAdapter(adapter);
		
		OnItemClickListener oic = new OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, 
					View view, int position, long id) {
				
				if(!mOnManageMode)
				{
					RouteSettingAdapter adapter = (RouteSettingAdapter)mLvroute.getAdapter();
					
					Intent intent = new Intent(RouteSettingActivity.this, RouteResultActivity.class);

					RouteSetting rs = (RouteSetting)adapter.getItem(position);
					
					Bundle b = new Bundle();
					// The stored category becomes RouteResultActivity's "method"; only the value
					// "path" selects the path endpoint there.
					b.putString("method",rs.category);
					b.putString("from_way_id", rs.from_way_id);
					b.putString("from_location_id", rs.from_location_id);
					b.putString("from_location_name", rs.from_location_name);
					b.putString("to_way_id", rs.to_way_id);
					b.putString("to_location_id", rs.to_location_id);
					b.putString("to_location_name", rs.to_location_name);
					
					intent.putExtras(b);
					  
					startActivityForResult(intent, 0);
					
				}
				else
				{
					 ListView lv = (ListView) parent;
					 
					 RouteSettingAdapter adapter = (RouteSettingAdapter)lv.getAdapter();
					 
					 // The record id is read before adapter.remove, while the position still
					 // points at this entry.
					 String record_id = 
						((RouteSetting)adapter.getItem(position)).record_id;
					 		
					 adapter.remove(position);
					 
					 // Deletes the stored copy so it does not come back on the next setListView.
					 mDataAccessService.removeRouteSetting(mContext, record_id);
					 adapter.notifyDataSetChanged();
				}
	
			}
			
		};

		mLvroute.setOnItemClickListener(oic);
	 }
	 
	public void setActionBar()
	{
		ActionBar actionBar = getSupportActionBar();
		
		RelativeLayout actionbar_layout = (RelativeLayout)getLayoutInflater().
				inflate(R.layout.actionbar_routesetting, null);
		 
	    Button btAdd = (Button)actionbar_layout.findViewById(R.id.btadd);
	    Button btDelete = (Button)actionbar_layout.findViewById(R.id.btdelete);
	    TextView txBarTitle = (TextView)actionbar_layout.findViewById(R.id.txBarTitle);
	    
	    btAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
	    btDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
	    txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
	    txBarTitle.setText(R.string.route_bar_title);
	    
	    btDelete.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				ListView routeList = (ListView)findViewById(R.id.routelist);
				
				if(mOnManageMode)
				{
					// Only rows currently attached as children of the list are switched; the loop
					// does not reach others.
					for(int i=0;i<routeList.getChildCount();i++)
					{
						View sv = routeList.getChildAt(i);
						
						ImageView ivClose = (ImageView)sv.findViewById(R.id.ivclose);
						
						ivClose.setVisibility(View.GONE);
					}
					
					btDelete.setText("管理");
					mOnManageMode = false;
				}
				else
				{
					for(int i=0;i<routeList.getChildCount();i++)
					{
						View sv = routeList.getChildAt(i);
						
						ImageView ivClose = (ImageView)sv.findViewById(R.id.ivclose);
						
						ivClose.setVisibility(View.VISIBLE);
					}
					
					btDelete.setText("完成");
					mOnManageMode = true;
				}
			}
	    	
	    });
	    
	    btAdd.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				
				Intent intent = new Intent();
				
				intent.setClass(RouteSettingActivity.this, RouteAddActivity.class);
				
				RouteSettingActivity.this.startActivityForResult(intent, 0);
			}
	    	
	    });
	    
	    actionBar.setDisplayShowCustomEnabled(true);
	   
	    actionBar.setDisplayHomeAsUpEnabled(false);
	    actionBar.setDisplayShowTitleEnabled(false);
	    actionBar.setDisplayShowHomeEnabled(false);  
		   
		actionBar.setDisplayUseLogoEnabled(false);
		
		actionBar.setCustomView(actionbar_layout);
			
	}
	
	public void initCustomMenu()
    {
    	ArrayList<CustomMenuItem> menuItems = null;
    	
    	// DevType 1 takes the phone menu items; any other value takes the tablet ones.
    	if(AppDefinition.DevType == 1)
    	{
    		menuItems = AppDefinition.getPhoneMenuItems();
    	}
    	else
    	{
    		menuItems = AppDefinition.getTabletMenuItems();
    	}
    	
    	mMenu = new CustomMenu(this, RouteSettingActivity.this, getLayoutInflater());
        mMenu.setItemsPerLineInPortraitOrientation(6);
        mMenu.setHideOnSelect(false);
        // Items are only replaced while the menu is hidden.
        if(!mMenu.isShowing())
        {
        	try
        	{
        		mMenu.setMenuItems(menuItems);		
        	}	
        	catch(Exception e)
        	{
        		e.printStackTrace();
        	}
        }
        
        // Showing is posted to the list's queue so it runs after onStart returns, with the list
        // view usable as the menu's anchor.
        findViewById(R.id.routelist).post(new Runnable() {
           public void run() {
                mMenu.show(findViewById(R.id.routelist));
           }
       });     
    }
	
	@Override
    public void MenuItemSelectedEvent(CustomMenuItem selection) {
		Intent intent = new Intent();

    	// The selected item's id picks the target activity class from AppDefinition.mActivitymap.
    	intent.setClass(this, (Class<?>) AppDefinition.mActivitymap.get(selection.getId()));
    	
    	startActivity(intent);   
		
		mMenu.hide();    
    }
}
