/*
 * Loads both trip lists from the local database, shows each in a checkbox list, and keeps every
 * ticked trip in one shared set. Row clicks and the select-all menu both write to that set, and
 * the delete button turns it into the activity result. Nothing is deleted here.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.TripplanDeleteAdapter;
import com.dradario.freeguide.databinding.ActivityTimePredictionDeleteBinding;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;

import common.IntentExtraConstants;
import common.library.db.dbfreeway.DbFreewayOpenHelper;
import common.library.db.dbfreeway.model.Tripplan;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Picks saved trips to delete, in the same two lists as the time-prediction screen (by time, by
 * distance). Delete returns the picked trips as JSON under RESULT_TIME_DATA with RESULT_OK; the
 * caller removes them, locally and on the server for subscribed ones.
 */
public class DeleteActivity extends BaseActivity {

    private ActivityTimePredictionDeleteBinding binding;
    /**
     * Ticks from both lists go into one set. Being a LinkedHashSet, it keeps the order of the
     * picks, and the JSON result lists the trips in that order.
     */
    private final Set<Tripplan> selected = new LinkedHashSet<>();
    /**
     * Kept as fields so that selectAll can add every row of both lists.
     */
    private ArrayList<Tripplan> t_arrayList, d_arrayList;
    private TripplanDeleteAdapter adapter_t, adapter_d;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTimePredictionDeleteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.delete_time_trip);

        DbFreewayOpenHelper dbHelper = DbFreewayOpenHelper.getInstance(this);
        // Each list is its own query, so a trip present in both lists is a separate object in
        // each.
        t_arrayList = dbHelper.getTripPLanListByShortTime();
        d_arrayList = dbHelper.getTripPLanListByDistance();
        adapter_t = setList(binding.recycleviewTime, t_arrayList);
        adapter_d = setList(binding.recycleviewDistant, d_arrayList);
        // An empty list hides its whole section. The divider follows the distance list only. The
        // prompt to add a trip shows only when both lists are empty.
        binding.tripListTLayout.setVisibility(t_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tripListDLayout.setVisibility(d_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.diver.setVisibility(d_arrayList.isEmpty() ? View.GONE : View.VISIBLE);
        binding.txtPlzAddTrip.setVisibility(t_arrayList.isEmpty() && d_arrayList.isEmpty() ? View.VISIBLE : View.GONE);

        setSpinner();
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        binding.cancelBtn.setOnClickListener(v -> onBackPressed());
        // The result is set even when nothing is ticked. In that case the extra holds an empty
        // JSON array and the caller still gets RESULT_OK.
        binding.deleteBtn.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(IntentExtraConstants.RESULT_TIME_DATA.getDes(),
                    new Gson().toJson(new ArrayList<>(selected))));
            finish();
            // Applies the same transition that onBackPressed uses, so leaving by delete animates
            // like leaving by back.
            overridePendingTransition_with_back();
        });
    }

    /**
     * Builds and attaches the adapter for one list and returns it so that selectAll can redraw its
     * checkboxes later. The click handler captures this list, so a row position indexes the same
     * list the adapter shows.
     */
    private TripplanDeleteAdapter setList(RecyclerView recyclerView, ArrayList<Tripplan> list) {
        TripplanDeleteAdapter adapter = new TripplanDeleteAdapter(this, list);
        adapter.isIs_delete_mode(true);
        // The row's checkbox has already changed when its click arrives.
        adapter.setonItemClickListener((view, position) -> {
            // Adds or removes the trip according to the checkbox's state at the time of the click.
            // This keeps the set in step with what is on screen.
            if (((CheckBox) view).isChecked()) selected.add(list.get(position));
            else selected.remove(list.get(position));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /**
     * The list control opens the select all / unselect all menu.
     */
    private void setSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, getResources().getStringArray(R.array.delete_item));
        adapter.setDropDownViewResource(R.layout.spinner_item);
        binding.spinnerDelete.setAdapter(adapter);
        binding.spinnerDelete.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 of the menu selects all rows, and any other position clears every
                // pick.
                selectAll(position == 0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The confirm button only opens the spinner's menu; it does not delete anything.
        binding.btnConfirmDelete.setOnClickListener(v -> binding.spinnerDelete.performClick());
    }

    /**
     * Clears the set first and then, for select-all, adds every trip from both lists, time list
     * first. The set therefore matches the checkboxes exactly, and earlier single picks do not
     * linger.
     */
    private void selectAll(boolean b) {
        selected.clear();
        if (b) {
            selected.addAll(t_arrayList);
            selected.addAll(d_arrayList);
        }
        // Both adapters are told as well, so that the visible checkboxes match the set.
        adapter_t.select_all(b);
        adapter_d.select_all(b);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
