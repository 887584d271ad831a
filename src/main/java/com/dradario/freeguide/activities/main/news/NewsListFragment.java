/*
 * Shows news items in a RecyclerView, first reading a stored copy from SQLite and then fetching
 * fresh items from the API for the current mode. onCreateView inflates once and calls lazyLoad:
 * the first call runs startPlay, which creates read_array and the database helper, loads db_list,
 * and fetches only when online; later calls go straight to connectAPI. Each reply is sorted by
 * sort_news, shown by set_data, and stored by updateDB on a worker thread; a failed or empty reply
 * falls back to db_list. read_array holds the ids counted as read and is shared by the unread
 * badge, the adapter and the database updates, so startPlay must run before anything that touches
 * it.
 */
package com.dradario.freeguide.activities.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.adapter.NewsAdapter;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.TimeUtil;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.response.NewsInfoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Implements FragmentBackHandler so that a back press reaching this fragment is handled by
 * onBackPressed.
 */
public class NewsListFragment extends BaseFragment implements FragmentBackHandler {
    /**
     * Last parsed API reply; updateDB reads it again from its worker thread.
     */
    private NewsInfoResponse newsInfoResponse;
    /**
     * Rows read from the database in startPlay; used as the list to show when the API fails or
     * replies without a response list.
     */
    private ArrayList<NewsInfoResponse.NewsItem> db_list;
    private NewsAdapter newsAdapter;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;
    @BindView(R.id.txt_no_internet_no_read)
    TextView txtNoInternetNoRead;
    @BindView(R.id.news_recycleview)
    RecyclerView newsRecycleview;
    private View view;
    private DbFreewayOpenHelper sqlliteOpenHelper;
    /**
     * Count of shown items whose id is not in read_array, sent to MainActivity.change_news_read.
     */
    private int no_read = 0;
    @BindView(R.id.pbLoading)
    ProgressBar pbLoading;
    /**
     * Created in startPlay, so any method that uses it must run after startPlay.
     */
    private ArrayList<Integer> read_array;
    private boolean mHasLoadedOnce = false;
    /**
     * Sent to getNewsInfo; "important" selects the type, importance and date ordering in
     * sort_news, and any other value sorts by date only.
     */
    private String mode = "important";

