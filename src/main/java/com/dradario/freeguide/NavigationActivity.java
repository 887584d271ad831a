/*
 * Runs a freeway navigation screen that turns periodic location fixes into the current road
 * section, recomputes the route to a destination passed in the launching intent, and shows and
 * announces the next notable event. Location fixes are mapped to freeway spots on worker threads
 * and pushed, newest first, into a bounded queue. A section loop runs every DELAY ms, pairs recent
 * spots on the same freeway and stores the section between them in mNowSec. A background task runs
 * every 15 seconds, compares mNowSec with mPreSec and, only on a change, rebuilds the route and
 * picks a turn, incident, service-area or default message, then posts texts and icons to the UI
 * thread. bCanceled is set on back press, pause or destroy and ends that task's loop; pausing also
 * stops location updates and finishes the activity.
 */
package com.dradario.freeguide;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationListener;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.DataAccessService;
import com.dradario.freeguide.core.FreeNavigate;
import com.dradario.freeguide.core.JsonService;
import com.dradario.freeguide.core.VoiceService;
import com.dradario.freeguide.type.FreeSpot;
import com.dradario.freeguide.type.Incident;
import com.dradario.freeguide.type.Intersection;
import com.dradario.freeguide.type.RouteItem;
import com.dradario.freeguide.type.Section;

import java.util.ArrayList;
import java.util.LinkedList;

public class NavigationActivity extends SherlockActivity implements CustomMenu.OnMenuItemSelectedListener
{
	/**
	 * Milliseconds between GPS update requests and between runs of the section loop; the UI
	 * refresh task uses its own 15 second sleep instead.
	 */
	static final int DELAY = 5000;
	/**
	 * Cap on buffered spots: addSpotQueue drops the oldest beyond this, though updateSection only
	 * reads the three newest.
	 */
	static final int MAX_QUEUE_SIZE = 20;
	private View mVw;
	/**
	 * Created on the thread that builds the activity, so runnables reposted here by the section
	 * loops run on that thread, even though each loop's first run happens on a new thread.
	 */
	private Handler mHandler = new Handler();
	/**
	 * Stop flag for the RefreshUI loop. It is tested once per 15 second cycle, after the sleep's
	 * cycle body has run, so one more cycle may run after it is set.
	 */
	private boolean bCanceled = false;
	
	// Mock
	ArrayList<Section> mMocksections = null;
	/**
	 * Index of the mock section to apply next; it never passes the last index.
	 */
	int mMockIndex = 0;
	
	private FreeNavigate mLms;
	private DataAccessService mDa;
	private String mEndFreeway;
	private String mEndLocationId;
	private String mEndLocationName;
	private MyLocationListener mListener = new MyLocationListener();
	
	private Section mNowSec = new Section();
	private Section mPreSec = new Section();
	/**
	 * Spots from location fixes, newest at the head; only touched inside the synchronized
	 * addSpotQueue and updateSection.
	 */
	private LinkedList<FreeSpot> mSpotQueue = new LinkedList<FreeSpot>();
	private AsyncTask<String, Integer, Void> mIncident = null;
	
	/**
	 * Route from the current position to the destination, first taken from the intent. Null means
	 * no route; index 1 is read as the next interchange.
	 */
	private  ArrayList<RouteItem> mRoutes = null;
	
