/*
 * Shows one service area's details, built from the string extras that AreaActivity puts in its
 * Intent. onCreate copies the extras into fields before initWidget fills the views, and initWidget
 * calls equals on each field, so every extra must be present and non-null. The string "null" marks
 * missing text and is shown as a placeholder resource, while "0" hides a facility icon. The action
 * bar is replaced by a custom layout that shows the area name and a button that finishes the
 * activity.
 */
package com.dradario.freeguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;

public class AreaDetailActivity extends SherlockActivity {
	public static final int ID_BUTTON_BACK = 0;
	private View mVw;
	CustomMenu mMenu = null;
	String mAreaName = "";
	String mAreaPicture = "";
	String mAreaAddress = "";
	String mDesc = "";
	String mTel = "";
	String mHasToilet = "";
	String mHasResturant = "";
	String mHasOilStation = "";
	String mConstractor = "";
	String mOilStation = "";
	String mOilTel = "";
	String mUrl = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_areadetail);
		Intent i = getIntent();
		// Requires the launching Intent to carry extras. getExtras would return null otherwise,
		// and the first getString would throw.
		Bundle b = i.getExtras();
		mAreaName = b.getString("area_name");
		mAreaPicture = b.getString("area_picture");
		mAreaAddress = b.getString("area_address_n");
		mDesc = b.getString("area_desc");
		// The phone text comes from "area_service_tel", not "area_tel_n".
		mTel = b.getString("area_service_tel");
		mHasToilet=b.getString("area_has_toilet");
		mHasResturant=b.getString("area_has_restaurant");
		mHasOilStation=b.getString("area_has_oil_station");
		mConstractor=b.getString("area_contractor");
		mOilStation=b.getString("area_oil_station");
		mOilTel=b.getString("area_oil_tel");
		mUrl=b.getString("area_url");
		initWidget();
		setActionBar();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// strips line breaks and re-wraps the text every wordsOfLine characters
	public String getCrlfString(String original, int wordsOfLine) {
		// Also removes the two-character sequence backslash-n, so escaped breaks stored in the
		// text disappear as well as real CR and LF characters.
		String kdesc = original.replace("\\n", "").replace("\r", "")
				.replace("\n", "");
		StringBuilder bDesc = new StringBuilder();
		for (int i = 0; i < kdesc.length(); i++) {
			// A break goes before every character whose index is a positive multiple of
			// wordsOfLine. For example, 21 characters with wordsOfLine 14 give 14 characters,
			// CRLF, then 7. wordsOfLine must be positive, because i % 0 throws.
			if ((i % wordsOfLine == 0) && (i != 0))
				bDesc.append("\r\n").append(kdesc.charAt(i));
			else
				bDesc.append(kdesc.charAt(i));
		}
		return bDesc.toString();
	}

	public void initWidget() {
		mVw = getWindow().getDecorView().findViewById(android.R.id.content);

		// Treats mAreaPicture as a drawable resource name. getIdentifier returns 0 when no
		// drawable has that name, and then area_none is shown.
		String uri = "drawable/" + mAreaPicture;
		int picresource = getResources().getIdentifier(uri, null,
				getPackageName());
		if (picresource == 0)
			Lout.ivarea.giv(mVw).setImageResource(R.drawable.area_none);
		else
			Lout.ivarea.giv(mVw).setImageDrawable(
					getResources().getDrawable(picresource));
		if (mAreaAddress.equals("null")) {
			Lout.tvloc.gtx(mVw).setText(R.string.areadetail_bar_null);
		} else
			Lout.tvloc.gtx(mVw).setText(getCrlfString(mAreaAddress, 14));
		if (mDesc.equals("null"))
			Lout.tvdesc.gtx(mVw).setText(R.string.areadetail_bar_null);
		else
			Lout.tvdesc.gtx(mVw).setText(getCrlfString(mDesc, 14));
		if (mTel.equals("null"))
			Lout.tvphone.gtx(mVw).setText(R.string.areadetail_bar_null);
		else
			Lout.tvphone.gtx(mVw).setText(getCrlfString(mTel, 16));
		// Only the exact string "0" hides an icon. Any other value leaves it as the layout defines
		// it.
		if (mHasOilStation.equals("0"))
			Lout.ivoil.giv(mVw).setVisibility(View.INVISIBLE);
		if (mHasToilet.equals("0"))
			Lout.ivtoilet.giv(mVw).setVisibility(View.INVISIBLE);
		if (mHasResturant.equals("0"))
			Lout.ivrestaurant.giv(mVw).setVisibility(View.INVISIBLE);
		if (!mUrl.equals("null"))
			Lout.tvurl.gtx(mVw).setText(mUrl);
		else
			Lout.tvurl.gtx(mVw).setText(R.string.areadetail_bar_null);
		if (!mConstractor.equals("null"))
			Lout.tvcontractor.gtx(mVw).setText(mConstractor);
		else
			Lout.tvcontractor.gtx(mVw).setText(R.string.areadetail_bar_null);
		if (!mOilStation.equals("null"))
			Lout.tvoilstation.gtx(mVw).setText(mOilStation);
		else
			Lout.tvoilstation.gtx(mVw).setText(R.string.areadetail_bar_null);

		if (!mOilTel.equals("null"))
			Lout.tvoiltel.gtx(mVw).setText(mOilTel);
		else
			Lout.tvoiltel.gtx(mVw).setText(R.string.areadetail_bar_null);

	}

	public void setActionBar() {
		ActionBar actionBar = getSupportActionBar();
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.actionbar_areadetail, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 3, 0, 3);
		Button btRtn = (Button) actionbar_layout.findViewById(R.id.btrtn);
		TextView txBarTitle = (TextView) actionbar_layout
				.findViewById(R.id.txBarTitle);
		btRtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		// mAreaName must already be set from the extras, which is why onCreate calls this after
		// reading them.
		txBarTitle.setText(mAreaName);
		btRtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Returns to the previous screen by finishing, unlike AreaActivity's back
				// handling, which starts MainActivity.
				finish();
			}
		});
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		// Custom display must be enabled for setCustomView's layout to replace the hidden title,
		// home and logo.
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(actionbar_layout);
	}

	/**
	 * Each constant holds a view id from activity_areadetail, and the getters look that id up
	 * under the view they are given. end holds id 0.
	 */
	enum Lout {
		ivarea(R.id.ivarea), tvloc(R.id.tvloc), tvdesc(R.id.tvdesc), tvphone(
				R.id.tvphone), ivoil(R.id.ivoil), ivrestaurant(R.id.ivrestaurant), ivtoilet(
				R.id.ivtoilet), tvurl(R.id.tvurl), tvcontractor(
				R.id.tvcontractor), tvoilstation(R.id.tvoilstation), tvoiltel(
				R.id.tvoiltel),

		end(0);

		private int id;

		Lout(int id) {
			this.id = id;
		}

		/**
		 * Casts whatever findViewById returns. This returns null when v has no view with this id,
		 * and throws ClassCastException when the view is of another type.
		 */
		public TextView gtx(View v) {
			return (TextView) v.findViewById(id);
		}

		public ImageView giv(View v) {
			return (ImageView) v.findViewById(id);
		}

		public CheckBox gck(View v) {
			return (CheckBox) v.findViewById(id);
		}

		public Button gbt(View v) {
			return (Button) v.findViewById(id);
		}
	}

}
