/*
 * Shows the user's stored profile, the current coordinates, a place description from FreeNavigate
 * and the data-sharing setting as a six-row list, and offers a direct call to 1968 plus links to
 * other screens. onCreate wires the widgets, action bar, bottom menu, location service and a
 * background GCM registration, then builds the list. onResume clears the coordinates, asks for
 * location updates and fetches the message count. Location callbacks write the shared fields
 * mLatitude, mLongitude and mPositionDescription, and each change rebuilds the list through
 * updateList, which reads getUserValues. The call button runs CallTask, which may upload user data
 * before dialling, and PhoneCallListener relaunches the app once the call ends.
 */
package com.dradario.freeguide;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.FreeNavigate;
import com.dradario.freeguide.core.JsonService;
import com.google.android.gcm.GCMRegistrar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as its own LocationListener and as the CustomMenu selection listener, so FreeNavigate and
 * CustomMenu call back into this instance.
 */
public class MainActivity extends SherlockActivity implements LocationListener,
		CustomMenu.OnMenuItemSelectedListener
{
	/**
	 * Both coordinates start at 0.0; getUserValues treats both being <= 0 as "no fix yet" and
	 * shows the searching text.
	 */
	private Double mLongitude = 0.0;
	private Double mLatitude = 0.0;
	private String mPositionDescription = "";
	private String mProvider = LocationManager.GPS_PROVIDER;
	private String mMessageSetting = "";

	private ListView mLvMain;
	private ImageView mIvCall;
	private Button mBarMessage;
	private FreeNavigate mLms;
	CustomMenu mMenu = null;

	/**
	 * Row labels; entry i is paired with value i from getUserValues, so both arrays must keep the
	 * same six entries in the same order.
	 */
	private String[] mTitles = { "車主：  ", "電話：  ", "車號：  ", "座標：  ",
			"位置：  ", "資料提供：" };

	TelephonyManager mTmgr;
	PhoneCallListener mPmgr;
	/**
	 * Kept so onDestroy can dismiss its progress dialog; a new instance replaces it on every
	 * onResume.
	 */
	private GetMessageTask mMessageTask;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// The theme has to be set before super.onCreate and setContentView so the Sherlock action
		// bar is built with it.
		setTheme(R.style.Theme_Sherlock); // Sherlock theme
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Order matters: setCallButton needs mIvCall from initWidget, and updateList calls
		// mLms.bHasService, so initLocService must run before it.
		initCallManager();
		initWidget();
		setActionBar();
		initCustomMenu();
		setCallButton();
		initLocService();
		initGCM();
		updateList();
	}

	public void initCallManager()
	{
		mPmgr = new PhoneCallListener();
		mTmgr = (TelephonyManager) this.getSystemService(TELEPHONY_SERVICE);
	}

	public void initWidget()
	{
		mLvMain = (ListView) findViewById(R.id.mainlist);
		mIvCall = (ImageView) findViewById(R.id.ivCall);

		@SuppressWarnings("unused")
		Resources res = getResources();
	}

	public void initGCM()
	{
		// Runs off the UI thread because the GCMRegistrar calls and the server check in
		// JsonService may block.
		new GetGcmTask().execute();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		// Clearing the last fix makes the coordinate row read as searching until the next
		// onLocationChanged.
		mLongitude = 0.0;
		mLatitude = 0.0;
		getUserValues();
		updateList();
		// With a location service, updates are requested with 5000 passed to FreeNavigate; without
		// one, the user is offered the settings dialog instead.
		if (mLms.bHasService(this))
			mLms.requestUpdate(5000, this);
		else
			openLocDialog();

		// A fresh task is created each time because an AsyncTask instance can be executed only
		// once.
		mMessageTask = new GetMessageTask();
		mMessageTask.execute();
		// The call-state listener is registered here and removed in onDestroy, so the
		// return-to-app behaviour still applies while the dialer is in front.
		mTmgr.listen(mPmgr, PhoneStateListener.LISTEN_CALL_STATE);
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		// Updates are removed only when a service exists, matching onResume, which requests them
		// only in that case.
		if (mLms.bHasService(this))
		{
			mLms.removeUpdate(this);
			System.out.println("onPause()---removeUpdates()");
		}
	}

	@Override
	protected void onDestroy()
	{
		// Stops call-state callbacks first so the listener cannot relaunch the app after this
		// activity is gone.
		mTmgr.listen(mPmgr, PhoneStateListener.LISTEN_NONE);
		// Null only if the activity is destroyed before its first onResume.
		if (mMessageTask != null)
			mMessageTask.Dialog.dismiss();
		super.onDestroy();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Every return from EditUserActivity or MessageActivity (both started with request code 0)
		// rebuilds the list, whatever the codes, so edited preferences show at once.
		updateList();
	}

	/**
	 * Sends the same six values that the list shows; CallTask calls this on its worker thread when
	 * data sharing is on.
	 */
	public String sendUserData()
	{
		String[] values = getUserValues();
		return JsonService.getJsonUserdata(values);
	}

	public void setCallButton()
	{
		OnClickListener ocl = new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// "通話" starts CallTask (optional upload, then dial); "取消" only closes the dialog.
				DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int which)
					{
						switch (which)
						{
						case DialogInterface.BUTTON_POSITIVE:
							new CallTask().execute();
							dialog.dismiss();
							break;
						case DialogInterface.BUTTON_NEGATIVE:
							dialog.dismiss();
							break;
						}
					}
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(
						MainActivity.this);
				builder.setMessage("與1968客服人員通話?\n\n撥通後請按9")
						.setPositiveButton("通話", dialogClickListener)
						.setNegativeButton("取消", dialogClickListener);

				AlertDialog alert = builder.show();

				// The message view exists only after show() has built the dialog, so it is looked
				// up afterwards.
				TextView messageText = (TextView) alert
						.findViewById(android.R.id.message);
				messageText.setGravity(Gravity.CENTER);
			}
		};
		mIvCall.setOnClickListener(ocl);
	}

	public void initLocService()
	{
		// Must exist before any getUserValues or onResume call, since both use mLms.bHasService.
		mLms = new FreeNavigate();
		mLms.initManager(this);
	}

	public void openLocDialog()
	{
		DialogInterface.OnClickListener dls = new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				switch (which)
				{
				/* Button that start GPS settings */
				case DialogInterface.BUTTON_POSITIVE:
					// Opening the location settings also finishes this activity, so the service
					// check runs again when it is next created.
					startActivity(new Intent(
							Settings.ACTION_LOCATION_SOURCE_SETTINGS));
					finish();
					break;

				// Declining leaves the coordinate and position rows showing the not-enabled text.
				case DialogInterface.BUTTON_NEGATIVE:
					break;
				}
			}
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this)
				.setMessage("定位服務未開啟,現在是否開啟?").setPositiveButton("Yes", dls)
				.setNegativeButton("No", dls);
		builder.show();
	}

	public void updateList()
	{
		// Builds a new SimpleAdapter on every call; callers are onCreate, onResume, location
		// fixes, activity results and the message task's progress step.
		String[] values = getUserValues();

		// construct list content
		List<Map<String, String>> listValue = new ArrayList<Map<String, String>>();
		for (int i = 0; i < values.length; i++)
		{
			Map<String, String> item = new HashMap<String, String>();
			item.put("title", mTitles[i]);
			item.put("value", values[i]);
			listValue.add(item);
		}

		// initialize simpleadapter to define the ListView
		String[] ContentItem = new String[] { "title", "value" };
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, listValue,
				R.layout.row_mainitem, ContentItem, new int[] { R.id.tvTitle,
						R.id.tvValue });
		mLvMain.setAdapter(simpleAdapter);
	}

	public String[] getUserValues()
	{
		// Missing profile keys fall back to the 未設定 placeholder; the "app-data" file is also read
		// and written by GetGcmTask and CallTask.
		SharedPreferences pref = getSharedPreferences("app-data",
				Context.MODE_PRIVATE);

		// The order of value0~5 must be the same as mTitles[]
		String value0 = pref.getString("username", "未設定");
		String value1 = pref.getString("phone", "未設定");
		String value2 = pref.getString("plate", "未設定");
		String value3, value4, value5;

		if (mLms.bHasService(this))
		{
			// Only when both values are <= 0 is the fix treated as absent; otherwise each is
			// printed with four decimals, e.g. 25.03301 and 121.56544 give "25.0330,121.5654".
			if (mLongitude <= 0 && mLatitude <= 0)
				value3 = "搜尋中";
			else
				value3 = String.format("%.4f", mLatitude) + "," + String.format("%.4f", mLongitude);
		} else
			value3 = "尚未開啟定位服務";

		// Only a stored value of 1 counts as on; a missing key or any other number reads as off.
		// CallTask uses the same flag to decide on the upload.
		if (pref.getInt("datashare", 0) == 1)
			value5 = "開啟";
		else
			value5 = "關閉";

		// Shows the description from the last fix, which stays empty until the first
		// onLocationChanged.
		if (mLms.bHasService(this))
			value4 = mPositionDescription;
		else
			value4 = "尚未開啟定位服務";

		String[] value =
		{ value0, value1, value2, value3, value4, value5 };
		return value;
	}

	@Override
	public void onLocationChanged(Location location)
	{
		// Each fix stores the coordinates, sets the search range before asking FreeNavigate for a
		// description (so the lookup uses 600), then redraws the list.
		mLongitude = location.getLongitude();
		mLatitude = location.getLatitude();
		mProvider = location.getProvider();
		mLms.setSearchRange(600); 
		mPositionDescription = mLms.getBestFreeSpotDesc(this, location);
		updateList();
	}

	/**
	 * Provider changes are not handled here; the service check happens only in onResume and
	 * getUserValues.
	 */
	@Override
	public void onProviderDisabled(String provider)
	{
	}

	@Override
	public void onProviderEnabled(String provider)
	{
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras)
	{
	}

	public void setActionBar()
	{
		ActionBar actionBar = getSupportActionBar();

		// set custom ActionBar layout
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.actionbar_main, null);
		Button btEdit = (Button) actionbar_layout.findViewById(R.id.btedit);
		Button btMessage = (Button) actionbar_layout.findViewById(R.id.btmsg);
		TextView txBarTitle = (TextView) actionbar_layout
				.findViewById(R.id.txBarTitle);

		btEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		btMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.main_bar_title);

		// Both buttons start their activity for a result so that onActivityResult refreshes the
		// list on return.
		btEdit.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, EditUserActivity.class);
				MainActivity.this.startActivityForResult(intent, 0);
			}
		});

		btMessage.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent intent = new Intent();
				intent.setClass(MainActivity.this, MessageActivity.class);
				MainActivity.this.startActivityForResult(intent, 0);
			}
		});

		// set custom ACtionBar properties
		actionBar.setDisplayShowCustomEnabled(true); // Sherlock setter
		actionBar.setDisplayHomeAsUpEnabled(false); // Sherlock setter
		actionBar.setDisplayShowTitleEnabled(false); // Sherlock setter
		actionBar.setDisplayShowHomeEnabled(false); // Sherlock setter
		actionBar.setDisplayUseLogoEnabled(false); // Sherlock setter
		actionBar.setCustomView(actionbar_layout); // Sherlock setter

		// GetMessageTask writes the message count into this button, so setActionBar must run
		// before onResume starts that task.
		mBarMessage = (Button) actionBar.getCustomView().findViewById(
				R.id.btmsg);
	}

	public void initCustomMenu()
	{
		ArrayList<CustomMenuItem> menuitems = null;
		// DevType 1 selects the phone items; any other value selects the tablet items.
		if (AppDefinition.DevType == 1)
			menuitems = AppDefinition.getPhoneMenuItems();
		else
			menuitems = AppDefinition.getTabletMenuItems();

		mMenu = new CustomMenu(this, this, getLayoutInflater());
		mMenu.setItemsPerLineInPortraitOrientation(6);
		mMenu.setHideOnSelect(false);
		if (mMenu.isShowing() == false)
		{
			try
			{
				// A failure here is only printed, leaving the menu without items.
				mMenu.setMenuItems(menuitems);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}

		final View mainView = (View) findViewById(R.id.mainlist); // get 'main
																	// view'
		mainView.post(new Runnable() // initialize menu when 'main view' get
										// layout state
		{
			public void run()
			{
				mMenu.show(findViewById(R.id.mainlist));
			}
		});
	}

	@Override
	public void MenuItemSelectedEvent(CustomMenuItem selection)
	{
		Intent intent = new Intent();
		// The target class comes from AppDefinition.mActivitymap keyed by the item id; the menu is
		// hidden by hand because setHideOnSelect(false) keeps it open.
		intent.setClass(this, (Class) AppDefinition.mActivitymap.get(selection.getId()));
		startActivity(intent);
		mMenu.hide();
	}

	protected void call()
	{
		try
		{
			// ACTION_CALL dials at once without the dialer's confirmation; if no activity handles
			// it, the exception is swallowed and nothing happens.
			Intent callIntent = new Intent(Intent.ACTION_CALL);
			callIntent.setData(Uri.parse("tel:1968"));
			startActivity(callIntent);
		} catch (ActivityNotFoundException e)
		{
		}
	}

	/**
	 * Does nothing when a verified, non-empty id is stored; otherwise it fetches or requests a
	 * registration id and stores it together with the server's verification result.
	 */
	private class GetGcmTask extends AsyncTask<String, Integer, Void>
	{
		@Override
		protected Void doInBackground(String... params)
		{
			SharedPreferences pref = getSharedPreferences("app-data",
					Context.MODE_PRIVATE);

			String gcmId = pref.getString("gcmId", "");
			boolean gcmVerified = pref.getBoolean("gcmVerified", false);

			if (gcmVerified && !gcmId.equals(""))
				return null;

			// These GCMRegistrar checks throw when the device or manifest cannot use GCM, which
			// ends the task without saving anything.
			GCMRegistrar.checkDevice(MainActivity.this);
			GCMRegistrar.checkManifest(MainActivity.this);

			String regId = GCMRegistrar.getRegistrationId(MainActivity.this);

			if (regId.equals("")) // if server not return regId
			{
				// Automatically contacts GCM servers to register the device.
				GCMRegistrar.register(MainActivity.this, "YOUR_GCM_SENDER_ID");
				// register only starts registration in the background, so the id read back here
				// may still be empty; the next launch repeats these steps unless a verified
				// non-empty id was saved.
				regId = GCMRegistrar.getRegistrationId(MainActivity.this);
				Log.e("de", "new registered regId");
				
			} else
				Log.e("de", "Already registered regId");

			// save regId & verification to preferable-setting;
			SharedPreferences.Editor editor = pref.edit();
			editor.putString("gcmId", regId);
			// Marked verified only when the server's reply equals the id itself; any other reply
			// stores false.
			if (JsonService.getJsonGcmVerified(regId).equals(regId))
				editor.putBoolean("gcmVerified", true);
			else
				editor.putBoolean("gcmVerified", false);
			// commit writes synchronously, which is acceptable on this worker thread.
			editor.commit();

			return null;
		}
	}

	/**
	 * Uploads the profile off the UI thread when sharing is on, then posts the call to the UI
	 * thread, where startActivity runs.
	 */
	private class CallTask extends AsyncTask<String, Integer, Void>
	{
		private ProgressDialog Dialog = new ProgressDialog(MainActivity.this);

		@Override
		protected void onPreExecute()
		{
		}

		@Override
		protected Void doInBackground(String... params)
		{
			SharedPreferences pref = getSharedPreferences("app-data",
					Context.MODE_PRIVATE);
			if (pref.getInt("datashare", 0) == 1)
				MainActivity.this.sendUserData();

			/* make a call here */
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					MainActivity.this.call();
				}
			});

			publishProgress(0);
			return null;
		}

	}

	/**
	 * Shows a wait dialog, fetches the message count on the worker thread and puts it in the
	 * action-bar button, e.g. a result of "3" gives "訊息(3)", and a null result leaves plain "訊息".
	 */
	private class GetMessageTask extends AsyncTask<String, Integer, Void>
	{
		private ProgressDialog Dialog = new ProgressDialog(MainActivity.this);

		@Override
		protected void onPreExecute()
		{
			Dialog.setMessage("請稍候");
			Dialog.show();
		}

		@Override
		protected Void doInBackground(String... params)
		{
			final String result = JsonService.getJsonMessage(mMessageSetting);
			runOnUiThread(new Runnable()
			{
				public void run()
				{
					if (result == null)
						mBarMessage.setText("訊息");
					else
						mBarMessage.setText("訊息(" + result + ")");
				}
			});
			publishProgress(0);
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values)
		{
			// Runs on the UI thread after publishProgress, refreshing the rows while the dialog is
			// still shown.
			updateList();
		}

		@Override
		protected void onPostExecute(Void result)
		{
			Dialog.dismiss();
		}
	}

	/**
	 * 通話state Listener
	 * */
	private class PhoneCallListener extends PhoneStateListener
	{
		private boolean isPhoneCalling = false;

		@Override
		public void onCallStateChanged(int state, String incomingNumber)
		{
			if (TelephonyManager.CALL_STATE_OFFHOOK == state)
				isPhoneCalling = true;

			// bring the app back to front once the call has ended
			if (state == TelephonyManager.CALL_STATE_IDLE && isPhoneCalling)
			{
				Intent intent = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage(getBaseContext().getPackageName()); // app package name

				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				isPhoneCalling = false;
			}
		}
	}
}
