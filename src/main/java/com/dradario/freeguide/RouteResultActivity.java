/*
 * Shows the road segments of one route between two locations and lets the user reverse it, reload
 * it or pass it on to NavigationActivity. The start and end way, location ids and names arrive as
 * intent extras. Each fetch runs a new GetJsonTask: its background step calls initJSON, which
 * calls getJSON to download a JSON array and turns each element into a RouteItem in mItems. Its
 * progress step then calls updateList on the UI thread to rebuild the table from mItems. Every
 * fetch path first clears mItems and the table, so rows never pile up across reloads.
 */
package com.dradario.freeguide;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.FreeNavigate;
import com.dradario.freeguide.type.RouteItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedList;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RouteResultActivity extends SherlockActivity{
	
	TableLayout mTbRoute;
	ImageView mIvReverse,mIvReload,mIvNavigation;
	
	/**
	 * Filled by initJSON on the worker thread and read by updateList and the navigate handler on
	 * the UI thread; it is cleared before each fetch and when leaving for navigation.
	 */
	LinkedList<RouteItem> mItems;
	
	private FreeNavigate mLms;

	/**
	 * Holds only the most recently started fetch; onDestroy dismisses that one's progress dialog.
	 */
	private GetJsonTask mTask = null;
	
	/**
	 * The from and end triples are swapped as a whole by the reverse button, so each one must stay
	 * consistent.
	 */
	String mMethod,mFromWay,mFromId,mFromName,mEndWay,mEndId,mEndName;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		setTheme(R.style.Theme_Sherlock);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_routeresult);
        
        Bundle b = this.getIntent().getExtras();
      
        // The "method" extra must be present, because getJSON and setActionBar call equals on it.
        mMethod = b.getString("method");
        mFromWay = b.getString("from_way_id");
        mFromId = b.getString("from_location_id");
        mFromName = b.getString("from_location_name");
        
        mEndWay = b.getString("to_way_id");
        mEndId = b.getString("to_location_id");
        mEndName = b.getString("to_location_name");
        
        mItems = new LinkedList<RouteItem>();
        
        setActionBar();
        
	}
	
	@Override
    public void onStart() {
		super.onStart();
		initWidget();
		initLocService();
		
		setBtReverse();
		setBtReload();
		setBtNavigate();
	}
	
	@Override
    public void onResume() {
		super.onResume();
		// Each resume refetches from scratch, including the return from NavigationActivity, whose
		// launch had already emptied the list.
		mItems.clear();
		mTbRoute.removeAllViewsInLayout();
		mTask = new GetJsonTask();
		mTask.execute();
	}
	
	 public void initWidget()
	 {
		 mTbRoute = (TableLayout)findViewById(R.id.tbroute);
		 mIvReverse = (ImageView)findViewById(R.id.ivreverse);
		 mIvReload = (ImageView)findViewById(R.id.ivreload);
		 mIvNavigation = (ImageView)findViewById(R.id.ivnavigation);
	 }
	 
	 public void initLocService()
	 {
		 mLms = new FreeNavigate();
		 mLms.initManager(this);
	 }
	
	 public void initJSON()
	 {
		 // Runs off the UI thread inside GetJsonTask.doInBackground, so it only fills mItems and
		 // never touches views.
		 String result = getJSON(mFromWay,mFromId,mEndWay,mEndId);
		 
		 try{
	            // A failed or non-200 download returns an empty string, which fails to parse here;
	            // the catch below then leaves mItems empty and updateList draws nothing.
	            JSONArray jsonArray = new JSONArray(result);
	            
	            // If an element is missing a key, getString throws and parsing stops; items added
	            // before that element stay in the list.
	            for(int i=0;i<jsonArray.length();i++)
	            {
	            	JSONObject jsonObject = jsonArray.getJSONObject(i);
	            	
	            	RouteItem item = new RouteItem();
	            	
	            	item.freewayId = jsonObject.getString("freewayId");
	            	item.locationId = jsonObject.getString("locationId");
	            	item.fromLocation = jsonObject.getString("fromLocation");
	            	item.endLocation = jsonObject.getString("endLocation");
	            	item.fmileAge = jsonObject.getString("fmileAge");
					item.tmileAge = jsonObject.getString("tmileAge");
					item.averageSpeed = jsonObject.getString("averageSpeed");
					item.weather = jsonObject.getString("weather");
					// The server field "temp" is stored as degree.
					item.degree = jsonObject.getString("temp");
					item.rain = jsonObject.getString("rain");
					
	            	mItems.add(item);
	            	
	            }
	            
	          
	        }catch(JSONException e){
	          e.printStackTrace();
	        }catch(Exception e) {
	            e.printStackTrace();
	        }
	 }
	 
	 public void setBtReverse()
	 {
		 
		 OnClickListener ocl = new OnClickListener(){

			@Override
			public void onClick(View v) {
				
				// Saves the end triple before it is overwritten, so the two ends are swapped
				// without losing either.
				String[] temp = {mEndWay,mEndId,mEndName};
				
				mEndWay = mFromWay;
				mEndId = mFromId;
				mEndName = mFromName;
				
				mFromWay = temp[0];
				mFromId = temp[1];
				mFromName = temp[2];
				
				// Clearing before the new task starts keeps old rows from being mixed with the
				// reversed route.
				mItems.clear();
				
				mTbRoute.removeAllViewsInLayout();
				
				mTask = new GetJsonTask();
				mTask.execute();
			}
			 
		 };
		 
		 mIvReverse.setOnClickListener(ocl);
		 
	 }
	 
	 public void setBtReload()
	 {
		 OnClickListener ocl = new OnClickListener(){

			@Override
			public void onClick(View v) {
				mItems.clear();
				
				mTbRoute.removeAllViewsInLayout();
				
				mTask = new GetJsonTask();
				mTask.execute();
			}
			 
		 };
		 
		 mIvReload.setOnClickListener(ocl);
	 }
	 
	 public void setBtNavigate()
	 {
		 OnClickListener ocl = new OnClickListener(){

			@Override
			public void onClick(View v) {
				// Does nothing until a fetch has produced at least one segment, since the extras
				// below read the first and last items.
				if(mItems.isEmpty())
					return;
				// Navigation only starts when FreeNavigate reports GPS as available; otherwise a
				// toast is shown.
				if(mLms.getGPSStatus(RouteResultActivity.this))
				{
					Intent intent = new Intent();
					intent.setClass(RouteResultActivity.this, NavigationActivity.class);

					Bundle b = new Bundle();
					b.putString("from_way_id", mFromWay);
					b.putString("from_location_id", mFromId);
					b.putString("from_location_name", mFromName);
					// Weather for the start comes from the first segment and for the end from the
					// last.
					b.putString("from_way_weather", mItems.get(0).weather);
					b.putString("from_way_degree", mItems.get(0).degree);
					b.putString("from_way_rain", mItems.get(0).rain);
			        
					b.putString("to_way_id", mEndWay);
					b.putString("to_location_id", mEndId);
					b.putString("to_location_name", mEndName);
					b.putString("to_way_weather", mItems.get(mItems.size()-1).weather);
					b.putString("to_way_degree", mItems.get(mItems.size()-1).degree);
					b.putString("to_way_rain", mItems.get(mItems.size()-1).rain);
					
					// Copied into an ArrayList because putParcelableArrayList takes that type.
					ArrayList<RouteItem> pitems = new ArrayList<RouteItem>();
					
					for(RouteItem i : mItems)
						pitems.add(i);
					
					b.putParcelableArrayList("routes", pitems);
					intent.putExtras(b);
					
					// The list and table are emptied before leaving; onResume fetches again when
					// this screen comes back.
					mItems.clear();
					mTbRoute.removeAllViewsInLayout();
					
					startActivityForResult(intent, 0);
				}
				else
				{
					Toast.makeText(RouteResultActivity.this, 
		        			RouteResultActivity.this.getResources().getString(R.string.routeresult_nogps), 
		        			Toast.LENGTH_LONG).show();	
				}
				
			}
			 
		 };

		 mIvNavigation.setOnClickListener(ocl);
		 
		 // The navigate button is hidden, but still has its listener, when AppDefinition.DevType
		 // is 0.
		 if(AppDefinition.DevType == 0)
			 mIvNavigation.setVisibility(View.INVISIBLE);
	 }
	
	 public String getJSON(String fFreeway,String fInterId,String eFreeway,String eInterId){	
		 String tag;
		 
		 // "path" selects the getroutes endpoint; any other method value selects getfastroutes.
		 if(mMethod.equals("path"))
	        	tag = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/route/getroutes/";
	        else
	        	tag = common.library.api.Uris.host("http://203.0.113.10") + "/sqlite/app/route/getfastroutes/";
	       
	       // The four ids become path segments p1 to p4, for example from way A, location 3, to
	       // way B, location 9 gives ".../p1/A/p2/3/p3/B/p4/9".
	       String URLquery = tag+"p1/"+fFreeway+"/p2/"+fInterId+"/p3/"+eFreeway+"/p4/"+eInterId;
	       
	       StringBuilder sb = new StringBuilder();
	          
	       HttpParams httpParameters = new BasicHttpParams();
	       
	        // Both the connect timeout and the socket read timeout are 8000 ms.
	        int timeoutConnection = 8000;
	                HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	        // Set the default socket timeout (SO_TIMEOUT) 
	        // in milliseconds which is the timeout for waiting for data.
	        int timeoutSocket = 8000;
	        HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
	          
	       HttpClient httpClient = new DefaultHttpClient(httpParameters);
	       HttpGet httpGet = new HttpGet(URLquery);
	
	       try{
	        HttpResponse httpResponse = httpClient.execute(httpGet);
	
	        StatusLine statusLine = httpResponse.getStatusLine();
	        // Only a 200 response has its body read; any other status leaves the builder empty.
	        if(statusLine.getStatusCode() == HttpStatus.SC_OK){
	            HttpEntity httpEntity = httpResponse.getEntity();
	            InputStream is = httpEntity.getContent();
	            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
	            String line = null;
	              
	            // Lines are joined without separators, which does not change how the JSON parses.
	            while((line = reader.readLine()) != null){
	            	sb.append(line);
	            }
	        }	
	       }
	       catch(ClientProtocolException e){
	    	   errorDialog();
	    	   finish();
	       } catch (IOException e) {
	    	   errorDialog();
	    	   finish();
	       }
	    	 
	    	// Returns the body text on success and an empty string on any non-200 status or I/O
	    	// failure.
	    	return sb.toString();
	    }
	 
	 public void errorDialog(){
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("警告");
			builder.setMessage("無法取得資訊 請稍候再試");
			builder.setPositiveButton("確定", new AlertDialog.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
		}
	 
	 public void updateList()
	 {
		 // An empty list draws no rows and no closing title row.
		 if(mItems.size()!=0)
		 {
			 
			int  listCount = 0;
			 
			 RouteItem pItem =null;
			 
			 for(RouteItem item : mItems)
			 {			 
				 // Row backgrounds alternate between these two resources by index: rows 0, 2, 4
				 // get the first, rows 1, 3 get the second.
				 int[] colors = {android.R.color.white, android.R.color.darker_gray };
				 
				 //判別是否要加新標題
				 if(pItem==null)
				 {
					 // A title row with the freeway icon and the start name comes before the first
					 // segment.
					 TableRow trs = (TableRow)getLayoutInflater().inflate(R.layout.row_routesitemtilte, null);
					 
					 TextView tvName = (TextView)trs.findViewById(R.id.tvName);
					 
					 tvName.setText(item.fromLocation);
					 tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
					 tvName.setCompoundDrawablesWithIntrinsicBounds(
							 AppDefinition.mFreemap.get(item.freewayId).icon, null , null, null);
					 tvName.setCompoundDrawablePadding(2);
					 mTbRoute.addView(trs);
					 pItem = item;
				 }
				 else
				 {
					 // A new title row is added each time the freeway id changes: ways A, A, B
					 // give a title, two rows, a title for B's start, then one row.
					 if(!pItem.freewayId.equals(item.freewayId))
					 {
						 TableRow trs = (TableRow)getLayoutInflater().inflate(R.layout.row_routesitemtilte, null);
						 
						 TextView tvName = (TextView)trs.findViewById(R.id.tvName);
						 
						 tvName.setText(item.fromLocation);
						 tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
						 tvName.setCompoundDrawablesWithIntrinsicBounds(
								 AppDefinition.mFreemap.get(item.freewayId).icon, null , null, null);
						 tvName.setCompoundDrawablePadding(2);
						 mTbRoute.addView(trs);
					 }
					 
					 pItem = item;
				 }
				 
				 TableRow tr = (TableRow)getLayoutInflater().inflate(R.layout.row_routesitem, null);
				 
				 TextView tvName = (TextView)tr.findViewById(R.id.tvName);
				 TextView tvSpeed = (TextView)tr.findViewById(R.id.tvSpeed);
				 
				 tvName.setText(item.fromLocation+"-"+item.endLocation);				 				 
				 tvSpeed.setText(item.averageSpeed);
				 
				 //分辨顏色
				 int speed = Integer.parseInt(item.averageSpeed);
				 
				 // Speed bands: 30 or less is red, 31 to 60 and 61 to 80 get the next two colors,
				 // and above 80 gets the last; for example 45 lands in the second band. A
				 // non-numeric averageSpeed makes parseInt throw NumberFormatException.
				 if(speed<=30)
				 {
					 tvSpeed.setBackgroundColor(Color.RED);
				 }
				 else if(speed>30 && speed <=60)
				 {
					 tvSpeed.setBackgroundColor(0xffffa500);
				 }
				 else if(speed>60 && speed <=80)
				 {
					 tvSpeed.setBackgroundColor(Color.YELLOW);
				 }
				 else
				 {
					 tvSpeed.setBackgroundColor(0xff32cd32);
				 }
				 
				 //加入天氣圖
				 ImageView ivWeather = (ImageView)tr.findViewById(R.id.ivweather);
				 
				 ivWeather.setImageResource(AppDefinition.getWeatherDrawable(item.weather,false));
				 
				 // Each segment row is followed by a 1-pixel-high full-width divider.
				 View separator = new View(this);
				 separator.setLayoutParams(new TableRow.LayoutParams(LayoutParams.FILL_PARENT, 1));
				 separator.setBackgroundColor(Color.rgb(51, 51, 51));
				 
				 //位移顏色
				 int pos = listCount % colors.length;
			     tr.setBackgroundResource(colors[pos]);
			     listCount++;
				 
				 mTbRoute.addView(tr);
				 mTbRoute.addView(separator);
				 
			 }
			 
			 // A closing title row shows the last segment's end location with that segment's
			 // freeway icon.
			 TableRow trs = (TableRow)getLayoutInflater().inflate(R.layout.row_routesitemtilte, null);
			 
			 TextView tvName = (TextView)trs.findViewById(R.id.tvName);
			 
			 tvName.setText(mItems.getLast().endLocation);
			 tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
			 
			 Drawable ficon = AppDefinition.getFreeResource(mItems.getLast().freewayId).icon;
				
			 tvName.setCompoundDrawablesWithIntrinsicBounds(ficon, null , null, null);
			 tvName.setCompoundDrawablePadding(2);
			 mTbRoute.addView(trs);
		 }
	 }
	 
    /**
     * The progress dialog of a fetch still running is dismissed with the screen.
     */
    @Override
    public void onDestroy() {
        // mTask is set on the first onResume, so after that its dialog is dismissed here whether
        // or not the fetch finished.
        if (mTask != null) {
            mTask.Dialog.dismiss();
        }
        super.onDestroy();
    }
	
	//Activity內建類別 執行http非同步會用到的工作
    private class GetJsonTask extends AsyncTask<String, Integer, Void> {
    	/**
    	 * Created with the activity as its context when the task is constructed, so it must be
    	 * built on the UI thread.
    	 */
    	private ProgressDialog Dialog = new ProgressDialog(RouteResultActivity.this);

        @Override
        protected void onPreExecute() {

        	Dialog.setMessage("資料處理中");
    		Dialog.show();
    		
        }

        @Override
        protected Void doInBackground(String... params) {
        	
        	// Network and parsing both happen here, off the UI thread.
        	initJSON();
        	// A single progress call hands control back to the UI thread so updateList can draw
        	// the rows before onPostExecute closes the dialog.
        	publishProgress(0);

            return null;
        }

        protected void onProgressUpdate (Integer... value) {
        	  
        	updateList();
        }

        @Override
        protected void onPostExecute(Void unused) {
            Dialog.dismiss();
        }


    } //end Activity內建類別 執行http非同步
    
    public void setActionBar()
	{
    	ActionBar actionBar = getSupportActionBar();
		
		RelativeLayout actionbar_layout = (RelativeLayout)getLayoutInflater().
				inflate(R.layout.actionbar_message, null);
		
		 // 設定版面配置參數(寬度自動判斷、高度全版)
	    RelativeLayout.LayoutParams params =
	      new RelativeLayout.LayoutParams(
	          RelativeLayout.LayoutParams.WRAP_CONTENT,
	          RelativeLayout.LayoutParams.FILL_PARENT);
	    //設定按鈕位置
	    params.setMargins(0, 3, 0, 3);
	    
	    Button btRtn = (Button)actionbar_layout.findViewById(R.id.btrtn);
	    TextView txBarTitle = (TextView)actionbar_layout.findViewById(R.id.txBarTitle);
	    
	    btRtn.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
	    txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
	    
	    // The bar title follows the same "path" versus other test that getJSON uses to pick its
	    // endpoint.
	    if(mMethod.equals("path"))
	    	txBarTitle.setText(R.string.routeresult_bar_title_path);
	    else
	    	txBarTitle.setText(R.string.routeresult_bar_title_time);
	    
	    btRtn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				finish();
			}
	    });
		
		actionBar.setDisplayShowTitleEnabled(false);
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowHomeEnabled(false); 
		   
		actionBar.setDisplayUseLogoEnabled(false);
		
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setCustomView(actionbar_layout);
	}
	
}
