package com.dradario.freeguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.dradario.freeguide.core.AppDefinition;
import com.dradario.freeguide.core.DataAccessService;
import com.dradario.freeguide.type.Intersection;
import com.dradario.freeguide.widget.SecAutoCompleteTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This Activity to select a intersection from an autocomplete list and return it as the activity result.
 */
public class RouteAddSecActivity extends SherlockActivity {
	// To get from to location type from parent activity.
	int mFromToType = -1;
	// Selected intersection id @see Intersection
	String mSelLocationId = "";
	// Selected intersection freeway id @see Intersection
	String mSelFreewayId = "";
	// Selected intersection location description @see Intersection
	String mSelLocation = "";
	//AutoComplete widget for show intersection list for user select. 
	SecAutoCompleteTextView mAutoComplete;
    @Override  
    public void onCreate(Bundle savedInstanceState) {  
    	setTheme(R.style.Theme_Sherlock);
        super.onCreate(savedInstanceState); 
        setContentView(R.layout.activity_autcomplete);
        //Get fromto location type from parent activity.
        mFromToType = super.getIntent().getExtras().getInt("Type");
        initWidget();
        setAutoView();
        setActionBar();
    }
    public void initWidget(){
    	  mAutoComplete = (SecAutoCompleteTextView)findViewById(R.id.sactv);
    }
    /**
     * Initialize and update intersection list
     */
    public void setAutoView(){
    	
    	//Get a list of intersections from database
    	DataAccessService da = new DataAccessService();
    	// Assumes the result is non-null; iterating over null would throw.
    	ArrayList<Intersection> inters = da.getAllIntersections(this);
    	///convert it into a list of hashmap for simple list adapter
        List<HashMap<String, String>> aList = new ArrayList<HashMap<String, String>>();
        for(Intersection inter:inters){
        	// Skips intersections whose freeway is not in mFreemap, so getFreeResource below is
        	// only called for known freeway ids.
        	if(!(AppDefinition.mFreemap.get(inter.freeway_id)==null)){
    	        HashMap<String, String> hm = new HashMap<String,String>();
    	        hm.put("location", inter.location);
    	        hm.put("location_id", inter.location_id);
    	        hm.put("freeway_id", inter.freeway_id);
    	        // The icon id is stored as a decimal string; SimpleAdapter treats a string bound
    	        // to an ImageView as a resource id when it parses as a number.
    	        hm.put("freeway_icon","" + AppDefinition.getFreeResource(inter.freeway_id).icon_id);
    	        aList.add(hm);
        	}
        }
        //Create a list adapter.
        String[] from = {"location", "freeway_icon"};
        //Bind display text and icon component
        int[] to = {R.id.txsecname, R.id.ivfreeway};
 
        SimpleAdapter adapter = new SimpleAdapter(this, aList, R.layout.autocomplete_layout, from, to);
        //Listen list item click event, once if user click a item in list,call this listener   
        AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener(){  
              public void onItemClick(AdapterView<?> parent, View clickedView, int position, long id){  
                   //Get this item content
            	  HashMap<String, String> hm =  (HashMap<String, String>)parent.getAdapter().getItem(position);  
                   //Update selection item id,so can use to return to parent activity
                  mSelLocationId =  hm.get("location_id");  
                  mSelFreewayId = hm.get("freeway_id");
                  mSelLocation = hm.get("location");
              }  
         };  
         //Show list after user input the first character.
         mAutoComplete.setThreshold(1);  
         //Set click item event listener
         mAutoComplete.setOnItemClickListener(itemClickListener);  
         //Initialize the list content for this item management.
         mAutoComplete.setAdapter(adapter);  
    }
    /**
     * Set action bar layout
     */
    public void setActionBar(){
    	ActionBar actionBar = getSupportActionBar();
        //Lay out actionbar_routeaddsec.xml
        RelativeLayout actionbar_layout = (RelativeLayout) getLayoutInflater().inflate(R.layout.actionbar_routeaddsec,null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);        
        //Get button cancel widget
        Button btCancel = (Button) actionbar_layout.findViewById(R.id.btcancel);
        //Get button add widget
        Button btAdd = (Button)actionbar_layout.findViewById(R.id.btadd);
        TextView txBarTitle = (TextView)actionbar_layout.findViewById(R.id.txBarTitle);
        //Set button text size
        btCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btAdd.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        txBarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        //Differentiate from&to resource string description by type.
        if(mFromToType==0){
        	txBarTitle.setText(R.string.routeaddsec_bar_start_title);
        }else{
        	txBarTitle.setText(R.string.routeaddsec_bar_end_title);
        }
        //Add when button is clicked handler code 
        btCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Finishing without setResult returns RESULT_CANCELED with no data.
				RouteAddSecActivity.this.finish();
			}
        });
        //Add when button is clicked handler code 
        btAdd.setOnClickListener(new View.OnClickListener() {
          	public void onClick(View v){
        		{
        			// With no suggestion clicked, all three strings are still "" and the result is
        			// returned as RESULT_OK anyway, so the caller must check for empty ids.
        			Bundle bundle = new Bundle();
        			bundle.putInt("type", mFromToType);
        			bundle.putString("freeway_id", mSelFreewayId);
        			bundle.putString("location", mSelLocation);
        			bundle.putString("location_id", mSelLocationId);
        			Intent mIntent = new Intent();
        			mIntent.putExtras(bundle);
        			RouteAddSecActivity.this.setResult(RESULT_OK, mIntent);
        			RouteAddSecActivity.this.finish();
        		}
            }
         });
        // Needed, or the custom view set at the end is not displayed.
        actionBar.setDisplayShowCustomEnabled(true);
	    actionBar.setDisplayHomeAsUpEnabled(false);
	    actionBar.setDisplayShowTitleEnabled(false);
	    actionBar.setDisplayShowHomeEnabled(false);
	    actionBar.setDisplayUseLogoEnabled(false);
	    actionBar.setCustomView(actionbar_layout);
    }
}
