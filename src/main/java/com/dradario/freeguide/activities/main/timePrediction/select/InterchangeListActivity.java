/*
 * Lets the user pick an interchange on a freeway and hands it back to the caller as JSON. onCreate
 * sets the heading from the mode extra and loads a default freeway, and choosing another road in
 * SelectRoadTrafficActivity reloads the screen through onActivityResult. setData rebuilds in a
 * fixed order: setTab reads the freeway's interchange rows from SQLite into the vertical list and
 * builds the pager adapter with one tab per section, setVpContent attaches that adapter to the
 * pager and tab strip, and setTabFeature links pager and list so each follows the other. Tapping a
 * row finishes the activity with that item as the result.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.timePrediction.TimePredictionPresenter;
import com.dradario.freeguide.adapter.Liors_VpTimePredictItemAdapter;
import com.dradario.freeguide.adapter.TimePredictLocAdapter;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.model.Liors_BambooFigure;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.view.CustomViewPager;
import com.dradario.freeguide.view.SmartTabLayoutTextNormal;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.db.sqlite.SqlOpenHelper;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.List;

public class InterchangeListActivity extends BaseActivity {
     private final String TAG = getClass().getSimpleName();
    @BindView(R.id.iv_road)
    ImageView mIvRoad;
    @BindView(R.id.tv_road)
    TextView mTvRoad;
    @BindView(R.id.iv_arrow_down)
    ImageView mIvArrowDown;
    @BindView(R.id.ll_road)
    LinearLayout llRoad;
    @BindView(R.id.v_di)
    View vDi;
    @BindView(R.id.vp_tab_area)
    SmartTabLayoutTextNormal mVpTabArea;
    @BindView(R.id.vp)
    CustomViewPager mVp;

    /**
     * Adapter of the list inside the pager page last scrolled; it is read again on every
     * onPageScrolled call.
     */
    private TimePredictLocAdapter mStAdapter;
    /**
     * Items of that page adapter; the list scroll listener maps visible row positions into it.
     */
    private List<Liors_BambooFigure> list;
    /**
     * Section tab titles of the current freeway in tab order, so a title's index is also its pager
     * page index.
     */
    private List<String> currentSectionList;
    /**
     * Pager adapter built by setTab and attached by setVpContent, so setTab must run before
     * setVpContent.
     */
    private Liors_VpTimePredictItemAdapter adapter;
    //false after the list scroll switched the page, so that page change does not scroll the list again
    private boolean click_flag=true;
    /**
     * Both listeners are kept so that the previous one can be removed before a new one is added,
     * which stops them piling up after reloads.
     */
    private RecyclerView.OnScrollListener mRoadScrollListener;
    private ViewPager.OnPageChangeListener mPageChangeListener;

    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.recycleview_road)
    RecyclerView recycleviewRoad;
    @BindView(R.id.txt_title)
    TextView txtTitle;

    /**
     * Freeway loaded on first open; defaultTitle and defaultRes are shown with it in the road
     * header.
     */
    private String defaultID = "1";
    public String defaultTitle = "國道1號";
    public int defaultRes = R.mipmap.change_1;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed(), which finishes the activity, so the BaseActivity back
        // transition applies to that exit.
        overridePendingTransition_with_back();
    }

    @OnClick({R.id.btn_back, R.id.ll_road, R.id.iv_road})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.ll_road:
                intent = new Intent(this, SelectRoadTrafficActivity.class);
                // Request code 9870 is matched in onActivityResult to reload the screen for the
                // road chosen there.
                start_intent(intent, 9870, R.anim.in_bottom, R.anim.fade_out);
                break;
        }
    }

    /**
     * Converts the tapped item to an Interchange, serialises it with Gson under the
     * RESULT_TIME_ADD_DATA extra and finishes with RESULT_OK, so the caller reads the choice as
     * JSON.
     */
    public void selectBamboofigure(Liors_BambooFigure bambooFigure) {
        Intent intent = new Intent();
        Interchange interchange = new Interchange();
        interchange.setInfoFromBambooFigure(bambooFigure);
        intent.putExtra(IntentExtraConstants.RESULT_TIME_ADD_DATA.getDes(),new Gson().toJson(interchange));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chosen road is read from static getters on SelectRoadTrafficActivity, not from the
        // returned Intent; header and lists are then rebuilt for that id.
        switch (requestCode) {
            case 9870:
                upDateRoadTitleView(SelectRoadTrafficActivity.getRoadTitle(), SelectRoadTrafficActivity.getRes());
                setData(SelectRoadTrafficActivity.getId());
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_predict_location);
        ButterKnife.bind(this);
        // The mode extra picks the heading: start, mid, or end for any other non-null value; with
        // no extra the layout's own title text stays.
        String mode = getIntent().getStringExtra(IntentExtraConstants.TIME_MODE.getDes());
        if (mode != null) {
            if (mode.equals(TimePredictionPresenter.POINT_TYPE_START)) {
                txtTitle.setText(getString(R.string.start_pos));
            } else if (mode.equals(TimePredictionPresenter.POINT_TYPE_MID)) {
                txtTitle.setText(getString(R.string.mid_pos));
            } else {
                txtTitle.setText(getString(R.string.end_pos));
            }
        }
        upDateRoadTitleView(defaultTitle, defaultRes);
        setData(defaultID);


    }


    /**
     * Fills the vertical road list with every interchange of the freeway; pages only supplies the
     * Context for the layout manager. Tapping a row returns that item through selectBamboofigure.
     */
    private void seTRecycleView(ViewPagerItems pages, ArrayList<Liors_BambooFigure> list) {
        try {
            TimePredictLocAdapter adapter = new TimePredictLocAdapter(list);
            LinearLayoutManager layoutManager = new LinearLayoutManager(pages.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycleviewRoad.setLayoutManager(layoutManager);
            recycleviewRoad.setAdapter(adapter);
            adapter.setMonItemClickListener(new TimePredictLocAdapter.OnItemClickListener() {
                @Override
                public void onClick(View v, int position, Liors_BambooFigure bambooFigure) {
                    KLog.e("b", new Gson().toJson(bambooFigure));
                    selectBamboofigure(bambooFigure);
                }
            });
        }
        catch (IllegalStateException e){
        }
        catch (JsonSyntaxException e){
        }
    }

    /**
     * Order matters: setTab creates the pager adapter and section list, setVpContent attaches
     * them, and setTabFeature then reads the tab views that setViewPager created.
     */
    private void setData(String defaultID) {

        setTab(defaultID);
        setVpContent(defaultID);
        setTabFeature();
    }

    /**
     * 加入tab
     */
    private void setTab(String freeway_id) {

        KLog.e("freeway_id", freeway_id);
        ArrayList<Liors_BambooFigure> list = new ArrayList<>();
        // One cursor row per interchange of this freeway; each row becomes one Liors_BambooFigure.
        Cursor cursor = SqlOpenHelper.getInstance(this).get_interchange(freeway_id);
        // The loop is bounded by getCount, so with zero rows its body never runs and the cursor is
        // only closed.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            String s = "";
            for (int col = 0; col < cursor.getColumnCount(); col++) {
                s = s + cursor.getColumnName(col) + ":" + cursor.getString(col) + ",";
            }
            Liors_BambooFigure bambooFigure = new Liors_BambooFigure();
            // Columns are looked up by name on every row, so each named column must exist in the
            // query result.
            bambooFigure.setLocationId(cursor.getString(cursor.getColumnIndex("LocationId")));
            bambooFigure.setFreewayId(cursor.getString(cursor.getColumnIndex("FreewayId")));
            bambooFigure.setExpresswayId(cursor.getString(cursor.getColumnIndex("ExpresswayId")));
            bambooFigure.setDirectionId(cursor.getInt(cursor.getColumnIndex("DirectionId")));
            bambooFigure.setShortName(cursor.getString(cursor.getColumnIndex("ShortName")));
            bambooFigure.setFullName(cursor.getString(cursor.getColumnIndex("FullName")));
            bambooFigure.setEnglishName(cursor.getString(cursor.getColumnIndex("EnglishName")));
            bambooFigure.setCity(cursor.getString(cursor.getColumnIndex("City")));
            bambooFigure.setSub1Path(cursor.getString(cursor.getColumnIndex("Sub1Path")));
            bambooFigure.setSub2Path(cursor.getString(cursor.getColumnIndex("Sub2Path")));
            bambooFigure.setSub1DirectionId(cursor.getString(cursor.getColumnIndex("Sub1DirectionId")));
            bambooFigure.setSub2DirectionId(cursor.getString(cursor.getColumnIndex("Sub2DirectionId")));
            bambooFigure.setExit1DirectionId(cursor.getString(cursor.getColumnIndex("Exit1DirectionId")));
            bambooFigure.setExit2DirectionId(cursor.getString(cursor.getColumnIndex("Exit2DirectionId")));
            bambooFigure.setMergeToLocationId(cursor.getString(cursor.getColumnIndex("MergeToLocationId")));
            bambooFigure.setIsMainPoint(cursor.getInt(cursor.getColumnIndex("IsMainPoint")));
            bambooFigure.setLatitude(cursor.getDouble(cursor.getColumnIndex("Latitude")));
            bambooFigure.setLongitude(cursor.getDouble(cursor.getColumnIndex("Longitude")));
            list.add(bambooFigure);
            cursor.moveToNext();

        }
        cursor.close();

        ViewPagerItems.Creator creator = ViewPagerItems.with(this);
        // Tabs are added to the same creator after the adapter is built, one per section title,
        // each inflating vp_item_road_list.
        adapter = new Liors_VpTimePredictItemAdapter(creator.create(), list);
        for (String section : WayHelper.getIns().getSectionTabList(freeway_id, InterchangeListActivity.this)) {
            creator.add(section, R.layout.vp_item_road_list);
        }
        // The section list is fetched again and kept for the list scroll listener.
        currentSectionList = WayHelper.getIns().getSectionTabList(freeway_id, InterchangeListActivity.this);
        seTRecycleView(creator.create(), list);
    }


    /**
     * 加tab及左右滑動時的tab變色
     */
    private void setTabFeature() {

        // The tab strip's first child holds one TextView per tab; the first tab starts bold.
        final LinearLayout lyTabs = (LinearLayout) mVpTabArea.getChildAt(0);
        setTabsBold(lyTabs, 0);

        // Removing the old listener first leaves exactly one pager listener after a road change.
        mVp.removeOnPageChangeListener(mPageChangeListener);
        mVp.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                KLog.e("posision", position + "?");
                // Finds the page's own list by child index; the offscreen limit set in
                // setVpContent keeps every page's view attached.
                RecyclerView rv_road_list = mVp.getChildAt(position).findViewById(R.id.rv_road_list);
                final String section = adapter.getPageTitle(position).toString();
                KLog.e("posision", position + "?" + section);

                //每一次左右滑都需要去得到此次的adapter
                mStAdapter = (TimePredictLocAdapter) rv_road_list.getAdapter();
                if (rv_road_list.getAdapter() == null)
                    return;

                if (adapter == null) return;
                if (mStAdapter.getItemList() == null) return;
                list = mStAdapter.getItemList();

                // Takes the first item whose FullName equals the tab title, ignoring case; if the
                // match is at index 12 the main list scrolls to row 12. With no match index stays
                // 0 and the list goes to the top.
                int index = 0;
                for (Liors_BambooFigure bambooFigure : list) {
                    if (bambooFigure.getFullName().equalsIgnoreCase(section)) {
                        index = list.indexOf(bambooFigure);
                        break;
                    }
                }
                KLog.e("scroll", index + "?");

                // When the pager moved because the list scrolled, click_flag is false and the list
                // is left alone so it is not pushed back; the flag is then reset so the next pager
                // move scrolls the list again.
                if (click_flag) {
                    recycleviewRoad.scrollToPosition(index);
                    if (position == 0 || position == adapter.getCount() - 1) {
                        recycleviewRoad.scrollToPosition(index);
                    } else {
                        recycleviewRoad.scrollToPosition(index);
                    }
                } else {
                    click_flag = true;
                }

                // The previous scroll listener is removed before a new one is added on each
                // onPageScrolled call, so only one stays attached while the pager moves.
                recycleviewRoad.removeOnScrollListener(mRoadScrollListener);
                recycleviewRoad.addOnScrollListener(mRoadScrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        // Scrolls of 5 pixels or less are ignored, and with only one section there
                        // is no tab to follow.
                        if (Math.abs(dy) > 5) {
                            if (currentSectionList.size() == 1) {
                                return;
                            }
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                            // The value is -1 when no row is fully visible, and then nothing
                            // changes.
                            int i = layoutManager.findFirstCompletelyVisibleItemPosition();
                            if (i == -1) {
                                return;
                            }
                            Liors_BambooFigure bambooFigure = list.get(i);
                            // Only rows of type "i" whose FullName is also a section title switch
                            // the tab; reaching the row named like the third tab moves the pager
                            // to page 2 without animation.
                            if (bambooFigure.getType().equalsIgnoreCase("i")) {
                                KLog.e("gggg", bambooFigure.getFullName() + "\n" + new Gson().toJson(currentSectionList));
                                if (currentSectionList.contains(bambooFigure.getFullName())) {
                                    int index = currentSectionList.indexOf(bambooFigure.getFullName());
                                    if (mVp.getCurrentItem() != index) {
                                        // Set before setCurrentItem so the onPageScrolled it
                                        // triggers does not scroll the list back.
                                        click_flag = false;
                                        mVp.setCurrentItem(index, false);
                                    }
                                }
                            }

                            // At the bottom of the list the pager is sent to index
                            // currentSectionList.size(); ViewPager clamps an index past the end to
                            // the last page.
                            if (!recyclerView.canScrollVertically(1)) {
                                if (mVp.getCurrentItem() != currentSectionList.size()) {
                                    click_flag = false;
                                    mVp.setCurrentItem(currentSectionList.size(), false);
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onPageSelected(int position) {
                // The bold tab follows the selected page, however the page was reached.
                setTabsBold(lyTabs, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    /**
     * 左右滑或點擊tab時，使被選到的tab為粗體
     */
    private void setTabsBold(LinearLayout lyTabs, int position) {

        // Every tab is reset to normal first so only the one at position ends bold; a position
        // outside the range leaves all of them normal.
        for (int i = 0; i < lyTabs.getChildCount(); i++) {
            // The cast needs every child of the tab strip to be a TextView.
            TextView tabChild = (TextView) lyTabs.getChildAt(i);
            tabChild.setTypeface(null, Typeface.NORMAL);
            if (i == position) {
                tabChild.setTypeface(null, Typeface.BOLD);
            }
        }

    }

    private void setVpContent(String freeway_id) {

        mVp.setAdapter(adapter);
        mVpTabArea.setViewPager(mVp);
        // Keeping as many offscreen pages as there are sections keeps every page's view alive,
        // which onPageScrolled relies on when it reads children by index.
        mVp.setOffscreenPageLimit(WayHelper.getIns().getSectionTabList(freeway_id, this).size());
        mVp.setPagingEnabled(false);
        // A single section needs no tab strip, so the strip is hidden, and it is shown again for a
        // road with more sections.
        if ((WayHelper.getIns().getSectionTabList(freeway_id, this).size()) == 1) {
            mVpTabArea.setVisibility(View.GONE);
        } else {
            mVpTabArea.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The down arrow is set on every refresh along with the road icon and name.
     */
    private void upDateRoadTitleView(String str, int res) {
        mIvRoad.setImageResource(res);
        mTvRoad.setText(str);
        mIvArrowDown.setImageResource(R.mipmap.change_arrow_down);
    }
}
