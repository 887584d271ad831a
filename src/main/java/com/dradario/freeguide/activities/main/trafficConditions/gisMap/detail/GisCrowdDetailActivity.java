/*
 * Reads a crowd marker's data from the intent, titles the screen with the first point's city, and
 * lists every point through a small adapter defined inside the activity. Each row shows the level
 * icon and text, name, city, coordinates and time.
 */
package com.dradario.freeguide.activities.main.trafficConditions.gisMap.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradario.freeguide.databinding.ActivityGisCrowdDetailBinding;
import com.dradario.freeguide.databinding.RvItemCrowdListBinding;
import com.dradario.freeguide.model.gis.Gis_Crowd_Data;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

import java.util.List;

/**
 * Lists the crowd points of a map marker: level icon and label, place, city, position and time.
 */
public class GisCrowdDetailActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding replaces findViewById for the screen's views.
        ActivityGisCrowdDetailBinding binding = ActivityGisCrowdDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivBack.setOnClickListener(v -> onBackPressed());
        // The marker arrives as a Serializable extra. A missing extra makes the next line throw
        // NullPointerException.
        Gis_Crowd_Data crowdData = (Gis_Crowd_Data) getIntent().getSerializableExtra(IntentExtraConstants.GIS_CUSTOM_OBJECT.getDes());
        // The title comes from the first point only, so an empty list throws
        // IndexOutOfBoundsException here.
        binding.tvToolBarTitle.setText(crowdData.getObj().get(0).getCity());
        binding.rvEvenList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shares this list rather than copying it.
        binding.rvEvenList.setAdapter(new CrowdAdapter(crowdData.getObj()));
    }

    /**
     * Static, so it holds no reference to the activity, only to the list it shows.
     */
    private static class CrowdAdapter extends RecyclerView.Adapter<CrowdAdapter.ViewHolder> {
        private final List<Gis_Crowd_Data.ObjBean> crowdList;

        CrowdAdapter(List<Gis_Crowd_Data.ObjBean> crowdList) {
            this.crowdList = crowdList;
        }

        @Override
        public int getItemCount() {
            return crowdList.size();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row to itself.
            return new ViewHolder(RvItemCrowdListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            RvItemCrowdListBinding itemBinding = holder.binding;
            Gis_Crowd_Data.ObjBean crowd = crowdList.get(position);
            // getLevelImage supplies a drawable resource id, because setImageResource takes an int
            // resource.
            itemBinding.imgLevel.setImageResource(crowd.getLevelImage());
            itemBinding.tvLevel.setText(crowd.getLevel());
            itemBinding.tvName.setText(crowd.getName());
            itemBinding.tvCity.setText(crowd.getCity());
            // The coordinates are converted with String.valueOf so that setText gets text instead
            // of a number.
            itemBinding.tvLatitude.setText(String.valueOf(crowd.getLatitude()));
            itemBinding.tvLongitude.setText(String.valueOf(crowd.getLongitude()));
            itemBinding.tvTime.setText(crowd.getTime());
            // Hiding the divider on row 0 leaves dividers only between rows. With three points,
            // rows 1 and 2 show one and row 0 does not.
            itemBinding.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
        }

        /**
         * Keeps the row's binding so that onBindViewHolder can reach its views without looking
         * them up again.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            final RvItemCrowdListBinding binding;

            ViewHolder(RvItemCrowdListBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
