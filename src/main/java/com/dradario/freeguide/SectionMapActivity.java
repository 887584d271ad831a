/*
 * Shows a zone map in a WebView, with the zone picked from action bar buttons or from the device's
 * location. Each load fetches an image address from a server on a background thread, with up to
 * three attempts. It then builds a small HTML page whose img height is a fraction of the display
 * height and loads that page on the UI thread. Four action bar buttons share one click listener,
 * and a custom bottom menu starts other activities. Orientation changes hide or show the action
 * bar and menu, reload the current zone at another height ratio and adjust the layout's bottom
 * padding.
 */
package com.dradario.freeguide;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.FreeNavigate;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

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

public class SectionMapActivity extends SherlockActivity implements CustomMenu.OnMenuItemSelectedListener {
	/**
	 * These zone and button constants are also set as view ids on the action bar buttons, so the
	 * shared click listener can switch on getId(); NORTH, MIDDLE and SOUTH also pick the URL path
	 * in getMapUrl.
	 */
	private static final int GPS = 10;
	private static final int NORTH = 11;
	private static final int MIDDLE = 12;
	private static final int SOUTH = 13;
	
	/**
	 * Fractions of the display height used for the map image height: portrait is used while the
	 * action bar and menu are shown, landscape while they are hidden.
	 */
	private static final float portrait_ratio = 0.4f;
	private static final float landscape_ratio = 0.8f;
	
	private WebView mWv = null;
	private FreeNavigate mLms = null;
	Handler mHandler;
	ProgressDialog mProgressDialog;
	
	CustomMenu mMenu = null;
	LinearLayout mLayout = null;
	int mLayoutBottomPadding = 0;
	/**
	 * Last zone requested; it is set as soon as a load starts, not when it finishes, and is reused
	 * to reload at the new ratio on rotation.
	 */
	int mCurrentZone = NORTH;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTheme(R.style.Theme_Sherlock);
        // The must before super.onCreate
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        
    	super.onCreate(savedInstanceState);
    	
        setContentView(R.layout.activity_section_map);
        
        setActionBar();
        initProgressDialog();
        // Shown before any page starts loading; the chrome client below dismisses it once progress
        // reaches 100.
        mProgressDialog.show();
        
