/*
 * Lets the user pick a route's start and end points, each a freeway plus a section on it, and the
 * ranking method, then save the route, show it, or both. A start or end can be chosen in three
 * ways: from freeway and section dialogs fed by DataAccessService, by copying the start freeway's
 * full length, or from RouteAddSecActivity or RouteAddGpsActivity, whose results come back through
 * onActivityResult. All of these write the same shared fields. The action bar's add button reads
 * those fields to store the route with insRouteSetting and/or open RouteResultActivity.
 */
package com.dradario.freeguide;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.DataAccessService;
import com.dradario.freeguide.type.Intersection;

import java.util.ArrayList;

public class RouteAddActivity extends SherlockActivity{

	/**
	 * Values for mMethod, which is passed both to insRouteSetting and to RouteResultActivity.
	 */
	public static final String METHOD_PATH = "path";
	public static final String METHOD_TIME = "time";
	/**
	 * Used both as the "Type" extra and as the request code, so onActivityResult can tell which
	 * end of the route a returned section belongs to.
	 */
	public static final int QUERY_FROM = 0;
	public static final int QUERY_END = 1;

	/**
	 * An empty string means "not chosen yet". insSetting and chkSetting treat the route as
	 * complete only when all four freeway and location id fields are non-empty.
	 */
	String mMethod = METHOD_PATH;
	String mFromFreeway = "";
	String mEndFreeway = "";
	String mFromLocationId = "";
	String mEndLocationId = "";
	/**
	 * Mileage of the chosen intersection. Only the section dialogs and the copy button set these;
	 * onActivityResult leaves them as they were.
	 */
	int mFromMile = 0;
	int mEndMile = 0;

