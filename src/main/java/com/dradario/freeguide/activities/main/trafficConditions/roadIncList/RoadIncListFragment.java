/*
 * Fetches the current incident events from the section incident API and shows them in a
 * pull-to-refresh list, grouped road by road, with a last-updated time. onCreateView inflates the
 * layout once and calls lazyLoad, which calls Load; Load starts a request and installs the swipe
 * listener that repeats it. On success, connectAPI builds an ordered list of road ids, sorts the
 * events by that order, puts a placeholder at position 0 and counts events per road. A road picker
 * then uses these counts to scroll to the chosen road's first row. On failure, the no-data view is
 * shown, and a later network reconnect triggers a reload.
 */
package com.dradario.freeguide.activities.main.trafficConditions.roadIncList;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.IncidentEventAdapter;
import com.dradario.freeguide.helper.WayHelper;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.TimeUtil;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.google.gson.Gson;
import com.socks.library.KLog;

import common.FreewayExpressway;
import common.IntentExtraConstants;
import common.library.api.ApiCallBack;
import common.library.api.ApiUtil;
import common.library.response.IncidentEventResponse;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

public class RoadIncListFragment extends BaseFragment {
    @BindView(R.id.inc_recyclerlist)
    RecyclerView incRecyclerlist;
    @BindView(R.id.inc_list_no_data)
    TextView incListNoData;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    @BindView(R.id.know_more_layout)
    LinearLayout knowMoreLayout;
    @BindView(R.id.update_txt)
    TextView updateTxt;
    private IncidentEventAdapter eventAdapter;

    /**
     * 标志位，标志页面是否已经初始化完成。
     */
    private boolean isPrepared;
    /**
     * Set only by a swipe, so the refresh spinner is stopped only for user-started refreshes; both
     * callbacks clear it.
     */
    private boolean refresh_flag = false;
    /**
     * True while the failure state is on screen and false after a successful load;
     * networkStateEvent reads it to decide whether to reload.
     */
    private boolean isPageShowSlowSpeed = false;


    /**
     * The root view is kept across onCreateView calls, so the list and its state are reused when
     * the fragment's view is created again.
     */
    public View view;


