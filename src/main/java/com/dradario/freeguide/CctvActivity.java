/*
 * Shows freeway camera feeds: a row of freeway buttons picks a freeway, updateCameras rebuilds a
 * horizontal strip of section labels and camera cells from the local database, and tapping a
 * camera cell streams its MJPEG feed into the MjpegView on a background task. Each freeway
 * selection, from onStart or a button, is posted to the main handler at once to rebuild the strip,
 * and scrollCctv is posted 500 ms later so it can read the laid-out widths. mCctvs and
 * mSelectedCctvId hold the per-cell camera data and the highlighted cell, and both are reset on
 * every rebuild. Tapping a camera also sends a count request with its freeway, direction and
 * mileage, and rotating to landscape hides the strips, action bar and menu until portrait returns.
 */
package com.dradario.freeguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.FreeNavigate;
import com.dradario.freeguide.core.MobileSqlFunc;
import com.dradario.freeguide.type.Cctv;

import de.selvanor.MjpegView.AsyncTaskListener;
import de.selvanor.MjpegView.MjpegInputStream;
import de.selvanor.MjpegView.MjpegView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * Acts as its own stream-task listener, where onTaskComplete finishes the activity, and as the
 * custom menu's selection listener.
 */
public class CctvActivity extends SherlockActivity implements AsyncTaskListener<String>,CustomMenu.OnMenuItemSelectedListener{
	public MjpegView mv = null;	
	private FreeNavigate mLms;
	private ProgressDialog mProgressDlg = null;
	/**
	 * Holds the view id of the selected freeway button, not a freeway code; that button's content
	 * description is the freeway id passed to updateCameras.
	 */
	private int mSelectedFreewayId = R.id.ib10010;
	/**
	 * -1 means no camera cell is highlighted, so a camera click has no previous background to
	 * restore.
	 */
	private int mSelectedCctvId = -1;
	private MobileSqlFunc mDataFunc = null;
	private Handler mHandler = null;
	/**
	 * Pixel offsets set by scrollCctv; the centre and south values are cumulative strip widths up
	 * to and including the matching section label.
	 */
	private int mScrollLength=0;
    private int mCenterLength=0;
    private int mSouthLength=0;
	private TextView mBarTitle;
	/**
	 * Used only as an aspect ratio until onCreate replaces both with scaled pixel sizes.
	 */
	private static  int CCTV_WIDTH = 55;
	private static  int CCTV_HEIGHT = 115;
	
	/**
	 * Every id here gets a FreewayOnClickListener, and that listener ignores clicks from any view
	 * whose id is not in this array.
	 */
	private int[] mFreewayButtonIds = {R.id.ib10010,R.id.ib10019,R.id.ib10020,R.id.ib10030,R.id.ib10031,
			R.id.ib10039,R.id.ib10040,R.id.ib10050,R.id.ib10060,R.id.ib10080,
			R.id.ib10100,R.id.ib20620,R.id.ib20640,R.id.ib20660,R.id.ib20680,
			R.id.ib20720,R.id.ib20740,R.id.ib20760,R.id.ib20780,R.id.ib20820,
			R.id.ib20840,R.id.ib20860,R.id.ib20880};

	//CCTV info keyed by the view id of its cell.
	private Hashtable<Integer,Cctv> mCctvs = new Hashtable<Integer,Cctv>();
	CustomMenu mMenu = null;
	/**
	 * Saved so that a return to portrait can restore the padding that landscape sets to 0.
	 */
	int mLayoutBottomPadding = 0;
	LinearLayout mLayout = null;
	@Override
    public void onCreate (Bundle savedInstanceState) {
        // The theme is set before super.onCreate and setContentView so the inflated views pick it
        // up.
        setTheme(R.style.Theme_Sherlock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cctv);
        setActionBar();
        regButtonListener();
        mv = (MjpegView) findViewById(R.id.mview);
        mv.setDisplayMode(4);
        
        initCustomMenu();
        mLayout = (LinearLayout)findViewById(R.id.cctvlayout);
        mLayoutBottomPadding = mLayout.getPaddingBottom();
        //scale the cctv cells to a sixth of the screen height, keeping their aspect ratio.
        int newheight= getWindowManager().getDefaultDisplay().getHeight() / 6;
        // Integer division truncates before Math.floor, e.g. a 1280 px display gives newheight 213
        // and newwidth 55*213/115 = 11715/115 = 101.
        int newwidth =(int)Math.floor(CCTV_WIDTH*newheight/CCTV_HEIGHT);
        CCTV_WIDTH = newwidth;
        CCTV_HEIGHT = newheight;
        
        // Created on the main thread, so every runnable posted here runs on the UI thread and may
        // touch views.
        mHandler = new Handler(); 
        initLocService();
	}
	
