/*
 * Shows an editable profile screen for a user name, plate, phone number and a data-sharing
 * checkbox, and keeps those values in the private "app-data" SharedPreferences file. onCreate
 * loads the preference XML, then initValue copies stored values into the widgets, setActionBar
 * installs a custom bar, and setListener writes every later edit back to "app-data". The three
 * steps must follow addPreferencesFromResource, because each looks preferences up by key and a
 * missing key would make the cast or call fail. The bar's return button hands the stored name,
 * phone and plate to AppDefinition.setAppMode before closing.
 */
package com.dradario.freeguide;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceChangeListener;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockPreferenceActivity;
import com.dradario.freeguide.core.AppDefinition;

public class EditUserActivity extends SherlockPreferenceActivity {

	@Override
	public void onCreate(Bundle savedInstanceState){
		// The theme has to be applied before super.onCreate builds any views, or it will not take
		// effect.
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.user_preference);
		
		initValue();
		setActionBar();
		setListener();
	}
	
	/**
	 * Fills the widgets from "app-data"; stored empty strings are skipped, so those fields keep
	 * whatever the XML gives them.
	 */
	public void initValue(){
		String currentSetting = getResources().getString(R.string.edituser_current);
		SharedPreferences pref = getSharedPreferences("app-data", 0);
		// datashare is stored as an int flag, 1 for shared and 0 otherwise, with 0 when the key is
		// absent.
		int isShare = pref.getInt("datashare", 0);
		
		// Only ever checks the box; for any value other than 1 the checkbox keeps its XML state.
		if(isShare == 1){
			CheckBoxPreference cp = (CheckBoxPreference) getPreferenceManager().findPreference("datashare");
			cp.setChecked(true);
		}
		if(!pref.getString("username", "").equals("")){
			EditTextPreference ep = (EditTextPreference) getPreferenceManager().findPreference("username");
			ep.setText(pref.getString("username", ""));
			// Summary reads as the edituser_current string followed by the value, e.g. that prefix
			// plus "ABC123" for a stored plate.
			ep.setSummary(currentSetting+pref.getString("username", ""));
		}
		if(!pref.getString("plate", "").equals("")){
			EditTextPreference ep = (EditTextPreference) getPreferenceManager().findPreference("plate");
			ep.setText(pref.getString("plate", ""));
			ep.setSummary(currentSetting+pref.getString("plate", ""));
		}
		if(!pref.getString("phone", "").equals("")){
			EditTextPreference ep = (EditTextPreference) getPreferenceManager().findPreference("phone");
			ep.setText(pref.getString("phone", ""));
			ep.setSummary(currentSetting+pref.getString("phone", ""));
		}
	}
	
	public void setActionBar(){
		ActionBar actionBar = getSupportActionBar();
		
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.actionbar_edituser, null);
		
		Button btRtn = (Button) actionbar_layout.findViewById(R.id.btrtn);
		
		TextView txBarTitle = (TextView) actionbar_layout.findViewById(R.id.txBarTitle);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		btRtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setText(R.string.edituser_bar_title);
		
		btRtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Re-reads all three fields at click time, so edits committed by the listeners
				// since onCreate are included.
				SharedPreferences pref = getSharedPreferences("app-data", 0);
				String username = pref.getString("username", "");
				String phone = pref.getString("phone", "");
				String plate = pref.getString("plate", "");
				AppDefinition.setAppMode(username, phone, plate);
				EditUserActivity.this.finish();
				return;
			}
		});
		
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		// Built-in title, home and logo are switched off so only the inflated custom layout
		// occupies the bar.
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(actionbar_layout);
	}
	
	/**
	 * Each listener mirrors the new value into "app-data" with commit, which writes synchronously,
	 * and returns true so the preference accepts the change.
	 */
	public void setListener(){
		final EditTextPreference username = 
				(EditTextPreference) findPreference("username");
		final EditTextPreference phone  = 
				(EditTextPreference) findPreference("phone");
		final EditTextPreference plate  = 
				(EditTextPreference) findPreference("plate");
		CheckBoxPreference datashare =
				(CheckBoxPreference) findPreference("datashare");
		
		username.setOnPreferenceChangeListener(new OnPreferenceChangeListener(){
			@Override
			public boolean onPreferenceChange(Preference preference, Object o) {
				SharedPreferences pref = EditUserActivity.this.getSharedPreferences("app-data", 0);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("username", o.toString());
				editor.commit();
				// The summary becomes the bare new value, without the prefix initValue adds.
				username.setSummary(o.toString());
				return true;
			}
		});
		
		phone.setOnPreferenceChangeListener(new OnPreferenceChangeListener(){
			@Override
			public boolean onPreferenceChange(Preference preference, Object o) {
				SharedPreferences pref = EditUserActivity.this.getSharedPreferences("app-data", 0);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("phone", o.toString());
				editor.commit();
				phone.setSummary(o.toString());
				return true;
			}
		});
		
		plate.setOnPreferenceChangeListener(new OnPreferenceChangeListener(){
			@Override
			public boolean onPreferenceChange(Preference preference, Object o) {
				SharedPreferences pref = EditUserActivity.this.getSharedPreferences("app-data", 0);
				SharedPreferences.Editor editor = pref.edit();
				editor.putString("plate", o.toString());
				editor.commit();
				plate.setSummary(o.toString());
				return true;
			}
		});
		
		datashare.setOnPreferenceChangeListener(new OnPreferenceChangeListener(){
			@Override
			public boolean onPreferenceChange(Preference preference, Object o) {
				// A checkbox reports its new state as a Boolean, so toString gives "true" or
				// "false"; "true" maps to 1 and anything else to 0.
				if(o.toString().equals("true")){
					SharedPreferences pref = EditUserActivity.this.getSharedPreferences("app-data", 0);
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("datashare", 1);
					editor.commit();
				}else{
					SharedPreferences pref = EditUserActivity.this.getSharedPreferences("app-data", 0);
					SharedPreferences.Editor editor = pref.edit();
					editor.putInt("datashare", 0);
					editor.commit();
				}
				return true;
			}
		});
	}
}
