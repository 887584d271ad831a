package com.dradario.freeguide.activities.main.home.customPush;

import android.os.Bundle;

import com.dradario.freeguide.databinding.ActivityCustompushInfoBinding;
import com.dradario.freeguide.superClass.BaseActivity;

import common.IntentExtraConstants;

/**
 * Explains one kind of push subscription: the title and text come from the CUSTOM_TITLE and
 * CUSTOM_CONTENT extras. Opened from the bottom, so it closes downwards.
 */
public class CustomPushInfoActivity extends BaseActivity {

    private ActivityCustompushInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCustompushInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra gives null, which the TextView shows as empty text.
        binding.txtTitle.setText(getIntent().getStringExtra(IntentExtraConstants.CUSTOM_TITLE.getDes()));
        binding.txtPushInfo.setText(getIntent().getStringExtra(IntentExtraConstants.CUSTOM_CONTENT.getDes()));
        binding.btnClose.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so that this exit animation replaces the default one for the finish.
        overridePendingTransition_with_x();
    }
}
