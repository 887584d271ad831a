/*
 * Lets the user find a freeway interchange by typing part of its name and returns the pick as the
 * activity result. onCreate loads every interchange of the trip-planning freeways once through
 * SelectPresenter and binds an adapter that starts with no rows. It then installs a query listener
 * that filters that preloaded list in memory on each text change. Tapping a filtered row returns
 * the interchange as JSON with RESULT_OK, in the same form InterchangeLocationActivity produces.
 */
package com.dradario.freeguide.activities.main.timePrediction.select;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.IBaseView;
import com.dradario.freeguide.activities.main.timePrediction.TimePredictionPresenter;
import com.dradario.freeguide.adapter.AddTripInterchangeAdapter;
import com.dradario.freeguide.helper.LanguageHandler;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import common.InputRegexMatches;
import common.IntentExtraConstants;
import common.library.response.interchange.Interchange;

import java.util.ArrayList;
import java.util.Locale;

public class InterchangeSearchActivity extends BaseActivity implements IBaseView {
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.search_recycleview)
    RecyclerView searchRecycleview;
    private AddTripInterchangeAdapter adapter;
    /**
     * Initial backing list for the adapter; it starts empty, so rows appear only once the user
     * types.
     */
    private ArrayList<Interchange> searchInters = new ArrayList<>();
    @BindView(R.id.til_et_search)
    TextInputLayout tilEtSearch;
    private SelectPresenter presenter;

    @Override
    public void updateView() {

    }

    @Override
    public void refreshViewFail(String msg) {

    }


    @Override
    public void refreshApi(Object result) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The custom back transition runs after the activity has been asked to close.
        overridePendingTransition_with_back();
    }

    @Override
    public void noInternetView(boolean show) {
    }


    @OnClick({R.id.btn_back, R.id.search_view})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.search_view:



                break;
        }
    }

    /**
     * Returns the interchange as Gson JSON under RESULT_TIME_ADD_DATA with RESULT_OK and closes,
     * matching the location screen's result.
     */
    private void selectInterchange(Interchange itc) {

        Intent data = new Intent();
        String jsonItc = new Gson().toJson(itc);

        data.putExtra(IntentExtraConstants.RESULT_TIME_ADD_DATA.getDes(), jsonItc);

        setResult(RESULT_OK, data);
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_keyword);
        ButterKnife.bind(this);

        // The mode comes from the RESULT_TIME_ADD_MODE key, not the TIME_MODE key the location
        // screen reads; anything other than start or mid gets the end title, and a missing extra
        // keeps the layout title.
        String mode = getIntent().getStringExtra(IntentExtraConstants.RESULT_TIME_ADD_MODE.getDes());

        if (mode != null) {
            if (mode.equals(TimePredictionPresenter.POINT_TYPE_START)) {
                txtTitle.setText(getString(R.string.start_pos));

            } else if (mode.equals(TimePredictionPresenter.POINT_TYPE_MID)) {
                txtTitle.setText(getString(R.string.mid_pos));

            } else {
                txtTitle.setText(getString(R.string.end_pos));
            }
        }

        // Showing the field expanded lets the user type immediately, without first tapping the
        // search icon.
        searchView.setIconifiedByDefault(false);
        searchView.setQueryHint(getString(R.string.plz_keyword));
        searchView.setInputType(InputType.TYPE_CLASS_TEXT);

        presenter = new SelectPresenter(this);
        // Loaded once; every keystroke filters this snapshot instead of querying the database
        // again.
        ArrayList<Interchange> list = presenter.getAllInterchange();

        setAdapter();
        setSearchView(list);
    }


    private void setSearchView(final ArrayList<Interchange> list) {


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Input rejected by InputRegexMatches shows an error and returns before the list
                // is changed, so the previous results stay on screen.
                if (!InputRegexMatches.isValid(newText)) {
                    tilEtSearch.setErrorEnabled(true);
                    tilEtSearch.setError(getResources().getString(R.string.invalid_input));
                    return false;
                }
                tilEtSearch.setErrorEnabled(false);
                tilEtSearch.setError(null);

                // Matching is a case-insensitive substring test on fullName in the default locale,
                // keeping the preloaded order; for example, "tai" matches any name containing
                // "Tai".
                if (!newText.equals("")) {
                    final ArrayList<Interchange> newValues = new ArrayList<>();
                    for (Interchange itc : list) {
                        //if the existing elements contains the search input
                        if (itc.fullName.toLowerCase(Locale.getDefault()).contains(newText.toLowerCase(Locale.getDefault()))) {
                            newValues.add(itc);
                        }
                    }

                    adapter.setListData(newValues);
                    // The listener is rebuilt for each filter so a tapped position indexes into
                    // this newValues list.
                    adapter.setMonItemClickListener(new AddTripInterchangeAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View view, int position) {
                            selectInterchange(newValues.get(position));
                        }
                    });

                } else {
                    // Clearing the query empties the list rather than showing every interchange.
                    ArrayList<Interchange> newValues = new ArrayList<>();
                    adapter.setListData(newValues);
                }

                // Returning false leaves the SearchView's default handling in place.
                return false;
            }
        });
    }

    private void setAdapter() {
        adapter = new AddTripInterchangeAdapter(this, LanguageHandler.getPersistedData(this, "zh_tw").equals("zh_tw"), searchInters, false);
        LinearLayoutManager recyclerViewLayoutManager = new LinearLayoutManager(this);
        recyclerViewLayoutManager.setOrientation(RecyclerView.VERTICAL);
        searchRecycleview.setLayoutManager(recyclerViewLayoutManager);
        searchRecycleview.setAdapter(adapter);
    }

    @Override
    public Context getContext() {
        return this;
    }

}