	private Handler mHandlerSound = new Handler();
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The theme is set before super.onCreate and setContentView so the Sherlock widgets
		// inflate with it.
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_navigation);
		
		mDa = new DataAccessService();
		
		// Order matters: initWidget fills mVw, which every later Lout lookup needs, and
		// initContent must set mRoutes and the placeholder sections before the loops that read
		// them start.
		initWidget();
		
		initContent();
		
		initLocService();
		
		if(AppDefinition.TESTMODE) //test mode, get specific the next section geo id 
			initMockSectionUpdate();
		else
			initSectionUpdate();
		
		initUIUpdate();
		
		initBattery();
		
		initNosleep();
			
		setActionBar();
		
	}
	
	public void initWidget()
	{
		// Root content view kept in mVw so Lout can find child views by id.
		mVw = getWindow().getDecorView().findViewById(android.R.id.content);
		Lout.ivback.giv(mVw).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Tells the refresh loop to end before the activity finishes.
				bCanceled = true;
				finish();
			}
		});
		// The low-battery icon stays hidden until the battery receiver reports a level below 50.
		Lout.ivbattery.giv(mVw).setVisibility(View.GONE);
	}
	
	public void initContent()
	{
		// A section with freeway "unknown" and direction -1 has no position yet; updateRoute and
		// updateIncident test for that freeway id before doing location work.
		mNowSec.from_location = "偵測中";
		mNowSec.freeway_id = "unknown";
		mNowSec.direction = -1;
		
		mPreSec.from_location = "偵測中";
		mPreSec.freeway_id = "unknown";
		mPreSec.direction = -1;
		
		Intent intent = getIntent();
		// The launching intent must carry these extras: a null bundle, or a missing routes list,
		// makes the calls below throw NullPointerException.
		Bundle extras = intent.getExtras();
		
		mEndFreeway = extras.getString("to_way_id");
		mEndLocationName = extras.getString("to_location_name");
		mEndLocationId = extras.getString("to_location_id");
		mRoutes = extras.getParcelableArrayList("routes"); 
		
		String from_weather = extras.getString("from_way_weather");
		String from_degree = extras.getString("from_way_degree");
		String from_rain = extras.getString("from_way_rain");

		String end_weather = extras.getString("to_way_weather");
		String end_degree = extras.getString("to_way_degree");
		String end_rain = extras.getString("to_way_rain");
		
		
		Lout.ivfromfree.giv(mVw).setImageDrawable(AppDefinition.getFreeResource("unknown").icon);
		Lout.txfromsec.gtx(mVw).setText("偵測中");
		Lout.ivfromweather.giv(mVw).setImageResource(AppDefinition.getWeatherDrawable(from_weather, true));
		Lout.txfromdegree.gtx(mVw).setText(from_degree+"度");
		Lout.txfromrain.gtx(mVw).setText(from_rain);

		Lout.ivendfree.giv(mVw).setImageDrawable(AppDefinition.getFreeResource(mEndFreeway).icon);
		Lout.txendsec.gtx(mVw).setText(mEndLocationName);
		Lout.ivendweather.giv(mVw).setImageResource(AppDefinition.getWeatherDrawable(end_weather, true));
		Lout.txenddegree.gtx(mVw).setText(end_degree+"度");
		Lout.txendrain.gtx(mVw).setText(end_rain);
		// This summary comes from the route passed in; updateSecNav later overwrites these texts
		// from the recomputed route.
		Lout.txnavinternum.gtx(mVw).setText(mRoutes.size()+"個交流道");
		Lout.txnavtime.gtx(mVw).setText(RouteItem.getTravelSecond(mRoutes)+"分鐘");
		Lout.txnavmile.gtx(mVw).setText(RouteItem.getTravelMiles(mRoutes) +"公里");
	}
	
	public void initLocService()
	{
		mLms = new FreeNavigate();
		mLms.initManager(this);
	}
	
	public void initUIUpdate()
	{
		// Starts the 15 second refresh loop; it ends through bCanceled rather than through the
		// kept task reference.
		mIncident = new RefreshUI().execute();
	}
	
	//function area for handling activity life cycle
	@Override
	public void onStart()
	{
	    super.onStart();
	}
	
	@Override
	public void onResume()
	{
	    super.onResume();
	    // Location updates are requested every DELAY ms only when FreeNavigate reports a service;
	    // each fix goes to mListener.
	    if (mLms.bHasService(this))
	    {
	    	mLms.requestUpdateGps(DELAY, mListener);
	    	System.out.println("onResume()---requestLocationUpdates()");
	    }
	   }
	@Override
	protected void onPause()
	{
	    super.onPause();
	    // Leaving the screen stops location updates, ends the refresh loop and finishes the
	    // activity, so navigation is not resumed later.
	    if(mLms.bHasService(this))
	    	mLms.removeUpdate(mListener);
	    
	    bCanceled = true;
	   this.finish();
	}
	   
	@Override
	public void onDestroy()
	{
	    super.onDestroy();
	    // Drops pending section-loop runs so they stop reposting; the receiver registered in
	    // initBattery is released here.
	    mHandler.removeCallbacksAndMessages(null);
	    bCanceled = true;
	    unregisterReceiver(mBatteryLevelReceiver);
	}
	
	
	
	//area for specific update functions that will used  by thread(handler)
	public void initSectionUpdate()
	{
		// Each run derives the section and then reposts itself on mHandler, so it repeats every
		// DELAY ms until onDestroy clears the handler.
		class updateRunnable implements Runnable
		{
			public void run()
			{
				updateSection();
				mHandler.postDelayed(this, DELAY);
			}
		};
		new Thread(new updateRunnable()).start();
	}
	
	public void initMockSectionUpdate()
	{
		// Test mode loads a fixed section list from the data service and replays one section per
		// DELAY ms in place of live spots.
		mMocksections = mDa.getSections(this, "10030",1);
		class updateRunnable implements Runnable
		{
			public void run()
			{
				updateMockSection();
				// mMockIndex stops at size-1, so this test stays true and the last section keeps
				// being re-applied: for three sections the applied indices run 0, 1, 2, 2, 2 and
				// so on.
				if (mMockIndex< mMocksections.size())
					mHandler.postDelayed(this, DELAY);
			}
		};
		new Thread(new updateRunnable()).start();
	}
		
	/**
	 * Recomputes mRoutes only when the current section's location_id differs from the last handled
	 * one. The first intersection found at the section's starting mileage becomes the start of a
	 * new JsonService route to the destination. With no intersection the old route is kept; on an
	 * unknown freeway the route becomes null, which updateSecNav shows as still calculating.
	 */
	public void updateRoute()
	{
		//real time found intersection
		//by judge if now freeway is equal to the freeway which has routing
		//to find intersection by mile---open local DB spot table ----> nowlocation=interlocation 
		if(!mNowSec.freeway_id.equals("unknown"))
		{
			if (!mNowSec.location_id.equals(mPreSec.location_id))
			{
				ArrayList<Intersection> inters = mDa.getInterByMile(this, mNowSec.freeway_id, mNowSec.from_mileage);
				if(inters == null|| inters.size() == 0) return;
				Intersection i = inters.get(0);
				mRoutes = JsonService.getRoute(mNowSec.freeway_id, i.location_id, mEndFreeway, mEndLocationId);
				
			}
		}
		else mRoutes = null;
		
	}
	
	/**
	 * Builds a service-area incident when the next route item (index 1) has 服務區 or 休息站 in its
	 * name. Its id is the intersection found at that item's mileage, or empty if none is found.
	 * Returns null when the route has fewer than two items or the name does not match; a
	 * non-numeric fmileAge makes parseInt throw NumberFormatException.
	 */
	public Incident getAreaInfo()
	{
		Incident incTurn = null;
		if(mRoutes != null && mRoutes.size() > 1)
		{
			String nxInterName = mRoutes.get(1).fromLocation;
			String nxInterMile = mRoutes.get(1).fmileAge;
			if (nxInterName.contains("服務區") || nxInterName.contains("休息站"))
			{
				ArrayList<Intersection> inters = mDa.getInterByMile(this, mRoutes.get(1).freewayId, Integer.parseInt(mRoutes.get(1).fmileAge));
				String nxfreeway = mRoutes.get(1).freewayId; //area must on same way
				incTurn= new Incident();
				incTurn.incName = "服務區";
				incTurn.freewayId = nxfreeway;
				incTurn.incLocation = nxInterName;
				incTurn.fromMilepost = nxInterMile;
				incTurn.toMilepost = "0";
				if(inters != null && inters.size() >0)
					incTurn.incidentId = inters.get(0).location_id;
				else incTurn.incidentId = "";
				incTurn.icon = AppDefinition.mIncident.get(incTurn.incName);
			}
		}
		return incTurn;
		
	}
	
	/**
	 * Returns a turn hint when the next route item's name contains 系統. The go-straight incident
	 * 不轉向 is used when that item's freeway matches item 0's, and the turn incident 轉向 otherwise;
	 * the icons come from AppDefinition.mIncident keyed by incName. Returns null when the route
	 * has fewer than two items or the name lacks that text.
	 */
	public Incident getIncTurn()
	{
		Incident incTurn = null;
		//get the turn information, can route by its mRoutes
		if(mRoutes != null && mRoutes.size() > 1)
		{
			String nxInterName = mRoutes.get(1).fromLocation;
			// The intersection lookup runs before the name test, so fmileAge must parse as an
			// integer whenever the route has two or more items.
			ArrayList<Intersection> inters = mDa.getInterByMile(this, mRoutes.get(1).freewayId, Integer.parseInt(mRoutes.get(1).fmileAge));
			if (mRoutes.get(1).fromLocation.contains("系統"))
			{
				//mroutes[1] is the next inter change
				String nxfreeway = mRoutes.get(1).freewayId;
				String nowfreeway = mRoutes.get(0).freewayId;
				incTurn= new Incident();
				incTurn.freewayId = nxfreeway;
				incTurn.incLocation = nxInterName;
				incTurn.fromMilepost = "0";
				incTurn.toMilepost = "0";
				if(inters != null && inters.size() >0)
					incTurn.incidentId = inters.get(0).location_id;
				else incTurn.incidentId = "";
				if(nxfreeway.equals(nowfreeway))
				{
					incTurn.incName = "不轉向";
					incTurn.typeName = "建議直行";
					incTurn.icon = AppDefinition.mIncident.get(incTurn.incName);
				}
				else
				{
					incTurn.incName = "轉向";
					incTurn.typeName = "建議轉向";
					incTurn.icon = AppDefinition.mIncident.get(incTurn.incName);
				}
			}
		}
		return incTurn;
	}
	
	public void soundTest()
	{
		// Only the one-item sound sequence below is played through VoiceService.
		Incident test = new Incident();		
		test.freewayId = "10019";
		test.incLocation = "";
		test.fromMilepost = "123456";
		test.toMilepost = "123456";
		test.incidentId  = "0037";
		test.incName = "事故";
		test.typeName = "建議直行";
		String[] sounds = new String[]{"doorbell"};
		VoiceService voiceService = new VoiceService();
		voiceService.playVoiceSequence(sounds,this);
	}
	
	public void  playInc(Incident inc)
	{
        // Exceptions from sound lookup or playback are printed and swallowed, so a sound failure
        // does not end the refresh loop that calls this.
        try {
			VoiceService voiceService = new VoiceService();
        	String[] sounds = voiceService.getIncSoundSequence(inc);
        	voiceService.playVoiceSequence(sounds,this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
		
	}
	
	public void  playDoorBell()
	{
        try {
			// As in playInc, a playback error is only printed.
			VoiceService voiceService = new VoiceService();
        	voiceService.playCompactAlert(this);
        	
        } catch (Exception ex) {
            ex.printStackTrace();
        }
	}
	
	
	/**
	 * Chooses one message per section change, in this priority: junction turn hint, the first
	 * incident JsonService reports for the current location, service-area info, then a default
	 * no-event message. A real message also plays sound: a doorbell when AppDefinition.VERSION is
	 * 0, the spoken incident when it is 1. The default message is silent. When the section is
	 * unchanged, inc stays null and the displayed message is left as it is.
	 */
	public void updateIncident()
	{
		Incident inc = null;
		if(!mNowSec.freeway_id.equals("unknown"))
		{
			if (!mNowSec.location_id.equals(mPreSec.location_id))
			{
				//first get the inc turn
				Incident incTurn = getIncTurn();
				if(incTurn != null)
				{
					inc = incTurn;
				}
				else
				{
					Incident firstInc = JsonService.getFirstIncident(mNowSec.location_id);
					inc = firstInc;
				}
				if(inc == null)
				{
					Incident areainfo = getAreaInfo();
					inc = areainfo;
				}
				//here no information about incident, so auto set to high way info
				if(inc==null)
				{
					inc = new Incident();
					inc.freewayId = "10010";
					inc.fromMilepost = "0";
					inc.toMilepost = "0";
					inc.incName = getResources().getString(R.string.nav_event_noevent);
					inc.icon = AppDefinition.mIncident.get(inc.incName);
				}
				else
				{
					//if version = compact
					if(AppDefinition.VERSION == 0)
					{
						//compact version only rings a doorbell
						playDoorBell();
					}
					else if(AppDefinition.VERSION == 1)
					{
						//play the incident voice
						playInc(inc);
					}
				}
			}
		}
		else
		{
			// Off any known freeway the no-event message is shown again on every cycle, without
			// sound.
			inc = new Incident();
			inc.freewayId = "10010";
			inc.fromMilepost = "0";
			inc.toMilepost = "0";
			inc.incName = getResources().getString(R.string.nav_event_noevent);
			inc.icon = AppDefinition.mIncident.get(inc.incName);
		}
		// The message is built on the background thread; only the view changes are posted to the
		// UI thread, through final copies.
		if(inc != null)
		{
			final Incident uiInc = inc;
			final String[] uiMessage = AppDefinition.getIncidentMessage(uiInc);
			this.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					Lout.ivevent.giv(mVw).setImageDrawable(uiInc.icon);
					Lout.txeventinfoup.gtx(mVw).setText(uiMessage[0]);
					Lout.txeventinfodown.gtx(mVw).setText(uiMessage[1]);
				}
			});
		}
		
	}
	
	/**
	 * Refreshes the current-section panel from mNowSec and mRoutes. A RouteItem total of -1 shows
	 * the detecting text. A null route shows the calculating text for all three totals and leaves
	 * the weather views unchanged; otherwise weather comes from the first route item.
	 */
	public void updateSecNav()
	{
		Section rsec = mNowSec;
		final String fromsec = rsec.from_location;
		final Drawable fromfree =AppDefinition.getFreeResource(rsec.freeway_id).icon;
		final String navdirection = AppDefinition.getDirName(rsec.direction);
		final String navtime, navmile, navinters; 
		if(mRoutes != null)
		{
			int travelSecond = RouteItem.getTravelSecond(mRoutes);
			int travelMile = RouteItem.getTravelMiles(mRoutes);
			int travelInters = RouteItem.getTravelInters(mRoutes);
			if(travelSecond != -1)
				navtime = RouteItem.getTravelSecond(mRoutes)+"分鐘";
			else navtime = this.getResources().getString(R.string.nav_route_detecting);
			if(travelMile != -1)
				navmile = RouteItem.getTravelMiles(mRoutes)+"公里";
			else navmile = this.getResources().getString(R.string.nav_route_detecting);
			if(travelInters != -1)
				navinters = RouteItem.getTravelInters(mRoutes) +"個交流道";
			else navinters = this.getResources().getString(R.string.nav_route_detecting);
		}
		else
		{
			navmile = this.getResources().getString(R.string.nav_route_calculating);
			navtime = this.getResources().getString(R.string.nav_route_calculating);
			navinters = this.getResources().getString(R.string.nav_route_calculating);
		}
		final String weather;
		final String degree;
		final String rain;
		if(mRoutes != null)
		{
			weather		= mRoutes.get(0).weather;
			degree		= mRoutes.get(0).degree;
			rain		= mRoutes.get(0).rain;
		}
		else
		{
			weather		= null;
			degree		= null;
			rain		= null;
		}
		this.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				Lout.txfromsec.gtx(mVw).setText(fromsec);
				Lout.ivfromfree.giv(mVw).setImageDrawable(fromfree);
				if(weather!=null)
					Lout.ivfromweather.giv(mVw).setImageResource(AppDefinition.getWeatherDrawable(weather, true));
				if(degree!=null)
					Lout.txfromdegree.gtx(mVw).setText(degree+"度");
				if(rain!=null)
					Lout.txfromrain.gtx(mVw).setText(rain);
				Lout.txnavinternum.gtx(mVw).setText(navinters);
				
				Lout.txnavtime.gtx(mVw).setText(navtime);
				
				Lout.txnavmile.gtx(mVw).setText(navmile);
				Lout.txnavdir.gtx(mVw).setText(navdirection);
			}
		});
	}
	
	public void updateMockSection()
	{
		Section rsec = mMocksections.get(mMockIndex);
		mPreSec = mNowSec;
		mNowSec = rsec; 
		if(mMockIndex < mMocksections.size()-1)
			mMockIndex++;
	}
	
	/**
	 * Derives the current section from the three newest spots and leaves mNowSec unchanged while
	 * fewer than three are queued. The first pair found on one freeway is used, with the older
	 * spot as start and the newer as end. Example: with newest-first freeways A, B, A the pair is
	 * s2 to s0 on A; with A, B, C nothing matches and the section becomes the detecting
	 * placeholder.
	 */
	public synchronized void updateSection()
	{
		if(mSpotQueue.size()<3)
		{
			System.out.println("size < 3,waiting");
		}
		else
		{
			//group the spots by freeways
			FreeSpot s0 = mSpotQueue.getFirst();
			FreeSpot s1 = mSpotQueue.get(1);
			FreeSpot s2 = mSpotQueue.get(2);
			
			FreeSpot fromSpot = null; 
			FreeSpot endSpot = null;
			
			if (s0.mFreeway.equals(s1.mFreeway))
			{
				fromSpot = s1;
				endSpot = s0;
			}
			else if (s0.mFreeway.equals(s2.mFreeway))
			{
				fromSpot = s2;
				endSpot = s0;
			}
			else if (s1.mFreeway.equals(s2.mFreeway))
			{
				fromSpot = s2;
				endSpot = s1;
			}
			Section rsec = new Section();

			if(fromSpot == null || endSpot == null)
			{
				rsec.from_location = "偵測中";
				rsec.freeway_id = "unknown";
				rsec.direction = -1;
				
			}
			else
			{
				// Placeholder spots from failed lookups have an empty freeway and match each other
				// above, so a pair of them also yields the placeholder rather than a database
				// lookup.
				if(fromSpot.mFreeway.equals("") && endSpot.mFreeway.equals(""))
				{
					rsec.from_location = "偵測中";
					rsec.freeway_id = "unknown";
					rsec.direction = -1;
				}
				else
				{
					// Looks up sections on the end spot's freeway between the end and start
					// mileages; only the first result is used.
					ArrayList<Section> section = mDa.getSectionByMiles(this, endSpot.mFreeway, 
							(endSpot.mMiles), (fromSpot.mMiles));
					if(section == null || section.size() == 0 )
					{
						System.out.println("找不到路段");
						rsec.from_location = "偵測中";
						rsec.freeway_id = "unknown";
						rsec.direction = -1;
					}
					else
					{
						System.out.println(section.get(0).from_location +","+ section.get(0).end_location );
						rsec = section.get(0);
					}
				}
			}
			// mPreSec is set by the refresh loop to the section it last handled, so updateRoute
			// and updateIncident act only when location_id changes, not every cycle.
			mNowSec = rsec;
		}
		
	}
	
	/**
	 * The newest spot goes to the head so index 0 is always the latest fix, and the tail is
	 * trimmed to MAX_QUEUE_SIZE. This is synchronized with updateSection because spot threads add
	 * while the section loop reads.
	 */
	public synchronized void addSpotQueue(FreeSpot spot)
	{
		mSpotQueue.addFirst(spot);
		while(mSpotQueue.size() > MAX_QUEUE_SIZE)
			mSpotQueue.removeLast();
		
		System.out.println("Queue Size:"+mSpotQueue.size());
	}
	
	//function area for ui custom and event handler
	@Override
    public void MenuItemSelectedEvent(CustomMenuItem selection) 
	{
		// The target activity class is looked up by menu item id in AppDefinition.mActivitymap;
		// this activity finishes after starting it.
		Intent intent = new Intent();
		intent.setClass(this, (Class<?>) AppDefinition.mActivitymap.get(selection.getId()));
		startActivity(intent);
		this.finish();
    }
    
	public void initNosleep()
	{
		// Checking the box keeps the screen on while this window is shown; unchecking clears the
		// flag again.
		CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
			{
				if (isChecked)
				{
					// 螢幕恆亮
					getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
				else
				{
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				}
			}
		};
		Lout.cknosleep.gck(mVw).setOnCheckedChangeListener(listener);
	}
	
	public void initBattery()
	{
		mBatteryLevelReceiver = new BroadcastReceiver()
		{
			@Override
			public void onReceive(Context context, Intent intent)
			{
				// The percentage is rawlevel*100/scale: 30 of 100 gives 30 and 150 of 200 gives
				// 75. Below 50 the icon is shown, otherwise hidden. If either extra is missing or
				// scale is 0, level stays -1 and the icon is shown.
				int rawlevel = intent.getIntExtra("level", -1);
				int scale = intent.getIntExtra("scale", -1);
				int level = -1;
				if (rawlevel >= 0 && scale > 0)
				{
					level = (rawlevel * 100) / scale;
				}
				if (level < 50)
				{
					System.out.println("battery < 50");
					Lout.ivbattery.giv(mVw).setVisibility(View.VISIBLE);
				}
				else
				{
					System.out.println("battery > 50");
					Lout.ivbattery.giv(mVw).setVisibility(View.GONE);
				}
			}
		};
		IntentFilter batteryLevelFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
		// ACTION_BATTERY_CHANGED is sticky, so the receiver gets the current state as soon as it
		// is registered; onDestroy unregisters it.
		registerReceiver(mBatteryLevelReceiver, batteryLevelFilter);
	}
	
	BroadcastReceiver mBatteryLevelReceiver;
	
	//setting actionbar custom
	public void setActionBar()
	{
		// Installs a right-aligned custom view, then hides the whole action bar so the screen runs
		// without it.
		com.actionbarsherlock.app.ActionBar actionBar =  getSupportActionBar();
		IcsLinearLayout listNavLayout = (IcsLinearLayout) getLayoutInflater().inflate(R.layout.abs__action_bar_tab_bar_view, null);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lp.gravity = Gravity.CENTER;
		actionBar.setCustomView(listNavLayout, new com.actionbarsherlock.app.ActionBar.LayoutParams(Gravity.RIGHT));
		actionBar.setDisplayShowCustomEnabled(true); 
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.hide();//use fullscreen
	}
	
	//Lay Out Variable
	enum Lout
	{
		/**
		 * Each constant holds a layout view id. The getters look the id up under the given root
		 * and cast the result, so a getter that does not match the view's real type throws
		 * ClassCastException.
		 */
		ivfromfree  (R.id.ivfromfree),
		ivendfree   (R.id.ivendfree),
		txfromsec   (R.id.txfromsec),
		txendsec    (R.id.txendsec),
		ivfromweather   (R.id.ivfromweather),
		ivendweather   (R.id.ivendweather),
		txfromrain   (R.id.txfromrain),
		txendrain    (R.id.txendrain),
		txfromdegree   (R.id.txfromdegree),
		txenddegree    (R.id.txenddegree),
		
		ivevent (R.id.ivevent),
		txeventinfoup   (R.id.txeventinfoup),
		txeventinfodown   (R.id.txeventinfodown),
		
		txnavdir (R.id.txnavdir),
		txnavmile (R.id.txnavmile),
		txnavtime (R.id.txnavtime),
		txnavinternum (R.id.txnavinternum),
		cknosleep (R.id.cknosleep),
		ivback  (R.id.ivback),
		ivbattery  (R.id.ivbattery),
		
		end(0);
		private int id = 0;
		Lout(int id)
		{
			this.id = id;
		}
		public TextView gtx(View v)
		{
			return (TextView)v.findViewById(id);
		}
		
		public ImageView giv(View v)
		{
			return (ImageView)v.findViewById(id);
		}
		
		public CheckBox gck(View v)
		{
			return (CheckBox)v.findViewById(id);
		}
		
		public Button gbt(View v)
		{
			return (Button)v.findViewById(id);
		}
	}
	
	/**
	 * Background loop that, every 15 seconds, updates the route, the incident and the section
	 * panel in that order; its other callbacks do nothing.
	 */
	private class RefreshUI extends AsyncTask<String, Integer, Void> 
	{
		@Override
		protected void onPreExecute() 
		{
		}
		@Override
		protected Void doInBackground(String... value) 
		{
			while(!bCanceled)
			{
				try
				{
					// An interrupted sleep is ignored and the cycle runs at once.
					Thread.sleep(15000);
				}
				catch (InterruptedException e)
				{
				}
				if(isCancelled()) break;
				System.out.println("RefreshUI()");
				// The snapshot is taken before the updates, so if the section loop replaces
				// mNowSec during this cycle, the new section still differs from mPreSec on the
				// next cycle.
				Section handledSec = mNowSec;
				updateRoute();
				getIncTurn();
				updateIncident();
				mPreSec = handledSec;
				updateSecNav();
				publishProgress(0);
			}
			return null;
		}
		@Override
		protected void onProgressUpdate(Integer... value) 
		{
		}
		@Override
		protected void onPostExecute(Void value) 
		{
		}
	}
	
	private class MyLocationListener implements LocationListener
	{
		/**
		 * Each fix is resolved to freeway spots on its own thread, off the listener's thread; only
		 * the first spot found is queued.
		 */
		public void onLocationChanged(final Location location)
		{
			class updateSpotRunnable implements Runnable
			{
				public void run()
				{
					ArrayList<FreeSpot> spots = mLms.getFreeSpots(NavigationActivity.this, location);
					if (spots == null||spots.size() == 0)
					{
						// With no spot found, a placeholder with an empty freeway and type -1 is
						// still queued, so older spots age out and updateSection can fall back to
						// the detecting state.
						FreeSpot spot = new FreeSpot("", 0, 0);
						spot.setType(-1);
						addSpotQueue(spot);
					}
					else
					{
						FreeSpot spot = spots.get(0);
						addSpotQueue(spot);
					}
				}
			}
			new Thread(new updateSpotRunnable()).start();
		}
		/**
		 * Provider and status changes are ignored.
		 */
		public void onProviderDisabled(String provider){}
		public void onProviderEnabled(String provider) {}
		public void onStatusChanged(String provider, int status, Bundle extras) {}
	}
	
	
	
}