    /**
     * The page index goes into the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    public static RoadIncListFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt("fragment_index", page);
        RoadIncListFragment fragment = new RoadIncListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Only the first call inflates the layout and starts loading; later calls reuse the cached
        // view without another request.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_inc_list, container, false);
            ButterKnife.bind(this, view);
            isPrepared = true;
            lazyLoad();
        }
        // A reused view may still be attached to its old container, and adding a view that already
        // has a parent throws IllegalStateException, so it is detached first.
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }

        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    protected void networkStateEvent(boolean isConnect) {
        super.networkStateEvent(isConnect);
        KLog.v("", "EventAdapter ConnectEvent" + isConnect);
        // Coming back online while the failure view is showing reloads the list.
        if (isConnect && isPageShowSlowSpeed) {
            Load();
        } else if (!isConnect && !isPageShowSlowSpeed) {
            Load();
        }

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
        }
        Load();
    }

    /**
     * Each call logs the screen, starts a request and installs a new swipe listener, replacing any
     * earlier one.
     */
    private void Load() {
        gaScreenName(R.string.ga_event);
        connectAPI();

        swiperefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the request starts, so whichever callback runs can stop
                // the spinner.
                refresh_flag = true;
                connectAPI();
            }
        });
    }

    private void connectAPI() {
        ApiUtil.getIns().getSectionIncidentData(new ApiCallBack() {
            @Override
            public void onApiSuccess(String s) {
                updateTxt.setVisibility(View.GONE);
                incListNoData.setVisibility(View.GONE);
                // A success clears the failure state, so a later reconnect does not reload again.
                isPageShowSlowSpeed = false;
                incRecyclerlist.setVisibility(View.VISIBLE);
                knowMoreLayout.setVisibility(View.VISIBLE);
                IncidentEventResponse incidentEventResponse = new Gson().fromJson(s, IncidentEventResponse.class);
                KLog.d("", "EventAdapter eventData " + incidentEventResponse);
                List<IncidentEventResponse.EventBean> allEvents = incidentEventResponse.getResponse();
                List<IncidentEventResponse.EventBean> tmp_list;
                // Distinct road ids in order of first appearance. A freeway id of "0" means the
                // expressway id is used instead; for example, events with freeway "1", then
                // freeway "0" with expressway "64", then freeway "1" give ["1","64"]. Events with
                // a null freeway id add nothing.
                ArrayList<String> road_ids = new ArrayList<>();

                for (IncidentEventResponse.EventBean eventBean : incidentEventResponse.getResponse()) {
                    {
                        //去除nullPointException
                        if (eventBean.getFreewayid() != null) {
                            if (eventBean.getFreewayid().equals("0")) {//非高速公路ID
                                if (!road_ids.contains(eventBean.getExpresswayid())) {
                                    road_ids.add(eventBean.getExpresswayid());
                                }
                            } else {
                                if (!road_ids.contains(eventBean.getFreewayid()))
                                    road_ids.add(eventBean.getFreewayid());

                            }
                        }
                    }
                }

                // The events are sorted in place by the index of each event's way id in road_ids;
                // ids not found get -1 and sort first. List.sort is stable, so each road's events
                // keep their response order.
                tmp_list = sortByGroupId(allEvents, road_ids);
                IncidentEventResponse.EventBean eventBean = new IncidentEventResponse.EventBean();
                // The empty bean fills adapter position 0, which is why setIDGroup starts at index
                // 1 and the scroll target adds 1.
                tmp_list.add(0, eventBean);
                KLog.e("", "EventAdapter tmp_list :" + tmp_list);
                // The response can arrive after the fragment has detached; with no context, it
                // stops here, before creating the adapter.
                if (getContext() == null) return;
                eventAdapter = new IncidentEventAdapter(getContext());
                // The adapter receives its own copy of the sorted list.
                eventAdapter.notifyList(new ArrayList<>(tmp_list));
                //纵向列表
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                incRecyclerlist.setLayoutManager(linearLayoutManager);
                incRecyclerlist.setAdapter(eventAdapter);
                // The first listener opens the map screen for an event; the second opens its CCTV
                // screen.
                eventAdapter.setonItemClickListener(new IncidentEventAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View item, IncidentEventResponse.EventBean bean) {
                        gotoGis(bean);
                    }
                }, new IncidentEventAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(View item, IncidentEventResponse.EventBean bean) {
                        gotoCctv(bean);
                    }
                });

                //更新时间
                updateTxt.setText("最後更新 :" + TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms));
                eventAdapter.setUpdateTime("最後更新 :" + TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms));
                // Event count per road, at the same index as that road in road_ids, used to turn a
                // chosen road into a list position.
                int[] idGroup = setIDGroup(road_ids, tmp_list);


                if (refresh_flag) {
                    swiperefresh.setRefreshing(false);
                    refresh_flag = false;
                }

                // Replaced on every success, so the picker always uses this response's road_ids,
                // counts and layout manager.
                knowMoreLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ArrayList<String> listString = new ArrayList<>();
                        /** 高速公路圖片**/
                        ArrayList<Integer> listInteger = new ArrayList<>();
                        /** 高速公路名稱代號**/
                        ArrayList<Integer> roadGroup = new ArrayList<>();
                        for (String highWayGroupId : road_ids) {
                            FreewayExpressway freewayExpressway =
                                    new FreewayExpressway(Integer.parseInt(WayHelper.getIns().getFreeWayId("" + highWayGroupId)));
                            listString.add(getString(freewayExpressway.getTextId()));
                            listInteger.add(freewayExpressway.getIcon());
                            // roadGroup stays parallel to listString and listInteger, so the
                            // dialog's index i maps back to a road.
                            roadGroup.add(freewayExpressway.getId());//高速公路代號
                        }

                        ChoicePopDialog choicePopDialog = new ChoicePopDialog(getActivity(), getString(R.string.high_speed_way),
                                "", getString(R.string.confirm), "", listString, listInteger, new ChoicePopDialog.onBtnClickListener() {
                            @Override
                            public void onSure(int i) {
                                String high_wayId = WayHelper.getIns().getHighWayId("" + roadGroup.get(i));//拿到正確的ID給移動排序
                                KLog.e("", "EventAdapter :" + high_wayId);
                                // For example, with road_ids ["1","64","3"] and counts [2,3,1],
                                // choosing "3" gives 2+3=5, and the scroll goes to 6 to skip the
                                // placeholder row.
                                int currentPosition = getSelectPosition(high_wayId, idGroup, road_ids);
                                // The scroll is posted to this thread's looper and runs 200 ms
                                // later.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        linearLayoutManager.scrollToPositionWithOffset(currentPosition + 1, 0);
                                    }
                                }, 200);
                            }

                            @Override
                            public void onExit() {

                            }
                        });
                        choicePopDialog.show();
                    }
                });
            }

            @Override
            public void onApiFailed(String s) {
                // A failed refresh also stops the spinner, so it never keeps spinning.
                if (refresh_flag) {
                    swiperefresh.setRefreshing(false);
                    refresh_flag = false;
                }
                incListNoData.setVisibility(View.VISIBLE);
                // Marks the failure state, so networkStateEvent reloads when the connection
                // returns.
                isPageShowSlowSpeed = true;
                incRecyclerlist.setVisibility(View.GONE);
                knowMoreLayout.setVisibility(View.GONE);
                updateTxt.setVisibility(View.VISIBLE);
                updateTxt.setText("最後更新 :" + TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms));
                // No adapter exists until the first successful load, so only the header text is
                // updated then.
                if (eventAdapter != null) {
                    eventAdapter.setUpdateTime("最後更新 :" + TimeUtil.getCurrentTime(TimeUtil.PATTERN_DASH_YMDHms));

                }
            }
        });
    }


    private void gotoGis(IncidentEventResponse.EventBean eventBean) {
        // The event goes across as a JSON string under INCIDENT_EVENT, and the receiving activity
        // must parse it back; gotoCctv uses the same key and format.
        start_intent(new Intent(getActivity(), EventGisMapActivity.class)
                        .putExtra(IntentExtraConstants.INCIDENT_EVENT.getDes(), new Gson().toJson(eventBean))
                , R.anim.slide_right_to_left, R.anim.fade_out);
    }

    private void gotoCctv(IncidentEventResponse.EventBean eventBean) {
        start_intent(new Intent(getActivity(), EventCctvActivity.class)
                        .putExtra(IntentExtraConstants.INCIDENT_EVENT.getDes(), new Gson().toJson(eventBean))
                , R.anim.slide_right_to_left, R.anim.fade_out);
    }


    private List<IncidentEventResponse.EventBean> sortByGroupId(List<IncidentEventResponse.EventBean> arrayToSort, ArrayList<String> road_ids) {
        arrayToSort.sort(new Comparator<IncidentEventResponse.EventBean>() {
            @Override
            public int compare(IncidentEventResponse.EventBean o1, IncidentEventResponse.EventBean o2) {
                return Integer.compare(RoadIncListFragment.indexOf(road_ids, o1.getWayId()), RoadIncListFragment.indexOf(road_ids, o2.getWayId()));
            }
        });
        // This is the same list instance that was passed in, now reordered.
        return arrayToSort;
    }

    private static int indexOf(ArrayList<String> array, String element) {
        for (int i = 0; i < array.size(); i++) {
            // Objects.equals lets a null way id match a null entry instead of throwing; a missing
            // element yields -1.
            if (Objects.equals(array.get(i), element)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 取得RecyclerView滑動位置
     */
    private int getSelectPosition(String key, int[] idGroup, ArrayList<String> road_ids) {
        // Sums the counts of all roads listed before key to get the index of that road's first
        // event, not counting the placeholder. If key is absent, indexOf returns -1, the loop does
        // not run, and the result is 0.
        int position = 0;
        for (int i = 0; i < road_ids.indexOf(key); i++) {
            position += idGroup[i];
        }
        return position;
    }

    /**
     * 動定位置用
     */
    private int[] setIDGroup(ArrayList<String> key, List<IncidentEventResponse.EventBean> tmp_list) {
        // Counts events per road using the same freeway-or-expressway rule that built road_ids,
        // skipping the placeholder at index 0 and events with a null freeway id; it scans the
        // whole list once for each road.
        int[] ints = new int[key.size()];
        for (int i = 0; i < key.size(); i++) {
            for (int j = 1; j < tmp_list.size(); j++) {
                IncidentEventResponse.EventBean eventBean = tmp_list.get(j);
                if (eventBean.getFreewayid() == null) {
                    continue;
                }
                if (eventBean.getFreewayid().equals("0")) {
                    if (eventBean.getExpresswayid().equals(key.get(i))) {
                        ints[i]++;
                    }

                } else {
                    if (eventBean.getFreewayid().equals(key.get(i))) {
                        ints[i]++;
                    }
                }
            }
        }
        return ints;
    }
}
