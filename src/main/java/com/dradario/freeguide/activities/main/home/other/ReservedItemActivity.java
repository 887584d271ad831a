/*
 * Shows one reserved item decoded from the RESERVED_ITEM extra that the other-info list sends, and
 * closes at once if nothing decodes. The title fills both the toolbar and the detail title. The
 * picture and link rows are hidden when their strings are empty, and the type icon is always
 * hidden. The no-internet banner follows networkStateEvent, which first runs with the main
 * screen's connection state.
 */
package com.dradario.freeguide.activities.main.home.other;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.databinding.ActivityReservedItemBinding;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;
import common.library.response.ReservedItemsResponse;

/**
 * One reserved item of the other-info list, given as JSON in the RESERVED_ITEM extra: title, date,
 * text and picture; the link row, shown only when the item has a link, opens it in the browser.
 */
public class ReservedItemActivity extends BaseActivity {

    private ActivityReservedItemBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReservedItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnClose.setOnClickListener(v -> onBackPressed());
        // Must run after binding is set, because networkStateEvent reads binding.txtNoInternet.
        networkStateEvent(MainActivity.getInternetConnect());

        ReservedItemsResponse.ReservedItem item = new Gson().fromJson(
                getIntent().getStringExtra(IntentExtraConstants.RESERVED_ITEM.getDes()), ReservedItemsResponse.ReservedItem.class);
        // Gson gives null for a missing or empty extra, so the screen closes before any view is
        // filled.
        if (item == null) {
            finish();
            return;
        }
        binding.txtTitle.setText(item.getTitle());
        binding.txtNewsDetailTitle.setText(item.getTitle());
        binding.txtNewsDetailDate.setText(item.getDate());
        binding.txtNewsDetailContent.setText(item.getContent());
        // This screen never sets a type icon, so the view is hidden.
        binding.imgNewsDetailType.setVisibility(View.GONE);
        if (TextUtils.isEmpty(item.getPicture()))
            binding.imgNewsDetail.setVisibility(View.GONE);
        else
            Picasso.get().load(item.getPicture()).error(R.mipmap.img_sub).into(binding.imgNewsDetail);
        binding.layoutNewsLink.setVisibility(TextUtils.isEmpty(item.getLink()) ? View.GONE : View.VISIBLE);
        // The listener is set even when the row is hidden, but a GONE row cannot be tapped, so it
        // only fires when there is a link.
        binding.layoutNewsLink.setOnClickListener(v -> openBroswer(item.getLink()));
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        binding.txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
