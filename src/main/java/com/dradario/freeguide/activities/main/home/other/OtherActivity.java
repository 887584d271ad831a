package com.dradario.freeguide.activities.main.home.other;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradario.freeguide.R;
import com.dradario.freeguide.adapter.OtherAdapter;
import com.dradario.freeguide.databinding.ActivityOtherBinding;
import com.dradario.freeguide.superClass.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Other information (其他資訊): a list of the information pages, each row opening its page. Opened
 * from the bottom, so it closes downwards.
 */
public class OtherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityOtherBinding binding = ActivityOtherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnBack.setOnClickListener(v -> onBackPressed());

        // The rows in this order: road shoulder opening times, freeway map pictures.
        OtherAdapter adapter = new OtherAdapter(this, new ArrayList<>(Arrays.asList(
                getString(R.string.open_shoulder), getString(R.string.other_highway_map))));
        adapter.setonItemClickListener((v, pos) -> {
            Class<?> page = pos == 0 ? RoadShoulderActivity.class : BigMapActivity.class;
            start_intent(new Intent(this, page), R.anim.slide_right_to_left, R.anim.fade_out);
        });
        binding.recycleviewOther.setLayoutManager(new LinearLayoutManager(this));
        binding.recycleviewOther.setAdapter(adapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_x();
    }
}
