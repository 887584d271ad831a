/*
 * Shows the details of one message, fetched by its id from a server as JSON each time the activity
 * resumes. onCreate reads the id from the launching intent, binds the text and image views, and
 * installs a custom action bar. onResume starts a GetJsonTask, which shows a progress dialog, then
 * downloads and parses the JSON into mItems on a background thread. It then runs updateDetail on
 * the UI thread to fill the views from the first parsed message. onDestroy dismisses the task's
 * dialog.
 */
package com.dradario.freeguide;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.type.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.LinkedList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailActivity extends SherlockActivity implements SimpleAdapter.ViewBinder {
	CustomMenu mMenu = null;
	/* MSG dataset */
	LinkedList<Message> mItems = new LinkedList<Message>();
	/**
	 * Set once in initParams and read by GetJsonTask when it builds the request.
	 */
	String mMsgId = "";

	ImageView mMsgType;
	TextView  mMsgTitle;
	TextView  mMsgDesc;
	TextView  mMsgDate;

	/**
	 * Holds only the latest task, so onDestroy can dismiss that task's dialog.
	 */
	private GetJsonTask mTask = null;
	
	/**
	 * The theme is set before super.onCreate so it applies to the views; initWidget must follow
	 * setContentView, because findViewById needs the inflated layout.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_messagedetail);

		initParams();
		initWidget();
		setActionBar();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * A new task starts on every resume, and each one appends to mItems, which is never cleared
	 * here, so index 0 keeps the first message loaded.
	 */
	@Override
	public void onResume() {
		super.onResume();
		mTask = new GetJsonTask();
		mTask.execute();
	}

	@Override
	public void onDestroy() {
		// Dismissing here stops the dialog from outliving the activity's window if the task is
		// still running.
		if (mTask != null) {
			mTask.Dialog.dismiss();
		}
		super.onDestroy();
	}

	public void initParams() {
		// The launching intent must carry a "msgId" string extra.
		Bundle extra = this.getIntent().getExtras();
		mMsgId = extra.getString("msgId");
	}

	public void initWidget() {
		mMsgType  = (ImageView) findViewById(R.id.ivmessage);
		mMsgTitle = (TextView) findViewById(R.id.tvmsgTitle);
		mMsgDesc  = (TextView) findViewById(R.id.tvmsgDesc);
		mMsgDate  = (TextView) findViewById(R.id.tvmsgDate);
	}

	/*
	call by onProgressUpdate
	*/
    public void updateDetail() {
    	// Nothing was parsed, for example after a failed request, so the views keep their layout
    	// defaults.
    	if (mItems.isEmpty()) {
    		return;
    	}
    	Message m = mItems.get(0);
    	
		// msgType must be a decimal integer string, or parseInt throws NumberFormatException.
		Drawable d = AppDefinition.getMessageDrawable( Integer.parseInt(m.msgType) );
		mMsgType.setImageDrawable( d );
		mMsgTitle.setText( m.msgTitle );
		mMsgDesc .setText( m.msgDesc );
		
		String dateString = "有效日期" + m.msgStartDate + " ~ " + m.msgEndDate;
		mMsgDate .setText( dateString );
    }
    
	/*
	 * call by SimpleAdapter when binding a view
	 */
	@Override
	public boolean setViewValue(View view, Object data, String textRepresentation) {
		// The bound data must be a String, or this cast throws ClassCastException.
		String m = (String) data;
		
		// With a limit of N, a string of N or more characters keeps its first N characters plus
		// "...", so one of exactly N characters also gets the suffix.
		if( m.length() >= AppDefinition.MESSAGE_TITLE_LENGTH ) {
			String shrinkString = m.substring(0,AppDefinition.MESSAGE_TITLE_LENGTH);
			m = shrinkString + "...";
		}
		
		/* customize your TextView */ 
		TextView menuItemView = (TextView) view;
		menuItemView.setText(m);
		// Returning true tells SimpleAdapter that the view is already bound, so it skips its
		// default binding.
		return true;
	}
	
	/**************************************************************************
	 * Action Bar part 
	 * set ActionBar as CustomView
	 *************************************************************************/
	public void setActionBar() {
		ActionBar actionBar = getSupportActionBar();
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater().inflate(
				R.layout.actionbar_messagedetail, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.FILL_PARENT);

		params.setMargins(0, 3, 0, 3);

		Button btRtn = (Button) actionbar_layout.findViewById(R.id.btrtn);
		TextView txBarTitle = (TextView) actionbar_layout.findViewById(R.id.txBarTitle);
		
		btRtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.messagedetail_bar_title);

		/* return to last menu */
		btRtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing the activity returns to whichever screen started it.
				MessageDetailActivity.this.finish();
			}
		});
		
		// The inflated layout replaces the standard title, home icon and logo.
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false);
		actionBar.setDisplayUseLogoEnabled(false);
		actionBar.setCustomView(actionbar_layout);
	}
	
    /**************************************************************************
     * get JSON from Server
     *************************************************************************/
    public String getJSON(String msgId) {
    	String urlString = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/message/detail/msg_id/" + msgId;
		StringBuilder builder = new StringBuilder();
		
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(urlString);
		try {
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();
			// On any other status nothing is read, so the builder stays empty.
			if (statusCode == 200) {
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null) {
					// readLine drops line terminators, so the lines are joined without separators;
					// that is harmless for JSON.
					builder.append(line);
				}
			}
		} catch (ClientProtocolException e) {
			// errors are ignored; whatever was read so far is returned
		} catch (IOException e) {
			// errors are ignored; whatever was read so far is returned
		}
		// After a failure, this returns whatever was read before it.
		return builder.toString();
    }
    
    /**************************************************************************
     * init JSON and make the dataSet
     *************************************************************************/ 
    public void initJSON(String jsonString) {
		try {		
			// The text must be a top-level JSON array; anything else, including an empty response,
			// throws here and adds no items.
			JSONArray jsonArray = new JSONArray(jsonString);
			for( int i = 0; i < jsonArray.length(); i++ ){
			    // Each object needs all eight keys. getString throws on a missing key, and since
			    // the catch is outside the loop, items added before the bad object are kept and
			    // the rest are skipped.
			    JSONObject jsonObject = jsonArray.getJSONObject(i);
			    Message item = new Message();
			    item.msgId      = jsonObject.getString( "msgId" );
				item.msgType    = jsonObject.getString( "msgType" );
				item.msgTitle   = jsonObject.getString( "msgTitle" );
				item.msgDesc    = jsonObject.getString( "msgDesc" );
				item.msgStartDate = jsonObject.getString( "msgStartDate" );
				item.msgEndDate   = jsonObject.getString( "msgEndDate" );
				item.hasPup     = jsonObject.getString( "hasPup" );
				item.enabled    = jsonObject.getString( "enabled" );
				
				mItems.add(item);
			}			
		} catch (JSONException e) {
			e.printStackTrace();
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Holds the progress dialog and runs one fetch-and-parse pass; its execute parameters are
	 * ignored.
	 */
	private class GetJsonTask extends AsyncTask<String, Integer, Void> {
		private String jsonString = "";		
        /**
         * Created while the task is constructed in onResume, on the UI thread, so the dialog is
         * bound to this activity.
         */
        private ProgressDialog Dialog = new ProgressDialog( MessageDetailActivity.this );
                
        protected void onPreExecute() {     
            Dialog.setMessage("請稍候");   //載入訊息
            Dialog.show();      
        }
        
		@Override
		protected Void doInBackground(String... params) {
			// Network I/O and parsing run here, off the UI thread.
			jsonString = getJSON(mMsgId);
			initJSON(jsonString);
			// publishProgress makes onProgressUpdate call updateDetail on the UI thread, because
			// views must not be touched from this background thread.
			publishProgress(0);
			
			return null;
		}
		
		protected void onProgressUpdate( Integer... value ){			
			updateDetail();
		}
		
		@Override
		protected void onPostExecute(Void unused) {    
			// Runs after doInBackground returns, even when nothing was fetched.
			Dialog.dismiss();
		}
	}
	
}