        mWv = (WebView) findViewById(R.id.webView1);
        mWv.getSettings().setSupportZoom(true);
        mWv.getSettings().setBuiltInZoomControls(true);
        mWv.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
            	// Reopens the dialog for later loads, because each zone switch reloads the WebView
            	// after an earlier dismissal.
            	if(!mProgressDialog.isShowing())
            		mProgressDialog.show();
            	mProgressDialog.setProgress(progress);
              if(progress == 100) {
                mProgressDialog.dismiss();
              }
            }
        });
        
        mLayout = (LinearLayout)findViewById(R.id.seclayout);
        // Saved so that portrait can restore the original bottom padding after landscape sets it
        // to zero.
        mLayoutBottomPadding = mLayout.getPaddingBottom();
        
        mHandler = new Handler();
        initLocService();
        
    }
    
    @Override
    public void onStart()
    {
    	super.onStart();
    	// Runs on every start, so returning to this activity reloads the north zone at the
    	// portrait ratio, whatever zone was shown before.
    	loadUrlThread(NORTH,portrait_ratio);
    	
    	initCustomMenu();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.v("Activity", this.getClass().getName() + " onResume()");
    }

    /**
     * Network work must stay off the UI thread, while the WebView must be touched on it; the fetch
     * runs in a new thread and loadMap is posted back with runOnUiThread.
     */
    public void loadUrlThread(final int zoneId, final float height_ratio) {
        Thread t = new Thread(new Runnable() {
			@Override
			public void run() {
				String tmpUrl = "";
				
				// Up to three attempts; a non-null result ends the loop early, and if all three
				// fail url stays null.
				for(int i = 0; i < 3; i ++) {
					tmpUrl = getMapUrl(zoneId);
					if(tmpUrl != null) {
						break;
					}
				}
				
				final String url = tmpUrl;

				runOnUiThread(new Runnable() {
					public void run() {
						loadMap(url,height_ratio);
					}
				});

			}

        });

        t.start();
        
        // Runs right after start(), before the fetch has completed.
        mCurrentZone = zoneId;
    }
    
    @Override
    public void onPause() {
        super.onPause();
        Log.v("Activity",  this.getClass().getName() + " onPause()");
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.v("Activity",  this.getClass().getName() + " onDestroy()");
    }
    
    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    	Log.v("Activity",  this.getClass().getName() + " onBackPressed()");
		
		// After the default back handling, MainActivity is started explicitly.
		Intent i = new Intent();
		i.setClass(this, MainActivity.class);
		
		startActivity(i);
    	
    }
   
    public void initLocService() {
    	mLms = new FreeNavigate();
    	// The GPS button queries this same instance for service state and zone id.
    	mLms.initManager(this);
    }
    
    public void initProgressDialog()
    {
    	// Create ProgressDialog
    	mProgressDialog = new ProgressDialog(this);
    	mProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
    	mProgressDialog.setMessage("請稍候");
    	mProgressDialog.setCancelable(false);
    	mProgressDialog.setMax(100);
    }
    
    public String getMapUrl(int zoneId)
    {	
    	// Base path; the zone letter and a fixed zoom level are appended below, so NORTH gives
    	// .../area/n/zoom/4. Any other zoneId leaves the base path unchanged.
    	String mapGifSrc = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/map/index/area/"; 
    	
    	switch(zoneId) {
	    	case NORTH:
	    		mapGifSrc += "n/zoom/4";
	    		break;
	    	case MIDDLE:
	    		mapGifSrc += "c/zoom/4";
	    		break;
	    	case SOUTH:
	    		mapGifSrc += "s/zoom/4";
	    		break;
    	}
        
        HttpParams httpParameters = new BasicHttpParams();
        // Connect and read each time out after 8000 ms, so one attempt can take several seconds
        // and the caller's three attempts add up.
        HttpConnectionParams.setConnectionTimeout(httpParameters, 8000);
        HttpConnectionParams.setSoTimeout(httpParameters, 8000);
        HttpClient httpclient = new DefaultHttpClient(httpParameters);
        HttpGet request = new HttpGet(mapGifSrc);
        
        try {
     	   	HttpResponse response = httpclient.execute(request);
        	StatusLine sl = response.getStatusLine();
        	if (sl.getStatusCode() == 200) {
        	   HttpEntity entity = response.getEntity();
        	   InputStream inputStream = entity.getContent();

        	   ByteArrayOutputStream content = new ByteArrayOutputStream();

        	   // Read response into a buffered stream 
        	   byte[] sBuffer = new byte[512];
        	   int readBytes = 0;
        	   
        	   // Copies the body in 512-byte chunks until read returns -1 at the end of the
        	   // stream.
        	   while(true) 
        	   {
        		  readBytes = inputStream.read(sBuffer);
        		  if(readBytes == -1) break;
        	      content.write(sBuffer, 0, readBytes);
        	   }

        	   // The body is decoded with the platform default charset, and every backslash and
        	   // double quote is removed, so a body such as "a\/b" becomes a/b, which is then used
        	   // as the img src.
        	   return new String(content.toByteArray()).replace("\\", "").replace("\"", "");
        	} 

        } catch (ClientProtocolException e) {
				e.printStackTrace();
	    } catch (IOException e) {
				e.printStackTrace();
	    }
    	
    	// Reached on a non-200 status or on any caught exception; the caller retries while the
    	// result is null.
    	return null;
    }
   
    public void loadMap(String url, float height_ratio) {
    	Display display = getWindowManager().getDefaultDisplay();
    	display.getWidth();  // deprecated
    	// Only the height is used; the result of the width call is discarded.
    	int height = display.getHeight();  // deprecated
    	
    	String data = "<html><head><title>Example</title></head>";
    	// The img height is the display height times the ratio, written as a float: a 1280-pixel
    	// display at 0.4 gives height="512.0".
    	data += "<body bgcolor=\"black\"><center><img height=\"" + height * height_ratio + "\" src=\"";
    	data += url;
    	data += "\" /></center></body></html>";

    	mWv.loadData(data, "text/html", null);
    }
    
    public void setActionBar() {
    	ActionBar actionBar = getSupportActionBar();
    	Context context = actionBar.getThemedContext();

    	// Reuses the library's tab bar layout as the container for the four buttons.
    	IcsLinearLayout listNavLayout = (IcsLinearLayout) getLayoutInflater().inflate(R.layout.abs__action_bar_tab_bar_view, null);
    	
    	LinearLayout.LayoutParams lpLazyAdapter = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		lpLazyAdapter.gravity = Gravity.CENTER;    	
    	// Margins are in pixels: 3 at the top and 3 at the bottom, none at the sides.
    	lpLazyAdapter.setMargins(0, 3, 0, 3);
    	

        Button bg = new Button(context);
    	Button bn = new Button(context);
    	Button bc = new Button(context);
    	Button bs = new Button(context);
    	
    	bg.setText("位置");
    	bg.setId(GPS);
    	bg.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	bn.setText("北區");
    	bn.setId(NORTH);
    	bn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	bc.setText("中區");
    	bc.setId(MIDDLE);
    	bc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	bs.setText("南區");
    	bs.setId(SOUTH);
    	bs.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    	
    	View.OnClickListener bListener = new View.OnClickListener() {
             @Override
             public void onClick(final View v) {
                 switch(v.getId()) {
                     case GPS:
                    	 // A zone id of -1 means the locator has no position yet; both this case
                    	 // and a missing service show a toast instead of loading.
                    	 if(mLms.bHasService(SectionMapActivity.this))
                    	 {
                    		 int zoneId = mLms.getZoneId();
                    		 if(zoneId != -1)
                    			 loadUrlThread(zoneId,portrait_ratio);
                    		 else
                    			 Toast.makeText(SectionMapActivity.this,"目前尚未取得位置,請稍候再試!", Toast.LENGTH_SHORT).show();
                    	 }
                    	 else
                    		 Toast.makeText(SectionMapActivity.this,"定位服務未開啟,無法判定目前區域!", Toast.LENGTH_SHORT).show();
                         break;
                     case NORTH:
                		 loadUrlThread(NORTH,portrait_ratio);
                         break;
                     case MIDDLE:
                		 loadUrlThread(MIDDLE,portrait_ratio);
                         break;
                     case SOUTH:
                		 loadUrlThread(SOUTH,portrait_ratio);
                         break;
                 }
             }
        };
    	bg.setOnClickListener(bListener);
    	bn.setOnClickListener(bListener);
    	bc.setOnClickListener(bListener);
    	bs.setOnClickListener(bListener);

    	listNavLayout.addView(bg, lpLazyAdapter);
    	listNavLayout.addView(bn, lpLazyAdapter);
    	listNavLayout.addView(bc, lpLazyAdapter);
    	listNavLayout.addView(bs, lpLazyAdapter);

    	// The button row is right-aligned, and title, home and logo are turned off so that only
    	// the buttons show.
    	actionBar.setCustomView(listNavLayout, new ActionBar.LayoutParams(
							Gravity.RIGHT));

	    actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setDisplayShowTitleEnabled(false);
	    actionBar.setDisplayShowHomeEnabled(false);
	    actionBar.setDisplayUseLogoEnabled(false);
	    
    }
    
    public void initCustomMenu()
    {
    	ArrayList<CustomMenuItem> menuItems;
    	
    	// DevType 1 selects the phone item set; any other value selects the tablet set.
    	if(AppDefinition.DevType == 1)
    		menuItems = AppDefinition.getPhoneMenuItems();
    	else
        	menuItems = AppDefinition.getTabletMenuItems();
    	
        mMenu = new CustomMenu(SectionMapActivity.this,SectionMapActivity.this,this.getLayoutInflater());
        // Six items per line in portrait orientation.
        mMenu.setItemsPerLineInPortraitOrientation(6);
        
        //do not hide menu on selection     
        mMenu.setHideOnSelect(false); 
        
    	// Items are filled in only while the menu is not showing; any exception is printed and
    	// then ignored.
    	if (!mMenu.isShowing()) {
    		try {
    			mMenu.setMenuItems(menuItems);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
    	
    	// Show the menu once the view is attached, then let the orientation follow the sensor
    	findViewById(R.id.webView1).post(new Runnable() {
            public void run() {
            	mMenu.show(findViewById(R.id.webView1));
                // Set once the menu is shown, so the orientation follows the sensor from then on.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
            }
        });

    }
    
    @Override 
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	    
	    // Landscape hides the action bar and menu, reloads the current zone at 0.8 of the display
	    // height and drops the bottom padding. Portrait restores each of these. Other orientation
	    // values change nothing.
	    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
	    	getSupportActionBar().hide();
	    	mMenu.hide();
	    	loadUrlThread(mCurrentZone, landscape_ratio);
	    	mLayout.setPadding(mLayout.getPaddingLeft(), mLayout.getPaddingTop(), 
	    			mLayout.getPaddingRight(), 0);
	    }
	    else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
	    	getSupportActionBar().show();
	    	// The menu is re-shown anchored at whichever view currently has focus.
	    	mMenu.show(getCurrentFocus());
	    	loadUrlThread(mCurrentZone, portrait_ratio);
	    	mLayout.setPadding(mLayout.getPaddingLeft(), mLayout.getPaddingTop(), 
	    			mLayout.getPaddingRight(), mLayoutBottomPadding);
	    }
	}
    
    @Override
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
		Intent intent = new Intent();
		// The selected item's id is looked up in the activity map, and the result is cast to a
		// class and started.
		intent.setClass(this, (Class<?>) AppDefinition.mActivitymap.get(selection.getId()));
		
		startActivity(intent);
		
		// Hidden here explicitly, because setHideOnSelect(false) keeps the menu open on selection.
		mMenu.hide();
	}
}