	Button mBtmile;
	Button mBttime;
	ImageView mIvcopyfree;
	ImageView mIvfromfree;
	ImageView mIvendfree;
	ImageView mIvsecfrom;
	ImageView mIvsecend;
	EditText mEtsecfrom;
	EditText mEtsecend;
	ImageView mIvqueryfrom;
	ImageView mIvqueryend;
	ImageView mIvgpsfrom;
	ImageView mIvgpsend;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so the Sherlock action bar and the views inflated
		// next use it.
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_routeadd);

		// initWidgets must run first, because every set*OnClick method below reads the widget
		// fields it fills.
		initWidgets();
		setActionBar();
		setFreewayOnClick();
		setCopyOnClick();
		setSectionOnClick();
		setQueryOnClick();
		setGpsOnClick();
		setModeButtonOnClick();

	}


	public void initWidgets(){
		mBtmile = (Button) findViewById(R.id.Btmile);
		mBttime = (Button) findViewById(R.id.Bttime);
		mIvcopyfree = (ImageView) findViewById(R.id.ivcopyfree);
		mIvfromfree = (ImageView) findViewById(R.id.ivfromfree);
		mIvendfree = (ImageView) findViewById(R.id.ivendfree);
		mIvsecfrom = (ImageView) findViewById(R.id.ivsecfrom);
		mIvsecend = (ImageView) findViewById(R.id.ivsecend);
		mEtsecfrom = (EditText) findViewById(R.id.etsecfrom);
		mEtsecend = (EditText) findViewById(R.id.etsecend);
		mIvqueryfrom = (ImageView) findViewById(R.id.ivqueryfrom);
		mIvqueryend = (ImageView) findViewById(R.id.ivqueryend);
		mIvgpsfrom = (ImageView) findViewById(R.id.ivgpsfrom);
		mIvgpsend = (ImageView) findViewById(R.id.ivgpsend);

		// disable widgets
		mIvcopyfree.setEnabled(false);
		mIvsecfrom.setEnabled(false);
		mIvsecend.setEnabled(false);
	}


	public void setFreewayOnClick(){

		// adapter for freeway item
		final FreewayItem[] items = AppDefinition.mFreemap.values().toArray(new FreewayItem[AppDefinition.mFreemap.size()]);

		final ListAdapter adapter = new ArrayAdapter<FreewayItem>(
				this,	android.R.layout.select_dialog_item,
				android.R.id.text1, items){
			public View getView(int position, View convertView, ViewGroup parent){
				// The superclass fills text1 from the item's toString, which is the freeway text;
				// only the icon and its padding are added here.
				View v = super.getView(position, convertView, parent);

				TextView tv = (TextView) v.findViewById(android.R.id.text1);

				// put the image on the text view
				tv.setCompoundDrawablesWithIntrinsicBounds(items[position].icon, null, null, null);

				// add margin between image and text (support various screen densities)
				int dp5 = (int) (5*getResources().getDisplayMetrics().density + 0.5f);
				tv.setCompoundDrawablePadding(dp5);

				return v;
			}
		};

		// from freeway onclick listener
		final OnClickListener oclf = new OnClickListener() {

			public void onClick(View v) {

				// Both the start and end dialogs share one adapter and items array. Picking a
				// freeway sets only its icon and code; any section already chosen stays as it is,
				// even if it belongs to another freeway.
				AlertDialog.Builder builder = new AlertDialog.Builder(RouteAddActivity.this);
				builder.setTitle("選擇國道")
				.setAdapter(adapter, new AlertDialog.OnClickListener(){
					public void onClick(DialogInterface dialog, int position){
						mIvfromfree.setImageDrawable(items[position].icon);
						mFromFreeway = items[position].code;
					}
				}).show();
			}
		};

		// end freeway onclick listener
		final OnClickListener oclt = new OnClickListener() {

			public void onClick(View v) {

				AlertDialog.Builder builder = new AlertDialog.Builder(RouteAddActivity.this);
				builder.setTitle("選擇國道")
				.setAdapter(adapter, new AlertDialog.OnClickListener(){
					public void onClick(DialogInterface dialog, int position){
						mIvendfree.setImageDrawable(items[position].icon);
						mEndFreeway = items[position].code;
					}
				}).show();
			}
		};

		// set the ocl
		mIvfromfree.setOnClickListener(oclf);
		mIvendfree.setOnClickListener(oclt);

		// enable widgets
		mIvcopyfree.setEnabled(true);
		mIvsecfrom.setEnabled(true);
		mIvsecend.setEnabled(true);
	}


	public void setCopyOnClick(){

		OnClickListener ocl = new OnClickListener(){

			public void onClick(View v) {

				// from freeway is defined
				if (!mFromFreeway.equals("")){

					// freeway from data
					DataAccessService da = new DataAccessService();
					// The list's order decides which intersections count as the first and the
					// last.
					ArrayList<Intersection> ins = da.getIntersections(RouteAddActivity.this, mFromFreeway);
					ArrayList<IntersectionItem> iis = new ArrayList<IntersectionItem>();

					// set end freeway
					mEndFreeway = mFromFreeway;
					// Reuses the start icon's drawable so the end freeway shows the same image
					// without a lookup in mFreemap.
					mIvendfree.setImageDrawable(mIvfromfree.getDrawable());

					// set start section
					mEtsecfrom.setText(ins.get(0).location);
					mFromLocationId = ins.get(0).location_id;
					mFromMile = ins.get(0).mileage;

					// set end section
					mEtsecend.setText(ins.get(ins.size()-1).location);
					mEndLocationId = ins.get(ins.size()-1).location_id;
					mEndMile = ins.get(ins.size()-1).mileage;
				}
			}
		};

		mIvcopyfree.setOnClickListener(ocl);
	}


	public void setSectionOnClick(){
		// oclf = onclick listener for from
		// oclt = onclick listener for to

		final DataAccessService da = new DataAccessService();
		OnClickListener oclf = new OnClickListener() {

			public void onClick(View v) {

				// from freeway is defined
				if (!mFromFreeway.equals("")){

					// freeway data
					final ArrayList<Intersection> ins = da.getIntersections(RouteAddActivity.this, mFromFreeway);
					final ArrayList<String> items = new ArrayList<String>();

					for (int i=0 ; i<ins.size() ; i++){
						// Each label is the location followed by its mileage divided by 1000 to
						// two decimals; for example, mileage 12340 at location X gives "X(12.34)".
						String mileString = String.format("%.2f", (double)ins.get(i).mileage/1000);
						String optText = ins.get(i).location + "(" + mileString + ")";
						items.add(optText);
					}
					String[] itemarray = items.toArray(new String[items.size()]);

					AlertDialog.Builder builder = new AlertDialog.Builder(RouteAddActivity.this);
					builder.setTitle("選擇路段").setItems(itemarray, new AlertDialog.OnClickListener(){
						public void onClick(DialogInterface dialog, int position){
							// position matches the index in ins because items was built in the
							// same order.
							mEtsecfrom.setText(ins.get(position).location);
							mFromLocationId = ins.get(position).location_id;
							mFromMile = ins.get(position).mileage;
						}
					}).show();

				}
			}
		};

		OnClickListener oclt = new OnClickListener() {

			public void onClick(View v) {

				// end freeway is defined
				if (!mEndFreeway.equals("")){

					// freeway data
					final ArrayList<Intersection> ins = da.getIntersections(RouteAddActivity.this, mEndFreeway);
					final ArrayList<String> items = new ArrayList<String>();

					for (int i=0 ; i<ins.size() ; i++){
						String mileString = String.format("%.2f", (double)ins.get(i).mileage/1000);
						String optText = ins.get(i).location + "(" + mileString + ")";
						items.add(optText);
					}
					String[] itemarray = items.toArray(new String[items.size()]);

					AlertDialog.Builder builder = new AlertDialog.Builder(RouteAddActivity.this);
					builder.setTitle("選擇路段").setItems(itemarray, new AlertDialog.OnClickListener(){
						public void onClick(DialogInterface dialog, int position){
							mEtsecend.setText(ins.get(position).location);
							mEndLocationId = ins.get(position).location_id;
							mEndMile = ins.get(position).mileage;
						}
					}).show();

				}
			}
		};

		mIvsecfrom.setOnClickListener(oclf);
		mIvsecend.setOnClickListener(oclt);
	}


	public void setQueryOnClick(){

		OnClickListener oclf = new OnClickListener() {

			public void onClick(View v) {

				// new intent to RouteAddSecActivity
				Intent i = new Intent(RouteAddActivity.this, RouteAddSecActivity.class);
				Bundle b = new Bundle();
				b.putInt("Type", QUERY_FROM);
				i.putExtras(b);
				startActivityForResult(i, QUERY_FROM);
			}
		};

		OnClickListener oclt = new OnClickListener() {

			public void onClick(View v) {

				// new intent to RouteAddSecActivity
				Intent i = new Intent(RouteAddActivity.this, RouteAddSecActivity.class);
				Bundle b = new Bundle();
				b.putInt("Type", QUERY_END);
				i.putExtras(b);
				startActivityForResult(i, QUERY_END);
			}
		};

		mIvqueryfrom.setOnClickListener(oclf);
		mIvqueryend.setOnClickListener(oclt);
	}


	public void setGpsOnClick(){

		OnClickListener oclf = new OnClickListener() {

			public void onClick(View v) {

				// new intent to RouteAddGpsActivity
				Intent i = new Intent(RouteAddActivity.this, RouteAddGpsActivity.class);
				Bundle b = new Bundle();
				b.putInt("Type", QUERY_FROM);
				i.putExtras(b);
				startActivityForResult(i, QUERY_FROM);
			}
		};

		OnClickListener oclt = new OnClickListener() {

			public void onClick(View v) {

				// new intent to RouteAddGpsActivity
				Intent i = new Intent(RouteAddActivity.this, RouteAddGpsActivity.class);
				Bundle b = new Bundle();
				b.putInt("Type", QUERY_END);
				i.putExtras(b);
				startActivityForResult(i, QUERY_END);
			}
		};

		mIvgpsfrom.setOnClickListener(oclf);
		mIvgpsend.setOnClickListener(oclt);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){

		// Results that are not RESULT_OK, such as a cancel, leave all fields and views unchanged.
		if (requestCode == QUERY_FROM){

			if (resultCode == RESULT_OK){

				// get bundle data
				Bundle b = data.getExtras();
				String location = b.getString("location");
				String location_id = b.getString("location_id");
				String freeway_id = b.getString("freeway_id");

				// set value
				mFromFreeway = freeway_id;
				mFromLocationId = location_id;

				// set text
				mEtsecfrom.setText(location);

				// set freeway icon
				mIvfromfree.setImageDrawable(AppDefinition.mFreemap.get(freeway_id).icon);
			}
		}

		else if (requestCode == QUERY_END){

			if (resultCode == RESULT_OK){

				// get bundle data
				Bundle b = data.getExtras();
				String location = b.getString("location");
				String location_id = b.getString("location_id");
				String freeway_id = b.getString("freeway_id");

				// set value
				mEndFreeway = freeway_id;
				mEndLocationId = location_id;

				// set text
				mEtsecend.setText(location);

				// set freeway icon
				mIvendfree.setImageDrawable(AppDefinition.mFreemap.get(freeway_id).icon);

			}
		}
	}


	/**
	 * Stores the route only when all four ids are set, and returns whether it stored it. The
	 * caller shows the warning on false.
	 */
	public boolean insSetting(){

		boolean flag = false;

		if (!mFromFreeway.equals("") && !mFromLocationId.equals("") &&
				!mEndFreeway.equals("") && !mEndLocationId.equals("")){

			DataAccessService da = new DataAccessService();

			// The parameter order is from freeway, from location, end freeway, end location,
			// method.
			String[] parameters = {mFromFreeway, mFromLocationId, mEndFreeway, mEndLocationId, mMethod};
			da.insRouteSetting(this, parameters);

			flag = true;
		}

		return flag;
	}


	/**
	 * Runs the same completeness test as insSetting but stores nothing; used by the "show only"
	 * option.
	 */
	public boolean chkSetting(){

		boolean flag = false;

		if (!mFromFreeway.equals("") && !mFromLocationId.equals("") &&
				!mEndFreeway.equals("") && !mEndLocationId.equals("")){

			flag = true;
		}

		return flag;
	}


	/**
	 * The button's empty listener only lets the dialog close; the activity stays open with its
	 * choices intact.
	 */
	public void alertMessage(){

		AlertDialog alertDialog = new AlertDialog.Builder(RouteAddActivity.this).create();
		alertDialog.setTitle("警告");
		alertDialog.setMessage("起訖條件不足,請檢查設定!");
		alertDialog.setButton("確定", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface alerdialog, int which){
			}
		});

		alertDialog.show();

	}


	public void setActionBar(){

		// Inflates a custom layout that replaces the standard title and home views (see the
		// display flags set at the end).
		ActionBar actionBar = (ActionBar) getSupportActionBar();
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater().
				inflate(R.layout.actionbar_routeadd, null);

		LayoutParams vparams = new LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.MATCH_PARENT
				);

		Button btAdd = (Button) actionbar_layout.findViewById(R.id.btadd);
		Button btCancel = (Button) actionbar_layout.findViewById(R.id.btcancel);
		TextView txBarTitle = (TextView) actionbar_layout.findViewById(R.id.txBarTitle);

		// Sizes are in sp, so they scale with the user's font setting.
		btAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		btCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.routeadd_bar_title);

		// btadd listener
		btAdd.setOnClickListener(new OnClickListener(){
			public void onClick(View v){

				DialogInterface.OnClickListener ol;
				String saveshow = getResources().getString(R.string.routeadd_finish_saveshow);
				String show = getResources().getString(R.string.routeadd_finish_show);
				String save = getResources().getString(R.string.routeadd_finish_save);
				// The order of this array fixes the switch cases below: 0 saves and shows, 1 only
				// shows, 2 only saves.
				String[] itemarray = {saveshow, show, save};

				// onclick listener
				ol = new DialogInterface.OnClickListener(){
					public void onClick(DialogInterface dialog, int position){
						switch(position){
							case 0:
								if (insSetting()){
									startRouteResult();
									// finish comes after startActivity, so this screen is closed
									// and pressing back from the result does not return to it.
									finish();
								}
								else alertMessage();
								break;
							case 1:
								if (chkSetting()){
									startRouteResult();
									finish();
								}
								else alertMessage();
								break;
							case 2:
								// Saves without showing a result and returns to the previous
								// screen.
								if (insSetting()) finish();
								else alertMessage();
								break;
						}
					}
				};

				AlertDialog.Builder builder = new AlertDialog.Builder(RouteAddActivity.this);
				builder.setTitle("完成選項").setItems(itemarray, ol).show();
			}
		});

		// btcancel listener
		btCancel.setOnClickListener(new OnClickListener(){
			public void onClick(View v){
				// Closes the screen without saving anything.
				finish();
			}
		});

		// set action bar
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setCustomView(actionbar_layout);
	}


	public void startRouteResult(){

		// Passes the current ids and method to RouteResultActivity; callers check completeness
		// first.
		Intent intent = new Intent(this, RouteResultActivity.class);
		Bundle b = new Bundle();

		b.putString("method", mMethod);
		b.putString("from_way_id", mFromFreeway);
		b.putString("from_location_id", mFromLocationId);
		// Location names are sent empty; only the ids are passed.
		b.putString("from_location_name", "");
		b.putString("to_way_id", mEndFreeway);
		b.putString("to_location_id", mEndLocationId);
		b.putString("to_location_name", "");

		intent.putExtras(b);
		startActivity(intent);
	}


	public void setModeButtonOnClick(){

		// change the first button text color to red
		mBtmile.setTextColor(Color.RED);

		// mile button on click listener
		OnClickListener oclf = new OnClickListener() {

			public void onClick(View v) {

				// The selected mode is shown in red and the other in black; mMethod follows the
				// highlight.
				mBtmile.setTextColor(Color.RED);
				mBttime.setTextColor(Color.BLACK);
				mMethod = METHOD_PATH;
			}
		};

		// time button on click listener
		OnClickListener ocle = new OnClickListener() {

			public void onClick(View v) {

				mBttime.setTextColor(Color.RED);
				mBtmile.setTextColor(Color.BLACK);
				mMethod = METHOD_TIME;
			}
		};

		mBtmile.setOnClickListener(oclf);
		mBttime.setOnClickListener(ocle);

	}


	/**
	 * Holds a code and a display text with no toString override, so an ArrayAdapter would show
	 * Object's default text for it.
	 */
	public static class IntersectionItem{
		public final String code;
		public final String text;

		public IntersectionItem(String code, String text){
			this.code = code;
			this.text = text;
		}
	}


	/**
	 * One freeway: code is what the activity stores as the freeway id, icon is shown in the dialog
	 * rows and image views, and text is the display name.
	 */
	public static class FreewayItem{
		public final String code;
		public final String text;
		public final String brief;
		public final Drawable icon;
		public final int icon_id;

		public FreewayItem(String code, String text, String brief, Drawable icon, int icon_id){
			this.code = code;
			this.text = text;
			this.brief = brief;
			this.icon = icon;
			this.icon_id = icon_id;
		}

		@Override
		public String toString(){
			return text;
		}
	}

}
