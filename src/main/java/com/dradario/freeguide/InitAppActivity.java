package com.dradario.freeguide;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.dradario.freeguide.core.AppDefinition;

public class InitAppActivity extends SherlockActivity {
	CustomMenu mMenu = null;
	@Override
	public void onCreate(Bundle savedInstanceState){
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);
		initApplication();
	}
	/**
	 * 初始化应用参数
	 */
	public void initApplication(){	
		AppDefinition.init(getApplicationContext());
		return;
	}
	@Override
	public void onStart(){
		super.onStart();
	}
	@Override
	protected void onResume(){
		super.onResume();
		// setAppMode runs before initCopyright so AppDefinition holds the stored user fields
		// before the next activity starts.
		initAppTestMode();
		initCopyright();
	}
	@Override
	protected void onPause(){
		super.onPause();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	public void initAppTestMode(){
		SharedPreferences pref = getSharedPreferences("app-data", 0);
		String username = pref.getString("username", "");
		String phone = pref.getString("phone", "");
		String plate = pref.getString("plate", "");
		AppDefinition.setAppMode(username, phone, plate);
	}
	private void initCopyright(){
		final SharedPreferences pref = getSharedPreferences("app-data", 0);
		
		boolean bAcceptedCopyright = pref.getBoolean("bAcceptedCopyright", false);
		// Made final so the click listener can read it; the value is taken when onResume runs, not
		// when the button is pressed.
		final int deviceType = AppDefinition.DevType;
		
		if(bAcceptedCopyright){
			Intent intent = new Intent();
			if(deviceType == 1){
				intent.setClass(this, MainActivity.class);	
			}else{
				intent.setClass(this, SectionMapActivity.class);
			}
			this.startActivity(intent);
			// Finishing removes this screen from the back stack, so Back from the next activity
			// does not return here.
			this.finish();
		}else{
		    // The layout must be set before findViewById below, otherwise btOk would not be found.
		    setContentView(R.layout.activity_copyright);
		    
		    OnClickListener listener = new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					SharedPreferences.Editor editor = pref.edit();
				    // commit writes synchronously, so the flag is stored before the next activity
				    // starts.
				    editor.putBoolean("bAcceptedCopyright", true);
				    editor.commit();
				    
				    Intent intent = new Intent();
				    
				    if(deviceType == 1){
						intent.setClass(InitAppActivity.this, MainActivity.class);	
					}else{
						intent.setClass(InitAppActivity.this, SectionMapActivity.class);
					}
				    InitAppActivity.this.startActivity(intent);
				    InitAppActivity.this.finish();
				}
			};
			Button btOk = (Button) findViewById(R.id.btOk);
			btOk.setOnClickListener(listener);
			
			setActionBar();
		}
	}
	public void setActionBar(){
		ActionBar actionBar = getSupportActionBar();
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.actionbar_copyright, null);
		Button btEdit = (Button) actionbar_layout.findViewById(R.id.btedit);
		Button btMessage = (Button) actionbar_layout.findViewById(R.id.btmsg);
		btEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		// Edit and message buttons are hidden on this screen, leaving only the title visible.
		btEdit.setVisibility(View.INVISIBLE);
		btMessage.setVisibility(View.INVISIBLE);
		TextView txBarTitle = (TextView) actionbar_layout.findViewById(R.id.txBarTitle);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.copyright_bar_title);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setCustomView(actionbar_layout);
	}
}
