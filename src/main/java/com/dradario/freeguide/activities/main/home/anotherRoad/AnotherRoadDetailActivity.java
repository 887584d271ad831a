/*
 * Shows the detail screen for one alternative route, parsed from a JSON intent extra into
 * RelieRoadData, which drives the map image and the text rows. onCreate binds the views and
 * selects the first tab. It shows the offline notice when MainActivity reports no connection, and
 * only when the extra is present calls setMap and then setTitle. setTitle builds the time rows
 * from two more JSON extras and turns the route text into SpannableStrings whose placeholder
 * characters are drawn as road and arrow icons.
 */
package com.dradario.freeguide.activities.main.home.anotherRoad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.RelieRoadData;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.PicassoUtil;
import com.dradario.freeguide.utils.liors.CustomImageSpan;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;
import com.socks.library.KLog;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;
import common.enums.Road;
import common.library.response.ReliefRoadInfoResponse;

import java.util.ArrayList;
import java.util.Arrays;

public class AnotherRoadDetailActivity extends BaseActivity{
    /**
     * First characters that mark a route segment for road icons; a segment starting with any other
     * character gets only the arrow before it.
     */
    private ArrayList<String> keywords = new ArrayList<String>(Arrays.asList("國", "台", "縣", "中", "彰"));
    /**
     * Road codes that get two spaces appended in the alternative text and are drawn with the icon
     * Road.getWayIcon returns for the code minus its leading character.
     */
    private ArrayList<String> road_name = new ArrayList<String>(Arrays.asList("國1", "國2", "國3", "國4", "國5", "國6", "國7", "國8", "國9", "國10"));
    /**
     * Parallel to wick_way_icon: the road at index i uses the icon at index i, so both lists must
     * keep the same length and order (18 entries each).
     */
    private ArrayList<String> wick_way = new ArrayList<String>(Arrays.asList("台1","台3","台9","台14","台14乙","台28","台61","台61乙","台63","台74","台74甲","台76","台84","中118","彰195","縣道144","縣道148","台17"));
    private ArrayList<Integer> wick_way_icon = new ArrayList<Integer>(Arrays.asList(R.mipmap.tw_phw1,R.mipmap.tw_phw3,R.mipmap.tw_phw9,R.mipmap.tw_phw14,R.mipmap.tw_phw14a,R.mipmap.tw_phw28,R.mipmap.change_61,R.mipmap.tw_phw61a,R.mipmap.tw_phw63,R.mipmap.tw_phw74,R.mipmap.tw_phw74a,R.mipmap.tw_phw76,R.mipmap.change_84,R.mipmap.tw_tr_zhong118,R.mipmap.tw_tr_chansg195,R.mipmap.tw_chw144,R.mipmap.tw_chw148,R.mipmap.tw_phw17));
    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.img_icon)
    ImageView imgIcon;
    @BindView(R.id.img_icon_1)
    ImageView imgIcon1;
    @BindView(R.id.txt_freeway_start)
    TextView txtFreewayStart;
    @BindView(R.id.img_icon_2)
    ImageView imgIcon2;
    @BindView(R.id.txt_freeway_end)
    TextView txtFreewayEnd;
    @BindView(R.id.toolbar)
    ConstraintLayout titleBar;
    @BindView(R.id.show_mode)
    TextView showMode;
    @BindView(R.id.map_mode)
    TextView mapMode;
    @BindView(R.id.ll_type_tab)
    LinearLayout llTypeTab;
    @BindView(R.id.img_show_mode)
    PhotoView imgShowMode;
    @BindView(R.id.img_show_mode_content)
    ImageView imgShowModeContent;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.txt_travel)
    TextView txtTravel;
    @BindView(R.id.txt_alternative)
    TextView txtAlternative;
    @BindView(R.id.txt_travel_time)
    TextView txtTravelTime;
    @BindView(R.id.txt_alternative_time)
    TextView txtAlternativeTime;
    /**
     * Set in onCreate; setMap and setTitle dereference it, so they run only after it is assigned.
     */
    private RelieRoadData relieRoadData;
    private Gson gson;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the parent finishes the screen, so the close button, which routes here, gets
        // the same fade.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * The two tabs only restyle through setTabBg and change no content.
     */
    @OnClick({R.id.show_mode, R.id.map_mode, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.show_mode:
                setTabBg(0);
                break;
            case R.id.map_mode:
                setTabBg(1);
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_another_road_detail);
        // Binding searches the inflated layout, so it must follow setContentView; every view field
        // used below depends on it.
        ButterKnife.bind(this);
        String datas = getIntent().getStringExtra(IntentExtraConstants.ANOTHER_DATA.getDes());
        KLog.e("", datas);

        gson = new Gson();


        setTabBg(0);

        if (!MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.VISIBLE);
        } else {
            txtNoInternet.setVisibility(View.GONE);
        }
        // Without the route extra the map and text rows keep their layout defaults.
        if (datas != null) {
            Gson gson = new Gson();
            relieRoadData = gson.fromJson(datas, RelieRoadData.class);
            setMap();
            setTitle();
        }
    }

    /**
     * 0 highlights the first tab and 1 the second: the active one gets tab_bg3 and pine_green
     * text, the other a cleared background (resource 0) and tree_green text; other values change
     * nothing.
     */
    private void setTabBg(int num) {
        if (num == 0) {
            showMode.setBackgroundResource(R.mipmap.tab_bg3);
            mapMode.setBackgroundResource(0);


            showMode.setTextColor(getResources().getColor(R.color.pine_green));
            mapMode.setTextColor(getResources().getColor(R.color.tree_green));

        } else if (num == 1) {
            mapMode.setBackgroundResource(R.mipmap.tab_bg3);
            showMode.setBackgroundResource(0);

            showMode.setTextColor(getResources().getColor(R.color.tree_green));
            mapMode.setTextColor(getResources().getColor(R.color.pine_green));

        }

    }

    /**
     * When the first time extra is null or empty, dashes stand in for the minutes in both rows.
     */
    private void setTitle() {
        String json = getIntent().getStringExtra(IntentExtraConstants.ANOTHER_TIME.getDes());
        String jsonSouth = getIntent().getStringExtra(IntentExtraConstants.ANOTHER_TIME1.getDes());
        if (json != null&&!json.equals("")) {
            ReliefRoadInfoResponse.ReliefDataInner reliefDataInner = gson.fromJson(json, ReliefRoadInfoResponse.ReliefDataInner.class);
            // For a two-way route the first extra fills the TXT_SOUTH line and the second extra
            // the TXT_NORTH line; otherwise one line is labelled with the route's way text.
            if(relieRoadData.getWay().equals(getString(R.string.twoway))){
                ReliefRoadInfoResponse.ReliefDataInner reliefDataInnerSouth = gson.fromJson(jsonSouth, ReliefRoadInfoResponse.ReliefDataInner.class);
                txtTravelTime.setText(getString(R.string.TXT_SOUTH)+" : 約 "+reliefDataInner.getWeb_travel_time()+"\n"+getString(R.string.TXT_NORTH)+" : 約 "+reliefDataInnerSouth.getWeb_travel_time());
                txtAlternativeTime.setText(getString(R.string.TXT_SOUTH)+" : 約 "+reliefDataInner.getWeb_alternative_time()+"\n"+getString(R.string.TXT_NORTH)+" : 約 "+reliefDataInnerSouth.getWeb_alternative_time());
            }else{
                txtTravelTime.setText(relieRoadData.getWay() +" : 約 "+ reliefDataInner.getWeb_travel_time());
                txtAlternativeTime.setText(relieRoadData.getWay() +" : 約 "+ reliefDataInner.getWeb_alternative_time());
            }
        }else{
            if(relieRoadData.getWay().equals(getString(R.string.twoway))){
                txtTravelTime.setText(getString(R.string.TXT_SOUTH)+" : 約 - 分"+"\n"+getString(R.string.TXT_NORTH)+" : 約 - 分");
                txtAlternativeTime.setText(getString(R.string.TXT_SOUTH)+" : 約 - 分"+"\n"+getString(R.string.TXT_NORTH)+" : 約 - 分");
            }else{
                txtTravelTime.setText(relieRoadData.getWay() +" : 約 - 分");
                txtAlternativeTime.setText(relieRoadData.getWay() +" : 約 - 分");
            }
        }



        // leading spaces and "*" are placeholders that get replaced by icon spans
        String after_from = "   " + relieRoadData.getLoc_from() + " " + getString(R.string.to) + "*" + "  " +relieRoadData.getLoc_to() + " "+relieRoadData.getWay();

        // With a second start icon the prefix becomes six spaces, so index 0 carries the
        // getFreeway_id icon and index 2 the getFreeway_id1 icon.
        if (relieRoadData.getFreeway_id1() != -1) after_from = "   " + after_from;
        if (relieRoadData.getFreeway_id2() == -1) after_from = after_from.replace("*", "");

        SpannableString stringBuilder = new SpannableString(after_from);
        stringBuilder.setSpan(new CustomImageSpan(this, relieRoadData.getFreeway_id(), true, 2), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (relieRoadData.getFreeway_id1() != -1)
            stringBuilder.setSpan(new CustomImageSpan(this, relieRoadData.getFreeway_id1(), true, 2), 2, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // The icon replaces only the single '*' marker that follows the to-word.
        if (relieRoadData.getFreeway_id2() != -1) {
            int pos = after_from.indexOf("*");
            stringBuilder.setSpan(new CustomImageSpan(this, relieRoadData.getFreeway_id2(), true, 2), pos, pos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        txtFreewayStart.setText(stringBuilder);
        txtTravel.setText(stringBuilder);

        String alternative_web = relieRoadData.getAlternative_web();
        // The (?!\d) lookahead keeps the 國1 entry from matching the start of 國10; each matched
        // code gains two trailing spaces, which the icon loop uses to find whole codes.
        for(String road:road_name) {
            alternative_web = alternative_web.replaceAll(road + "(?!\\d)", road + "  ");
        }


        SpannableString span = new SpannableString(alternative_web);

        // txt_length is where segment i starts in the whole string: each earlier segment's length
        // plus one for its dash. Example: 國1-台61 becomes 國1  -台61 and splits into 國1   (length 4)
        // and 台61; the second segment starts at 5, the dash at index 4 gets the arrow, and 台61 is
        // spanned from 5 to 8.
        String[] split_dash = alternative_web.split("-");
        int txt_length = 0;
        for (int i = 0; i < split_dash.length; i++) {
            // the dash before each segment is drawn as an arrow
            if(txt_length>0) {
                if(relieRoadData.getWay().equals(getString(R.string.twoway))){
                    span.setSpan(new CustomImageSpan(this, R.mipmap.double_arrow, true, 2), txt_length - 1, txt_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }else{
                    span.setSpan(new CustomImageSpan(this, R.mipmap.right_arrow, true, 2), txt_length - 1, txt_length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if (keywords.contains("" + split_dash[i].charAt(0))) {
                KLog.e("", "" + split_dash[i].charAt(1));
                // temp shifts a second road code in the same segment past the first code and its
                // two spaces.
                int temp = 0;
                for(String road:road_name){
                    if(split_dash[i].contains(road + "  ")) {
                        // The span covers only the code characters, not its padding; 國3 looks up
                        // the icon for 3.
                        span.setSpan(new CustomImageSpan(this, Road.getWayIcon(road.replace("國","")), true, 2), txt_length+temp, txt_length+road.length()+temp, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        temp = road.length()+2;
                    }
                }

                // Segments starting with 國 have no case here because the loop above handled them;
                // the other prefixes need the whole segment to match a wick_way entry.
                switch ("" + split_dash[i].charAt(0)) {
                    case "台":
                        setSpannableString(span, txt_length, split_dash[i]);
                        break;
                    case "中":
                        setSpannableString(span, txt_length, split_dash[i]);
                        break;
                    case "彰":
                        setSpannableString(span, txt_length, split_dash[i]);
                        break;
                    case "縣":
                        setSpannableString(span, txt_length, split_dash[i]);
                        break;
                }
            }
            txt_length = txt_length + split_dash[i].length() + 1;
        }
        txtAlternative.setText(span);
    }


    /**
     * WayHelper picks the map drawable from the route's getCh value; Picasso fits it into the
     * zoomable PhotoView. Getting img_sub also opens the update dialog.
     */
    private void setMap() {
        PicassoUtil.getTransform((int) (ScreenSizeHelper.getScreenSize(this).getWidth() - ScreenSizeHelper.convertDpToPixel(0, this)));
        int id = WayHelper.getIns().anotherRoadMap(relieRoadData.getCh());
        Picasso p = Picasso.get();
        p.load(id).fit().into(imgShowMode);
        if (id == R.mipmap.img_sub) {
            showUpdateAlert();
        }

    }

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it; the positive button opens the
     * store listing, the negative one only closes the dialog.
     */
    private void showUpdateAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.anotherRoadDetail_alert_need_update_msg)
                .setPositiveButton(R.string.anotherRoadDetail_alert_need_update_pos_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        updateVersion();
                    }
                })
                .setNegativeButton(R.string.anotherRoadDetail_alert_need_update_ngv_btn, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                })
                .setCancelable(false)
                .show();
    }

    private void updateVersion() {

        Intent marketIntent = new Intent(Intent.ACTION_VIEW);
        marketIntent.setData(Uri.parse("market://details?id=" + "com.dradario.freeguide"));
        // Prefers an app that handles market: URIs; if none resolves, the same ACTION_VIEW intent
        // is sent with the Play web URL instead.
        if (marketIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(marketIntent);
        } else {
            marketIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.dradario.freeguide"));
            startActivity(marketIntent);
        }

    }

    /**
     * Spaces are stripped before the lookup, so a padded 台61 still matches its entry, while the
     * span covers the whole segment from txt_length; any extra text means no icon.
     */
    private void setSpannableString(SpannableString span, int txt_length, String str) {
        if (wick_way.contains(str.replace(" ", ""))){
            span.setSpan(new CustomImageSpan(this, wick_way_icon.get(wick_way.indexOf(str.replace(" ", ""))), true, 2), txt_length, txt_length + str.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

}
