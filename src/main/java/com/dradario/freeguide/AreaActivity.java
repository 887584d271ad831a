/*
 * Shows the service areas of one freeway at a time. setActionBar adds one tab for each of the
 * first three entries of AppDefinition.mAreaFreeway, and selecting a tab calls updateAreaList,
 * which loads that freeway's areas and binds their names to the list. Tapping a row copies the
 * chosen Area's fields into Intent extras and opens AreaDetailActivity. A custom menu is rebuilt
 * on every onStart, and its selections open the activity mapped to the item's id. Back goes to
 * MainActivity.
 */
package com.dradario.freeguide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.widget.IcsLinearLayout;
import com.authorwjf.CustomMenu;
import com.authorwjf.CustomMenuItem;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.DataAccessService;
import com.dradario.freeguide.type.Area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaActivity extends SherlockActivity implements
		CustomMenu.OnMenuItemSelectedListener {
	/**
	 * Set by initWidget. initWidget must run before setActionBar, because a tab selection calls
	 * updateAreaList, which sets the adapter on this view.
	 */
	ListView mArea;
	CustomMenu mMenu = null;
	/**
	 * Holds the areas in the same order as the list rows, so a clicked row position indexes it
	 * directly. It is replaced along with the adapter on each tab selection.
	 */
	ArrayList<Area> mAreasOnScreen = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock_Light_DarkActionBar);
		super.onCreate(savedInstanceState);
		// setContentView must come before initWidget, because initWidget looks up R.id.listarea in
		// this layout.
		setContentView(R.layout.activity_area);
		initWidget();
		setActionBar();
	}

	@Override
	public void onStart() {
		super.onStart();
		initCustomMenu();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.v("Activity", getClass().getName() + " onResume()");
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.v("Activity", getClass().getName() + " onPause()");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.v("Activity", getClass().getName() + " onDestroy()");
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed finishes this activity, and MainActivity is then started explicitly
		// rather than relying on whatever is below it in the back stack.
		super.onBackPressed();
		Log.v("Activity", getClass().getName() + " onBackPressed()");
		Intent i = new Intent();
		i.setClass(this, MainActivity.class);
		startActivity(i);
	}

	public void initWidget() {
		mArea = (ListView) findViewById(R.id.listarea);
	}

	public void updateAreaList(String freewayId) {
		DataAccessService ds = new DataAccessService();
		mAreasOnScreen = ds.getAreas(this, freewayId);
		List<Map<String, String>> listValue = new ArrayList<Map<String, String>>();
		// Builds one map per area, so row i of the adapter matches mAreasOnScreen.get(i).
		for (int i = 0; i < mAreasOnScreen.size(); i++) {
			Map<String, String> item = new HashMap<String, String>();
			item.put("area", mAreasOnScreen.get(i).area_name);
			// Every row shows the same ">" marker.
			item.put("arrow", ">");
			listValue.add(item);
		}
		// The keys map in order onto the view ids passed below: "area" to tvareaname and "arrow"
		// to tvArrow.
		String[] ContentItem = { "area", "arrow" };
		SpecialAdapter simpleAdapter = new SpecialAdapter(this, listValue,
				R.layout.row_areaitem, ContentItem, new int[] {
						R.id.tvareaname, R.id.tvArrow });
		mArea.setAdapter(simpleAdapter);
		mArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				// Assumes mAreasOnScreen still matches the adapter shown. Both are replaced
				// together in this method.
				Area obj = mAreasOnScreen.get(position);
				Intent i = new Intent();
				Bundle b = new Bundle();
				// AreaDetailActivity reads these extras back by key, so the key strings must match
				// on both sides. For the phone text it reads "area_service_tel".
				b.putString("area_name", obj.area_name);
				b.putString("area_picture", obj.area_picture);
				b.putString("area_address_n", obj.area_address_n);
				b.putString("area_tel_n", obj.area_tel_n);
				b.putString("area_desc", obj.area_desc);
				b.putString("area_has_oil_station", obj.has_oil_station);
				b.putString("area_has_restaurant", obj.has_restaurant);
				b.putString("area_has_toilet", obj.has_toilet);
				b.putString("area_url", obj.area_url);
				b.putString("area_contractor", obj.area_contractor);
				b.putString("area_service_tel", obj.area_service_tel);
				b.putString("area_oil_station", obj.area_oil_station);
				b.putString("area_oil_tel", obj.area_oil_tel);
				i.putExtras(b);
				i.setClass(AreaActivity.this, AreaDetailActivity.class);
				startActivity(i);
				// mMenu is created in onStart, which runs before any row can be clicked, so it is
				// non-null here.
				mMenu.hide();
			}
		});
	}

	public void initCustomMenu() {
		ArrayList<CustomMenuItem> menuItems;
		// device type 1 is a phone
		if (AppDefinition.DevType == 1) {
			menuItems = AppDefinition.getPhoneMenuItems();
		} else {
			menuItems = AppDefinition.getTabletMenuItems();
		}
		// A new menu is created on every onStart, so earlier menu objects are simply replaced in
		// mMenu.
		mMenu = new CustomMenu(this, this, getLayoutInflater());
		mMenu.setItemsPerLineInPortraitOrientation(6);
		mMenu.setHideOnSelect(false);
		if (!mMenu.isShowing()) {
			try {
				mMenu.setMenuItems(menuItems);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// show is deferred with post so that it runs after the current message is handled, once
		// the list view it is anchored to is attached.
		findViewById(R.id.listarea).post(new Runnable() {
			public void run() {
				mMenu.show(findViewById(R.id.listarea));
			}
		});

	}

	public void setActionBar() {
		ActionBar actionBar = getSupportActionBar();
		Context context = actionBar.getThemedContext();
		IcsLinearLayout listNavLayout = (IcsLinearLayout) getLayoutInflater()
				.inflate(R.layout.abs__action_bar_tab_bar_view, null);
		TextView txBarTitle = new TextView(context);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.area_bar_title);
		listNavLayout.addView(txBarTitle);
		actionBar.setCustomView(listNavLayout,
				new ActionBar.LayoutParams(Gravity.CENTER));
		actionBar.setDisplayShowCustomEnabled(false);
		getSupportActionBar().setNavigationMode(
				ActionBar.NAVIGATION_MODE_TABS);
		// Creates exactly three tabs, so mAreaFreeway must have at least three entries, and each
		// must be a key in mFreemap, or fitem.text fails on null.
		for (int i = 0; i < 3; i++) {
			ActionBar.TabListener tl = new ActionBar.TabListener() {

				public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
					// Tabs are added in index order, so tab.getPosition() equals the loop index i
					// used to label the tab.
					updateAreaList(AppDefinition.mAreaFreeway[tab.getPosition()]);
				}

				public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
				}

				public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {

				}
			};

			ActionBar.Tab tab = getSupportActionBar().newTab();
			RouteAddActivity.FreewayItem fitem = AppDefinition.mFreemap
					.get(AppDefinition.mAreaFreeway[i]);
			tab.setText(fitem.text);
			tab.setTabListener(tl);
			getSupportActionBar().addTab(tab);
		}
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
	}

	@Override
	public void MenuItemSelectedEvent(CustomMenuItem selection) {
		Intent intent = new Intent();
		// mActivitymap is keyed by menu item id. Its value is cast to Class and used as the target
		// activity.
		intent.setClass(this, (Class) AppDefinition.mActivitymap.get(selection.getId()));
		startActivity(intent);
		mMenu.hide();

	}

	/**
	 * Alternates row backgrounds. For example, row 0 is white, row 1 is darker_gray, and row 2 is
	 * white again.
	 */
	public class SpecialAdapter extends SimpleAdapter {
		private int[] colors = new int[] { android.R.color.white,
				android.R.color.darker_gray };

		public SpecialAdapter(Context context,
				List<Map<String, String>> items, int resource, String[] from,
				int[] to) {
			super(context, items, resource, from, to);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = super.getView(position, convertView, parent);
			// With two colors this is position % 2. For example, position 5 gives index 1, which
			// is darker_gray.
			int colorPos = position % colors.length;
			view.setBackgroundResource(colors[colorPos]);
			return view;
		}
	}

}