    /**
     * Stores the index under "fragment_index" in the arguments bundle of a new NewsFragment.
     */
    public static NewsFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public boolean onBackPressed() {
        // Switches MainActivity to tab 0 and returns true, so the back press is consumed.
        MainActivity.getIns().setCurrentTab(0);
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The view is kept across calls, so inflating, binding and the first lazyLoad happen once
        // per fragment instance.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_news_list, container, false);
            ButterKnife.bind(this, view);
            lazyLoad();
        }
        // A View can have only one parent; detaching the kept view from its old container lets the
        // fragment return it again.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {
        // After the first setup, a later call only fetches again.
        if (mHasLoadedOnce) {
            connectAPI();
            return;
        }
        /*  這裡是UI初始化操作 */
        startPlay();
        mHasLoadedOnce = true;
    }

    @Override
    protected void networkStateEvent(boolean connState) {
        super.networkStateEvent(connState);
        KLog.v("", "connState" + connState);
        setTxtNoInternet(connState);
        if (connState) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Stores the new mode first, because both the request and sort_news read it.
     */
    public void setFilterMode(String mode) {
        this.mode = mode;
        connectAPI();
    }

    private void connectAPI() {
        // Both callback paths hide this again and stop the swipe spinner.
        pbLoading.setVisibility(View.VISIBLE);
        ApiUtil.getIns().getNewsInfo(mode, new ApiCallBack() {
            @Override
            public void onApiSuccess(String result) {
                KLog.e("news_info", result);
                newsInfoResponse = new Gson().fromJson(result, NewsInfoResponse.class);
                // A reply that Gson parses to null, or that has no response list, takes the else
                // branch and shows db_list.
                if (newsInfoResponse != null && newsInfoResponse.getResponse() != null) {
                    KLog.w("", "set_data newsInfoResponse " +
                            " " + newsInfoResponse +
                            ",\n" +
                            "newsInfoResponse.getResponse()" + newsInfoResponse.getResponse()
                    );
                    // Sorting in place before set_data hands the adapter an ordered list; updateDB
                    // runs after.
                    sort_news(newsInfoResponse.getResponse());
                    set_data(newsInfoResponse.getResponse());
                    updateDB();
                } else {
                    KLog.v("", "set_data db_list else " + result);
                    sort_news(db_list);
                    set_data(db_list);
                }
                pbLoading.setVisibility(View.GONE);
                swiperefresh.setRefreshing(false);
            }

            @Override
            public void onApiFailed(String message) {
                KLog.v("", "set_data db_list onApiFailed " + message);
                sort_news(db_list);
                set_data(db_list);
                swiperefresh.setRefreshing(false);
                pbLoading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * On a worker thread, if db_list lacks any fetched item (containsAll, using NewsItem
     * equality), clears the news table and inserts every fetched item; if all are already present,
     * nothing is written.
     */
    private void updateDB() {
        // Captured as final so the Runnable can use it.
        final ArrayList<NewsInfoResponse.NewsItem> items = newsInfoResponse.getResponse();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (!db_list.containsAll(newsInfoResponse.getResponse())) {
                    sqlliteOpenHelper.deleteNews();
                    for (NewsInfoResponse.NewsItem item : items) {
                        //設定重要度高中低依序排序的欄位值
                        if (item.getImportance().equals("高")) {
                            item.setImportance_sort(0);
                        } else if (item.getImportance().equals("中")) {
                            item.setImportance_sort(1);
                        } else {
                            item.setImportance_sort(2);
                        }
                        //資料庫  是否已讀
                        if (read_array.contains(item.getId())) {
                            item.setIs_read(1);
                        } else {
                            item.setIs_read(0);
                        }
                        sqlliteOpenHelper.insert(item);
                    }
                }
            }
        }).start();
    }

    /**
     * 讀取本地資料
     */
    private void load_news_from_db() {
        // A new list each time, so rows from an earlier load are not kept.
        db_list = new ArrayList<>();
        db_list.addAll(sqlliteOpenHelper.getNewsList());
        // Runs after db_list is filled, because it scans db_list.
        setReadArray();
        KLog.w("", "db_list:" + db_list);
    }

    /**
     * Adds the id of each row marked read for which TimeUtil.isDateOneBigger(current time, publish
     * end date) is false; other rows are left out of read_array.
     */
    private void setReadArray() {
        for (NewsInfoResponse.NewsItem item : db_list) {
            if (item.getIs_read() == 1) {
                if (!TimeUtil.isDateOneBigger(
                        TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms), item
                                .getPublish_end_date(), TimeUtil.PATTERN_DASH_YMDHms)) {
                    read_array.add(item.getId());
                }
            }
        }
    }

    /**
     * The first call sets up the adapter, layout manager and animator; later calls only swap the
     * items. Both paths recount unread items, update the badge and attach a click listener bound
     * to this arrayList, and store the list in User for cancelRedDot.
     */
    private void set_data(final ArrayList<NewsInfoResponse.NewsItem> arrayList) {
        KLog.e("", "set_data:" + arrayList);
        // The no-data message shows only when offline and the list is empty.
        setTxtNoInternetNoRead(arrayList.isEmpty());
        User.getsInstance(getActivity()).setNewsItems(arrayList);
        if (newsAdapter == null) {
            newsAdapter = new NewsAdapter(getActivity(), arrayList);
            newsAdapter.setReadItems(read_array);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            newsRecycleview.setLayoutManager(linearLayoutManager);
            newsRecycleview.setItemAnimator(new DefaultItemAnimator());
            newsRecycleview.setAdapter(newsAdapter);
            // Example: five items where only ids 2 and 4 are in read_array give no_read 3.
            no_read = 0;
            for (NewsInfoResponse.NewsItem item : arrayList) {
                if (read_array.contains(item.getId())) {
                } else {
                    no_read += 1;
                }
            }
            MainActivity.getIns().change_news_read(no_read);
            // Opens the detail screen with the item as JSON; the item is marked read in
            // read_array, the adapter and the database only on its first click.
            newsAdapter.setonItemClickListener(new NewsAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int pos) {
                    start_intent(
                            new Intent(getActivity(), NewsDetailActivity.class)
                                    .putExtra(IntentExtraConstants.NEWS_ITEM.getDes(), new Gson().toJson(arrayList.get(pos))), R.anim.slide_right_to_left, R.anim.fade_out);
                    if (!read_array.contains(arrayList.get(pos).getId())) {
                        read_array.add(arrayList.get(pos).getId());
                        newsAdapter.setReadItems(read_array);
                        sqlliteOpenHelper.update(arrayList.get(pos));
                    }
                }
            });
        } else {
            newsAdapter.setNewsItems(arrayList);
            newsAdapter.setReadItems(read_array);

            no_read = 0;
            for (NewsInfoResponse.NewsItem item : arrayList) {
                if (read_array.contains(item.getId())) {
                } else {
                    no_read += 1;
                }
            }
            MainActivity.getIns().change_news_read(no_read);
            // Set again so the listener captures the new arrayList; the old one would index the
            // previous list with the new positions.
            newsAdapter.setonItemClickListener(new NewsAdapter.OnItemClickListener() {
                @Override
                public void onClick(View view, int pos) {
                    start_intent(
                            new Intent(getActivity(), NewsDetailActivity.class)
                                    .putExtra(IntentExtraConstants.NEWS_ITEM.getDes(), new Gson().toJson(arrayList.get(pos))), R.anim.slide_right_to_left, R.anim.fade_out);
                    if (!read_array.contains(arrayList.get(pos).getId())) {
                        read_array.add(arrayList.get(pos).getId());
                        newsAdapter.setReadItems(read_array);
                        sqlliteOpenHelper.update(arrayList.get(pos));
                    }
                }
            });
        }
    }

    /**
     * 設定是否有網路
     */
    private void setTxtNoInternet(Boolean connState) {
        // The Boolean is unboxed, so a null argument throws NullPointerException.
        if (connState) {
            txtNoInternet.setVisibility(View.GONE);
        } else {
            txtNoInternet.setVisibility(View.VISIBLE);
        }
    }

    private void setTxtNoInternetNoRead(Boolean arrayIsEmpty) {
        if (!MainActivity.getInternetConnect() && arrayIsEmpty) {
            txtNoInternetNoRead.setVisibility(View.VISIBLE);
        } else {
            txtNoInternetNoRead.setVisibility(View.GONE);
        }
    }

    /**
     * read_array and the helper are created before load_news_from_db, because setReadArray fills
     * read_array from the database. When offline, nothing is shown until networkStateEvent or a
     * swipe calls connectAPI.
     */
    private void startPlay() {
        read_array = new ArrayList<>();
        sqlliteOpenHelper = DbFreewayOpenHelper.getInstance(getActivity());
        load_news_from_db();

        if (MainActivity.getInternetConnect()) {
            txtNoInternet.setVisibility(View.GONE);
            connectAPI();
        }

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Keeps the spinner on until a callback in connectAPI turns it off.
                swiperefresh.setRefreshing(true);
                connectAPI();
            }
        });
    }

    /**
     * The null check covers calls made before the views are bound; when online and the no-data
     * message is showing, it loads again.
     */
    private void check_internet() {
        if (txtNoInternet != null) {
            if (!MainActivity.getInternetConnect()) {
                txtNoInternet.setVisibility(View.VISIBLE);
            } else {
                txtNoInternet.setVisibility(View.GONE);
                if (txtNoInternetNoRead.getVisibility() == View.VISIBLE) {
                    lazyLoad();
                }
            }
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the connection state again, since it may have changed while the fragment was
        // paused.
        setTxtNoInternet(MainActivity.getInternetConnect());
        cancelRedDot();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        KLog.w("","onVisible");
        // Reports this screen under the ga_news string.
        gaScreenName(R.string.ga_news);
    }

    /**
     * 取消紅點
     */
    private void cancelRedDot() {
        // Falls back to index 0 when the pending id is not in the stored list, so the first item
        // opens.
        int pendingNewsIndex = 0;
        // Once the adapter exists, the badge is cleared and every shown item is written to the
        // database and added to read_array.
        if (newsAdapter != null) {
            MainActivity.getIns().change_news_read(0);
            for (NewsInfoResponse.NewsItem item : newsAdapter.getNewsItems()) {
                sqlliteOpenHelper.update(item);
                read_array.add(item.getId());
            }
        }
        if (User.getsInstance(getActivity()).getTmp_new_id() != -1) {
            ArrayList<NewsInfoResponse.NewsItem> arrayList = User.getsInstance(getActivity()).getNewsItems();
            for (NewsInfoResponse.NewsItem item : arrayList) {
                // The last matching item wins if an id appears more than once.
                if (item.getId() == User.getsInstance(getActivity()).getTmp_new_id()) {
                    pendingNewsIndex = arrayList.indexOf(item);
                }
            }


            start_intent(
                    new Intent(getActivity(), NewsDetailActivity.class)
                            .putExtra(IntentExtraConstants.NEWS_ITEM.getDes(), new Gson().toJson(arrayList.get(pendingNewsIndex))), R.anim.slide_right_to_left, R.anim.fade_out);
            if (!read_array.contains(arrayList.get(pendingNewsIndex).getId())) {
                read_array.add(arrayList.get(pendingNewsIndex).getId());
                // Before the first reply there is no adapter yet; it takes read_array when made.
                if (newsAdapter != null) newsAdapter.setReadItems(read_array);
                sqlliteOpenHelper.update(arrayList.get(pendingNewsIndex));
            }
            // Resetting to -1 makes the pending item open only once.
            User.getsInstance(getActivity()).setTmp_new_id(-1);
        }
    }

    /**
     * Sorts the given list in place, so db_list or the response list itself is reordered.
     */
    private void sort_news(final ArrayList<NewsInfoResponse.NewsItem> adapter_list) {
        KLog.e("", "mode " + mode + "\n" +
                "adapter_list :" + adapter_list);
        if (mode.equals("important")) {
            Collections.sort(adapter_list, new Comparator<NewsInfoResponse.NewsItem>() {
                @Override
                public int compare(NewsInfoResponse.NewsItem item1, NewsInfoResponse.NewsItem item2) {

                    int typeOrder1 = item1.getTypeOrder();
                    int typeOrder2 = item2.getTypeOrder();
                    // Lower typeOrder first; only equal types go on to importance.
                    if (typeOrder1 != typeOrder2) {
                        return Integer.compare(typeOrder1, typeOrder2);
                    }

                    int importance_sort1 = item1.getImportance_sort();
                    int importance_sort2 = item2.getImportance_sort();

                    // Example: with equal types, importance_sort 0 sorts before 2.
                    if (importance_sort1 != importance_sort2) {
                        return Integer.compare(importance_sort1, importance_sort2);
                    }
                    // Ties fall to the start date, with the later date first; dates that compare
                    // neither way give 0.
                    if (TimeUtil.isDateOneBigger(item1.getPublish_start_date(), item2.getPublish_start_date(), TimeUtil.PATTERN_DASH_YMDHms)) {
                        return -1;
                    } else if (TimeUtil.isDateOneBigger(item2.getPublish_start_date(), item1.getPublish_start_date(), TimeUtil.PATTERN_DASH_YMDHms)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        } else {
            Collections.sort(adapter_list, new Comparator<NewsInfoResponse.NewsItem>() {
                @Override
                public int compare(NewsInfoResponse.NewsItem item1, NewsInfoResponse.NewsItem item2) {
                    if (TimeUtil.isDateOneBigger(item1.getPublish_start_date(), item2.getPublish_start_date(), TimeUtil.PATTERN_DASH_YMDHms)) {
                        return -1;
                    } else if (TimeUtil.isDateOneBigger(item2.getPublish_start_date(), item1.getPublish_start_date(), TimeUtil.PATTERN_DASH_YMDHms)) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });

        }

        // Pushes the sorted list into an existing adapter; set_data also sets it.
        if (newsAdapter != null) {
            newsAdapter.setNewsItems(adapter_list);
        }
    }

}