	@Override
	protected void onStart () {
		super.onStart();
		// A new database helper is opened on every start; onDestroy is where it is closed.
		mDataFunc = new MobileSqlFunc(this);
	
		// Captures the selection at post time so the runnable uses that value.
		final int id = mSelectedFreewayId;
		// A zero delay still defers the rebuild until after onStart returns.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				mSelectedFreewayId = id;

		        mProgressDlg = new ProgressDialog(CctvActivity.this);
	            mProgressDlg.setMessage("請稍待");
	            mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
	            mProgressDlg.setCancelable(true);
	            mProgressDlg.show();
			    updateCameras(findViewById(mSelectedFreewayId).getContentDescription());
			}
		}, 0);

		// The 500 ms delay lets the new cells be laid out first; before layout getWidth returns 0
		// and the scroll offsets would all be 0.
		mHandler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				scrollCctv();
			}
		}, 500);
	}
   
	/**
	 * Scrolls the cctv strip to the part matching the current LMS zone of the selected freeway.
	 */
	private void scrollCctv() {
		HorizontalScrollView hsview = (HorizontalScrollView)findViewById(R.id.horicctvs);
		LinearLayout layout = (LinearLayout)hsview.getChildAt(0);
		mScrollLength  = layout.getWidth();
		int length = 0;
		if (mSelectedFreewayId == R.id.ib10010) {
	
	        // Adds each child's width before testing its label, so the offset ends after the
	        // label, e.g. widths 55, 101, 55 with the label third give 211.
	        for (int i = 0 ; i < layout.getChildCount() ; i++) {
	        	View x = layout.getChildAt(i);
	        	length += x.getWidth();
	        	if (x instanceof TextView) {
	        		TextView tx = (TextView)x;
	        		// updateCameras split labels one character per line, so the newlines are
	        		// removed before comparing with the section names.
	        		String iconText = tx.getText().toString().replace("\n", "");
	        		if (iconText.equals("彰化系統")) {
	        			mCenterLength = length;
	        		}
	        		if (iconText.equals("台南系統")) {
	        			mSouthLength = length;
	        		}
	        	}
	        }

			// Without the location service the strip keeps its current position.
			if (!mLms.bHasService(this)) {
				return;
			}
	
			int zoneId = mLms.getZoneId();
			// An unknown zone jumps to the start without animation.
			if (zoneId == -1) {
				hsview.scrollTo(0, 0);
				return;
			}
		
			// Zone ids other than 11, 12 and 13 leave the scroll position unchanged.
			switch (zoneId) {
			case 11:
				hsview.smoothScrollTo(0, 0);
				break;
			case 12 :
				hsview.smoothScrollTo(mCenterLength, 0);
				break;
			case 13:
				hsview.smoothScrollTo(mSouthLength, 0);
				break;
			}
		} else if (mSelectedFreewayId == R.id.ib10030) {
			for (int i = 0 ; i < layout.getChildCount() ; i++) {
	        	View x = layout.getChildAt(i);
	        	length += x.getWidth();
	        	if (x instanceof TextView) {
	        		TextView tx = (TextView)x;
	        		String iconText = tx.getText().toString().replace("\n", "");
	        		if (iconText.equals("彰化系統")) {
	        			mCenterLength = length;
	        		}
	        		if (iconText.equals("官田系統")) {
	        			mSouthLength = length;
	        		}
	        	}
	        }
			if (!mLms.bHasService(this)) {
				return;
			}
	
			int zoneId = mLms.getZoneId();
			if (zoneId == -1) {
				hsview.scrollTo(0, 0);
				return;
			}
		
			switch (zoneId) {
			case 11:
				hsview.smoothScrollTo(0, 0);
				break;
			case 12 :
				hsview.smoothScrollTo(mCenterLength, 0);
				break;
			case 13:
				hsview.smoothScrollTo(mSouthLength, 0);
				break;
			}
		} else {
			// Every other freeway simply scrolls back to the start.
			hsview.smoothScrollTo(0, 0);
		}
	}
	
	@Override
	protected void onResume () {
		super.onResume();
		Log.v("Activity", getClass().getName() + " onResume()");
	}
	
	@Override
	public void onPause() {
		super.onPause() ;
		Log.v("Activity", getClass().getName() + " onPause()");
	}
	
	@Override
	protected void onDestroy () {
		super.onDestroy();
		// Stops any stream still playing so its reader does not outlive the activity.
		mv.stopPlayback();
		if(mDataFunc != null)
			mDataFunc.closeDatabase();
		Log.v("Activity", getClass().getName() + " onDestroy()");
	}
	
	@Override
	public void onBackPressed() {
		// After the default back handling, MainActivity is started explicitly.
		super.onBackPressed();
		Log.v("Activity", getClass().getName() + " onBackPressed()");
		Intent i = new Intent();
		i.setClass(this,MainActivity.class);
		startActivity(i);
	}
	
	public void initLocService () {
		mLms = new FreeNavigate();
		mLms.initManager(this);
	}
	
	public void regButtonListener() {
		for (int id : mFreewayButtonIds) {
			ImageButton ib = (ImageButton)findViewById(id);
			ib.setOnClickListener(new FreewayOnClickListener());
		}
	}
	
	/**
	 * Needs mDataFunc from onStart; only the first direction from getDirections is used to list
	 * sections, while cameras are fetched for the whole freeway by mileage range.
	 */
	public void updateCameras(CharSequence cFreewayId) {
		String freeway_Id = cFreewayId.toString();
		int[] directions = AppDefinition.getDirections(freeway_Id);

		// Each section row is read as: index 1 start location, 2 label tag, 3 and 4 integer start
		// and end mileage.
		LinkedList<String []> sections = mDataFunc.getSections(cFreewayId.toString(), directions[0]);

		mCctvs.clear();
		LinearLayout l = (LinearLayout) findViewById(R.id.linearCctvs);
		l.removeAllViews();
		mScrollLength = 0;
		// Cell ids restart at 0 on every rebuild, so an old selection would point at a different
		// camera.
		mSelectedCctvId = -1;
		LinearLayout.LayoutParams slp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
		LinearLayout.LayoutParams clp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		// Serves both as the camera cell's view id and as its key in mCctvs, so
		// findViewById(mSelectedCctvId) finds the cell later.
		int cctvIdsIdx = 0;
		for (String [] s: sections) {
			// parseInt throws NumberFormatException if a mileage column is not a whole number.
			int from_mileage = Integer.parseInt(s[3]);
			int end_mileage = Integer.parseInt(s[4]);
			String from_location = s[1];
			String new_from_location = "";

			// Puts one character per line to make the label vertical, e.g. "ABC" becomes "A\nB\nC"
			// with no trailing newline.
			for (int i=0;i < from_location.length();i++) {
				if (i != from_location.length()-1) {
					new_from_location += from_location.charAt(i) +  "\n";
				} else {
					new_from_location += from_location.charAt(i);
				}
			}

			TextView t = new TextView(this);
			t.setText(new_from_location);
			t.setLayoutParams(slp);
			t.setTextColor(Color.GREEN);
			t.setBackgroundColor(Color.BLACK);
			t.setWidth(CCTV_WIDTH);
			t.setGravity(Gravity.CENTER);
			t.setContentDescription(s[2]);
			l.addView(t);

			LinkedList<String []>dbCctvs = mDataFunc.getCctvsOfSection(freeway_Id, from_mileage,end_mileage);
			// A section with no cameras gets a grey "無" placeholder, which has no click listener
			// and no mCctvs entry.
			if (dbCctvs.size() == 0) {
				TextView zero = new TextView(this);
				zero.setText("無");
				zero.setLayoutParams(slp);
				zero.setBackgroundColor(Color.BLACK);
				zero.setTextColor(Color.GRAY);
				zero.setGravity(Gravity.CENTER);
				zero.setWidth(CCTV_WIDTH);
				zero.setTextSize(14);
				l.addView(zero);
			} else {	
				for (String [] d : dbCctvs) {
					//dirction , miles , url , freeway_id
				    int dir = Integer.parseInt(d[0]);
					double miles = Double.parseDouble(d[1]);
					String url = d[2];
					String freewayId = d[3];
					TextView c = new TextView(this);
					// The mileage is shown with two decimals, e.g. 12.5 becomes "12.50".
					c.setText(String.format("%.2f", miles));
					c.setLayoutParams(clp);
					c.setGravity(Gravity.CENTER);
					c.setWidth(CCTV_WIDTH);
					c.setHeight(CCTV_HEIGHT);
					c.setTextColor(Color.WHITE);
					c.setContentDescription(url);
					c.setId(cctvIdsIdx);
					// Directions 1 and 3 share one background and 2 and 4 the other; any other
					// value leaves the cell without a background image.
					switch (dir) {
						case 1:
						case 3:
							c.setBackgroundResource(R.drawable.direction_1);
							break;
						case 2:
						case 4:
							c.setBackgroundResource(R.drawable.direction_0);
							break;
					}
					c.setOnClickListener(new CctvsOnClickListener());
				    l.addView(c);

					mCctvs.put(cctvIdsIdx, new Cctv(miles,url,freewayId,dir));
					cctvIdsIdx++;
				}
			}
		}
		// Closes the spinner that the caller opened before the rebuild.
		if (mProgressDlg != null) {
			mProgressDlg.dismiss();
		}
	}

	@Override
	public void onTaskComplete(String result) {
		finish();
	}
	@Override
	public void onPopToast(String result) {
		Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		int orientation = newConfig.orientation;
		
		// Landscape hides the strips, the action bar and the menu and drops the bottom padding so
		// the video gets the screen; portrait restores them and the saved padding.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			this.getSupportActionBar().hide();
			HorizontalScrollView horicctvs = (HorizontalScrollView)findViewById(R.id.horicctvs);
			horicctvs.setVisibility(View.GONE);
			HorizontalScrollView horifreeways = (HorizontalScrollView)findViewById(R.id.horifreeways);
			horifreeways.setVisibility(View.GONE);
			mMenu.hide();
			mLayout.setPadding(mLayout.getPaddingLeft(), mLayout.getPaddingTop(), mLayout.getPaddingRight(), 0);
		} else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			this.getSupportActionBar().show();
		    HorizontalScrollView horicctvs = (HorizontalScrollView)findViewById(R.id.horicctvs);
		    horicctvs.setVisibility(View.VISIBLE);
		    HorizontalScrollView horifreeways = (HorizontalScrollView)findViewById(R.id.horifreeways);
		    horifreeways.setVisibility(View.VISIBLE);
		    mMenu.show(findViewById(R.id.horicctvs));
		    mLayout.setPadding(mLayout.getPaddingLeft(), mLayout.getPaddingTop(), mLayout.getPaddingRight(), mLayoutBottomPadding);
		}
	}
	
	public void setActionBar() {
		ActionBar actionBar = this.getSupportActionBar();
		//Initial ActionBar
		RelativeLayout actionbar_layout  =(RelativeLayout) this.getLayoutInflater().inflate(R.layout.actionbar_cctv, null);
		Button btLeft = (Button)actionbar_layout.findViewById(R.id.btleft);
		Button btRight = (Button)actionbar_layout.findViewById(R.id.btright);
		mBarTitle = (TextView)actionbar_layout.findViewById(R.id.txBarTitle);
		// INVISIBLE keeps the side buttons' space, so the title stays centred between them.
		btLeft.setVisibility(View.INVISIBLE);
		btRight.setVisibility(View.INVISIBLE);
		mBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		// Camera clicks later replace this text with the freeway icon, its name and the mileage.
		mBarTitle.setText(R.string.cctv_bar_title);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setCustomView(actionbar_layout);
	}
	
	public void initCustomMenu() {
		ArrayList<CustomMenuItem> items = null;
		// DevType 1 picks the phone menu items; any other value picks the tablet items.
		if (AppDefinition.DevType == 1) {
			items = AppDefinition.getPhoneMenuItems();
		} else {
			items = AppDefinition.getTabletMenuItems();
		}

		mMenu = new CustomMenu(this,this,getLayoutInflater());
		mMenu.setItemsPerLineInPortraitOrientation(6);
		mMenu.setHideOnSelect(false);
		// Items are only set when the menu is not already showing; a failure is only printed and
		// leaves the menu without the new items.
		if (!mMenu.isShowing()) {
			try {
				mMenu.setMenuItems(items);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		View v = (View)findViewById(R.id.cctvlayout);
		// Posting waits until the layout is attached before the menu is shown, and the orientation
		// is freed to follow the sensor only after that.
		v.post(new Runnable() {
			
			@Override
			public void run() {
				mMenu.show(findViewById(R.id.cctvlayout));
				setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
			}
		});
	}

	@Override
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
		Intent intent = new Intent();
		// The selected item's id is looked up in the activity map to choose which screen to open.
		Class c = (Class)AppDefinition.mActivitymap.get(selection.getId());
		intent.setClass(this, c);
		startActivity(intent);
		mMenu.hide();
	}
	
	/**
	 * The string passed to execute picks the action: "start" replaces the playing stream with
	 * mUrl, and "stop" halts playback and then reports back to the callback.
	 */
	private class BackgroundTasks extends AsyncTask<String, Void, String> {
		private AsyncTaskListener<String> callback;
		String type = "";
		private String mUrl;
		public BackgroundTasks(String url) {
			mUrl = url;
		}
		protected void setCallback(AsyncTaskListener<String> callback) {
			this.callback = callback;
		}
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			// type is set in doInBackground, so here it still holds the value passed to execute.
			if (type.equals("stop")) {
				callback.onTaskComplete(result);
			}
		}
		@Override
		protected String doInBackground(String ... types) {
			type = types[0];
			if(type.equals("start")) {
				mv.stopPlayback();
				// Up to three tries, each followed by a 500 ms sleep on failure, so three failures
				// take about 1.5 s and leave playback stopped.
				for (int i = 0; i < 3; i++) {
					MjpegInputStream stream =  MjpegInputStream.read(mUrl);
					if (stream != null) {
						mv.setSource(stream);
				        mv.startPlayback();
				        mv.showFps(false);
						break;
					}
					Log.i("freeway","Retry!");
					try {
						Thread.sleep(500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
			}
			if (type.equals("stop")) {
				mv.stopPlayback();
			}
			return null;
		}
	}
	class FreewayOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			final int id = v.getId();
			// Only clicks from registered freeway buttons reach the same rebuild-then-scroll
			// sequence as onStart.
			for (int i = 0 ; i < mFreewayButtonIds.length; i++) {
				if (mFreewayButtonIds[i] == id) {
                    mHandler.postDelayed(new Runnable() {	
                 	  @Override
                 	  public void run() {
                 		    mSelectedFreewayId = id;
          
                 		    mProgressDlg = new ProgressDialog(CctvActivity.this);
                 		    mProgressDlg.setMessage("請稍待");
                 		    mProgressDlg.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                 		    mProgressDlg.setCancelable(true);
                 		    mProgressDlg.show();
                 		    updateCameras(findViewById(mSelectedFreewayId).getContentDescription());
                 	  }
                    }, 0);
				    
                   mHandler.postDelayed(new Runnable() {
                	   @Override
                	   public void run() {
                		   scrollCctv();
                	   }
                    }, 500);

				    // Returns after the first match, so the two runnables are posted only once per
				    // click.
				    return;
				}
			}
		}
		
	}

	class CctvsOnClickListener implements OnClickListener {
		@Override
		public void onClick(View v) {
			// Restores the previous cell's plain background, chosen from the same direction
			// pairing as updateCameras.
			if (mSelectedCctvId != -1) {
				//change the selected cctv to ordinary bk.
			    TextView pt = (TextView)findViewById(mSelectedCctvId);
				if (mCctvs.get(mSelectedCctvId).mDir == 1 || mCctvs.get(mSelectedCctvId).mDir == 3) {
			        pt.setBackgroundResource(R.drawable.direction_1);
				} else {
					pt.setBackgroundResource(R.drawable.direction_0);
				}
			}
		    
            TextView t = (TextView)v;
            mSelectedCctvId = t.getId();
            
		    if (mCctvs.get(mSelectedCctvId).mDir == 1 || mCctvs.get(mSelectedCctvId).mDir == 3) {
	            t.setBackgroundResource(R.drawable.direction_touch_1);
		    } else {
	            t.setBackgroundResource(R.drawable.direction_touch_0);
		    }
            // The title is built from the freeway's resource icon and text, then the mileage with
            // two decimals and the "公里" suffix.
            Drawable ficon = AppDefinition.getFreeResource(mCctvs.get(mSelectedCctvId).mFreewayId).icon;
    		// Sizes the icon to a square the height of the title view.
    		ficon.setBounds(0, 0, mBarTitle.getHeight(),mBarTitle.getHeight());
    		String title = AppDefinition.getFreeResource(mCctvs.get(mSelectedCctvId).mFreewayId).text;
    		title += String.format("%.2f", mCctvs.get(mSelectedCctvId).mMiles) +"公里";
    		mBarTitle.setText(title);
    		mBarTitle.setCompoundDrawables(ficon, null, null, null);
    		mBarTitle.setCompoundDrawablePadding(2);
    		// Each tap starts a new task, which first stops whatever stream is playing.
    		BackgroundTasks task =new BackgroundTasks(mCctvs.get(mSelectedCctvId).mUrl);
			task.setCallback(CctvActivity.this);
			task.execute("start");
		    // Arguments are freeway id, direction and mileage in that order, matching the params
		    // read in CctvCountTask.
		    new CctvCountTask().execute(mCctvs.get(mSelectedCctvId).mFreewayId,""+mCctvs.get(mSelectedCctvId).mDir,String.format("%.2f", mCctvs.get(mSelectedCctvId).mMiles));
		
		}

	}
	
	/**
	 * Sends one GET request about the tapped camera; any exception ends the task with null, and
	 * otherwise it publishes a count of 0 to an empty progress handler.
	 */
	private class CctvCountTask extends AsyncTask<String, Integer, Void> {
		@Override
		protected void onPreExecute() {
		}
		
		@Override
		protected Void doInBackground(String ...params ) {
			String freeway = params[0];
			String mainDirection = params[1];
	        String miles = params[2];
			// The values are joined in as raw path segments, e.g. direction 1 and mileage "12.50"
			// end the path with "/mainDirection/1/miles/12.50".
			String url = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/index/setcntcctv/freewayId/"+freeway+"/mainDirection/"+mainDirection+"/miles/"+miles;

			// Making HTTP request 
			StringBuilder builder = new StringBuilder();	

			// Both the connect and the read timeout are 2000 ms, so a slow server fails fast into
			// the IOException branch.
			HttpParams httpParameters = new BasicHttpParams();
			// Set the timeout in milliseconds until a connection is established.
			int timeoutConnection = 2000;
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
			// Set the default socket timeout (SO_TIMEOUT) 
			// in milliseconds which is the timeout for waiting for data.
			int timeoutSocket = 2000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
			HttpClient client = new DefaultHttpClient(httpParameters);
	        HttpGet httpGet = new HttpGet(url);
			
	        try {
	            HttpResponse response = client.execute(httpGet);
	            StatusLine statusLine = response.getStatusLine();
	            int statusCode = statusLine.getStatusCode();
	            // The body is read line by line only on status 200; any other status leaves the
	            // builder empty.
	            if (statusCode == 200) {
	                HttpEntity entity = response.getEntity();
	                InputStream content = entity.getContent();
	                BufferedReader reader = new BufferedReader(new InputStreamReader(content));
	                String line;
	                while ((line = reader.readLine()) != null) {
	                    builder.append(line);
	                }
	            }
	        } catch (ClientProtocolException e) {
	        	return null;
	        } catch (IOException e) {
	        	return null;
	        } catch (Exception ex) {
	        	return null;
	        }
	        
	        int count = 0;
	        
			publishProgress(count);
			return null;
		

		}		
		
		@Override
	    protected void onProgressUpdate(Integer... value){
	    }
		}
	
}
