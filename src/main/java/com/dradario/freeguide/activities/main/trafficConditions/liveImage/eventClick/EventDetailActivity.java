/*
 * Shows a vertical list of incident events handed over in the launching intent. onCreate inflates
 * the layout, binds the views with ButterKnife, reads the serialized EventClick extra and then
 * fills the RecyclerView from one of the two event lists in that object. The back icon and the
 * system back key both close the screen through onBackPressed, which also applies the base class's
 * back transition.
 */
package com.dradario.freeguide.activities.main.trafficConditions.liveImage.eventClick;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.EventAdapter;
import com.dradario.freeguide.event.EventClick;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;
import common.library.response.IncidentEventResponse;

import java.util.ArrayList;
import java.util.List;

public class EventDetailActivity extends BaseActivity {
    @BindView(R.id.tv_tool_bar_title)
    TextView tvToolBarTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    ConstraintLayout rlToolBar;
    @BindView(R.id.rv_even_list)
    RecyclerView rvEvenList;
    Unbinder unbinder;
    private EventClick eventClick;
    private final String TAG = getClass().getSimpleName();

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after the default back handling, so both the back icon and the system back key get
        // the same exit transition.
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // Binding has to happen before initAdapter, because initAdapter uses rvEvenList.
        unbinder = ButterKnife.bind(this);
        // The caller must put an EventClick as a Serializable under this key; if it is absent,
        // eventClick is null and initAdapter fails on its first call.
        eventClick = (EventClick) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        initAdapter();
    }

    private void initAdapter() {
        // The selected events are copied into a new list, so the adapter never holds the message's
        // own list.
        List<IncidentEventResponse.EventBean> eventList = new ArrayList<>();
        // The match ignores case, so "ES" and "es" both pick the ES list; any other non-null value
        // picks the WN list.
        if (eventClick.getMessage().getCurrentEventClick().equalsIgnoreCase("ES")) {
            eventList.addAll(eventClick.getMessage().getIncidentListES());
        } else {
            eventList.addAll(eventClick.getMessage().getIncidentListWN());
        }
        EventAdapter adapter = new EventAdapter(this, eventList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvEvenList.setLayoutManager(manager);
        rvEvenList.setAdapter(adapter);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }
}
