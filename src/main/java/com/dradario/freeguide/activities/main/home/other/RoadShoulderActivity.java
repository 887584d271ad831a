/*
 * Shows a list of road-shoulder entries fetched from an API, plus an image that opens a PDF.
 * onCreate binds the views and creates the presenter. When MainActivity reports a connection, it
 * builds the adapter and then asks the presenter to fetch. Otherwise it skips the request and
 * shows the offline texts. The presenter calls back into refreshApi with the parsed response,
 * which fills the adapter, toggles the empty-state text and wires the image tap.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.adapter.RoadShoulderAdapter;
import com.dradario.freeguide.superClass.BaseActivity;

import common.library.response.RoadSoulderResponse;

import java.util.ArrayList;

public class RoadShoulderActivity extends BaseActivity implements IBaseView {

    private final String TAG = getClass().getSimpleName();

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.toolbar)
    ConstraintLayout titleBar;

    @BindView(R.id.shoulder_recycleview)
    RecyclerView shoulderRecycleview;


    private RoadShoulderAdapter roadShoulderAdapter;
    /**
     * Starts empty; it is the list the adapter is built with in setAdapter, before any response
     * arrives.
     */
    private ArrayList<RoadSoulderResponse.RoadShoulder> roadShoulders = new ArrayList<>();
    @BindView(R.id.img_shoulder)
    ImageView imgShoulder;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;

    private RoadShoulderPresenter presenter;
    @BindView(R.id.txt_service_not_available)
    TextView txtServiceNotAvailable;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base class's back transition is applied after the default back handling runs.
        overridePendingTransition_with_back();
    }

    /**
     * Taps on both btn_close and the toolbar arrive here, but only btn_close has a case, so a
     * toolbar tap does nothing.
     */
    @OnClick({R.id.btn_close, R.id.toolbar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
        }

    }





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_road_shoulder);
        ButterKnife.bind(this);
        presenter = new RoadShoulderPresenter(this);
        // The adapter is created only on this branch, and before the API call, because refreshApi
        // uses roadShoulderAdapter. When offline no request is sent, and the service text is
        // reused to show the no-internet string.
        if(MainActivity.getInternetConnect()){
            setAdapter();
            presenter.connShoulderInfoAPI();
        }else {
            txtNoInternet.setVisibility(View.VISIBLE);
            txtServiceNotAvailable.setVisibility(View.VISIBLE);
            txtServiceNotAvailable.setText(getString(R.string.no_internet_no_read));
        }
    }

    @Override
    public void noInternetView(boolean isNoInternet) {

    }

    /**
     * The presenter passes only a response whose status flag is true. A null response or a null
     * list leaves the screen unchanged.
     */
    @Override
    public void refreshApi(Object object) {
        RoadSoulderResponse response = (RoadSoulderResponse) object;
        if (response != null) {
            if (response.getResponse() != null) {
                roadShoulderAdapter.updateData(response.getResponse());

                // For example, an empty list shows the not-available text, while a list of 3
                // entries hides it.
                if(response.getResponse().size() == 0){
                    txtServiceNotAvailable.setVisibility(View.VISIBLE);
                }else {
                    txtServiceNotAvailable.setVisibility(View.GONE);
                }

                // Tapping the shoulder image opens the PDF in an external viewer
                imgShoulder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The URL is read from the response captured when this listener was set.
                        // Each refresh replaces the listener, so the latest response's PDF is
                        // opened.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.getPdf()));
                        startActivity(intent);
                    }
                });


            }
        }

    }

    @Override
    public void refreshViewFail(String error) {

    }

    @Override
    public void updateView() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Builds a vertical linear list with the default item animator. It must run before refreshApi,
     * which updates this adapter.
     */
    private void setAdapter() {
        roadShoulderAdapter = new RoadShoulderAdapter(RoadShoulderActivity.this, roadShoulders);
        RecyclerView.LayoutManager lay = new LinearLayoutManager(RoadShoulderActivity.this);
        ((LinearLayoutManager) lay).setOrientation(LinearLayoutManager.VERTICAL);
        shoulderRecycleview.setLayoutManager(lay);
        shoulderRecycleview.setItemAnimator(new DefaultItemAnimator());
        shoulderRecycleview.setAdapter(roadShoulderAdapter);
    }


}
