/*
 * Lists active messages, each row showing a type icon, a title cut to
 * AppDefinition.MESSAGE_TITLE_LENGTH and an arrow, and opens MessageDetailActivity with the chosen
 * message's id and type. GetJsonTask replaces mItems from JsonService on a worker thread, then
 * updateList builds an adapter whose binder, setViewValue, draws each row from its Message. The
 * return button goes to SectionMapActivity or MainActivity depending on the device type and
 * finishes this screen. getJSON and initJSON fetch the list over HTTP and parse it into mItems.
 */
package com.dradario.freeguide;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.authorwjf.CustomMenu;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.JsonService;
import com.dradario.freeguide.type.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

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

/**
 * Acts as the ViewBinder so each row is filled from a Message object rather than from its string
 * form.
 */
public class MessageActivity extends SherlockActivity implements
		SimpleAdapter.ViewBinder
{
	/**
	 * Row positions index straight into this list, so it must not change between updateList and a
	 * click.
	 */
	LinkedList<Message> mItems = new LinkedList<Message>();

	ListView mLvMessages;
	CustomMenu mMenu = null;
	private GetJsonTask mTask = null;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		setTheme(R.style.Theme_Sherlock); // Sherlock theme
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_message);
		initWidget();
		setActionBar();
		mTask = new GetJsonTask();
		mTask.execute();
	}

	@Override
	public void onStart()
	{
		super.onStart();
	}

	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onDestroy()
	{
		if (mTask != null)
		{
			// With cancel(false) a running doInBackground is allowed to finish, but onPostExecute
			// is then never called, so the dialog is dismissed here instead.
			mTask.cancel(false);
			if (mTask.Dialog.isShowing())
				mTask.Dialog.dismiss();
			mTask = null;
		}
		super.onDestroy();
	}

	public void initWidget()
	{
		mLvMessages = (ListView) findViewById(R.id.listmessage);
	}

	public void updateList()
	{
		List<Map<String, Message>> listValue = new ArrayList<Map<String, Message>>();

		for (int i = 0; i < mItems.size(); i++)
		{
			Map<String, Message> item = new HashMap<String, Message>();
			// The same Message is stored under both keys so the binder receives the object for
			// both the title view and the arrow view.
			item.put("message", mItems.get(i));
			item.put("arrow", mItems.get(i));
			listValue.add(item);
		}

		String[] ContentItem = new String[] { "message", "arrow" };
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, listValue,
				R.layout.row_messageitem, ContentItem, new int[] {
						R.id.tvmessage, R.id.tvArrow });
		simpleAdapter.setViewBinder(this);
		mLvMessages.setAdapter(simpleAdapter);

		mLvMessages.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id)
			{
				// One row was added per item in order, so the position maps directly to mItems.
				Message msg = mItems.get(position);
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				bundle.putString("msgId", msg.msgId);
				bundle.putString("msgType", msg.msgType);
				intent.putExtras(bundle);
				intent.setClass(MessageActivity.this,
						MessageDetailActivity.class);
				MessageActivity.this.startActivityForResult(intent, 0);
			}

		});

	}

	/** 當ListView取得資料時,customized how the data map to item contents */
	public boolean setViewValue(View view, Object data,
			String textRepresentation)
	{
		// Returning true for every view tells SimpleAdapter the binding is done, so its default
		// text binding never runs.
		Message listitem = null;
		switch (view.getId())
		{
		case R.id.tvmessage:
			/* set item with message type drawable */
			listitem = (Message) data;

			/* display title length is up to AppDefinition.java */
			if (listitem.msgTitle.length() >= AppDefinition.MESSAGE_TITLE_LENGTH)
			{
				String shrinkString =
						listitem.msgTitle.substring(0,
								AppDefinition.MESSAGE_TITLE_LENGTH) + "...";
				listitem.msgTitle = shrinkString;
			}
			TextView TxMessage = (TextView) view;

			/* set title and drawable */
			TxMessage.setText(listitem.msgTitle);
			// msgType must be a decimal integer string; anything else makes parseInt throw
			// NumberFormatException.
			Drawable d =
					AppDefinition.getMessageDrawable(Integer
							.parseInt(listitem.msgType));
			TxMessage.setCompoundDrawablesWithIntrinsicBounds(d, null, null,
					null);
			break;

		case R.id.tvArrow:
			/* set ">" */
			TextView TxArrow = (TextView) view;
			TxArrow.setText(">");
			break;
		}
		return true;
	}

	/**
	 * 設定 Actionbar
	 */
	public void setActionBar()
	{
		/* get custom ActionBar layout */
		ActionBar actionBar = getSupportActionBar();
		RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater()
				.inflate(R.layout.actionbar_message, null);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.MATCH_PARENT);
		params.setMargins(0, 3, 0, 3);

		Button btRtn = (Button) actionbar_layout.findViewById(R.id.btrtn);
		TextView txBarTitle = (TextView) actionbar_layout
				.findViewById(R.id.txBarTitle);

		/* set font size */
		btRtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
		txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
		txBarTitle.setText(R.string.message_bar_title);

		/* set Button onclick event */
		btRtn.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent intent = new Intent();
				// DevType 0 returns to SectionMapActivity and any other value to MainActivity;
				// this screen is finished so it is not left on the back stack.
				if (AppDefinition.DevType == 0)
				{
					intent.setClass(MessageActivity.this,
							SectionMapActivity.class);
				} else
					intent.setClass(MessageActivity.this, MainActivity.class);
				MessageActivity.this.startActivity(intent);
				MessageActivity.this.finish();
			}
		});

		/* set custom ACtionBar properties */
		actionBar.setDisplayShowTitleEnabled(false); // Sherlock setter
		actionBar.setDisplayHomeAsUpEnabled(false); // Sherlock setter
		actionBar.setDisplayShowHomeEnabled(false); // Sherlock setter
		actionBar.setDisplayUseLogoEnabled(false); // Sherlock setter
		actionBar.setDisplayShowCustomEnabled(true); // Sherlock setter
		actionBar.setCustomView(actionbar_layout); // Sherlock setter
	}

	///////////////////////////////////////////////////////////////////////////////
	// below are for getting server Json
	///////////////////////////////////////////////////////////////////////////////
	public String getJSON()
	{
		final String urlString = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/message/active-list/";
		StringBuilder builder = new StringBuilder();
		HttpClient client = new DefaultHttpClient();
		HttpGet httpGet = new HttpGet(urlString);
		try
		{
			HttpResponse response = client.execute(httpGet);
			StatusLine statusLine = response.getStatusLine();
			int statusCode = statusLine.getStatusCode();

			// The body is read only for status 200; any other status or a protocol or I/O failure
			// returns an empty string.
			if (statusCode == 200)
			{
				HttpEntity entity = response.getEntity();
				InputStream content = entity.getContent();
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(content));
				String line;
				while ((line = reader.readLine()) != null)
				{
					builder.append(line);
				}
			}
		} catch (ClientProtocolException e)
		{
		} catch (IOException e)
		{
		}

		return builder.toString();
	}

	public void initJSON(String jsonString)
	{
		JSONArray jsonArray = null;

		try
		{
			// Each parsed object is appended to mItems; an invalid array, including an empty
			// string, or a missing key stops parsing and keeps the items added so far.
			jsonArray = new JSONArray(jsonString);

			for (int i = 0; i < jsonArray.length(); i++)
			{
				JSONObject jsonObject = jsonArray.getJSONObject(i);
				Message item = new Message();
				item.msgId = jsonObject.getString("msgId");
				item.msgType = jsonObject.getString("msgType");
				item.msgTitle = jsonObject.getString("msgTitle");
				mItems.add(item);
			}
		} catch (JSONException e)
		{
			e.printStackTrace();
		} catch (Exception e)
		{
			e.printStackTrace();
		}

		return;
	}

	/**
	 * Shows a wait dialog, loads the list on the worker thread, then uses publishProgress so
	 * updateList runs on the UI thread before onPostExecute dismisses the dialog.
	 */
	private class GetJsonTask extends AsyncTask<String, Integer, Void>
	{
		private String jsonString = "";

		private ProgressDialog Dialog = new ProgressDialog(MessageActivity.this);

		@Override
		protected void onPreExecute()
		{
			Dialog.setMessage("請稍候");
			Dialog.show();
		}

		@Override
		protected Void doInBackground(String... params)
		{
			// The field is swapped for the returned list rather than filled.
			mItems = JsonService.getMessages();
			publishProgress(0);
			return null;
		}

		@Override
		protected void onProgressUpdate(Integer... values)
		{
			updateList();
		}

		@Override
		protected void onPostExecute(Void result)
		{
			Dialog.dismiss();
		}
	}
}
