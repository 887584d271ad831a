/*
 * Shows one news item decoded from the NEWS_ITEM extra into views bound by ButterKnife, and closes
 * at once if nothing decodes. onCreate fills the type icon, time, title and text from the item's
 * _tw fields. It hides the link row and the picture when their strings are null or empty. A tap on
 * the picture opens BigPicActivity with the same URL. onViewClicked handles close and the link
 * row, and networkStateEvent toggles the no-internet banner.
 */
package com.dradario.freeguide.activities.main.news;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.home.BigPicActivity;
import com.dradario.freeguide.helper.icon.NewIconHelper;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import common.IntentExtraConstants;
import common.library.response.NewsInfoResponse;

/**
 * One news item, given as JSON in the NEWS_ITEM extra: type icon, period, title, text and picture.
 * The picture opens full size; the link row, shown only when the item has a link, opens it in the
 * browser.
 */
public class NewsDetailActivity extends BaseActivity {

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.img_news_detail_type)
    ImageView imgNewsDetailType;
    @BindView(R.id.txt_news_detail_date)
    TextView txtNewsDetailDate;
    @BindView(R.id.txt_news_detail_title)
    TextView txtNewsDetailTitle;
    @BindView(R.id.layout_news_link)
    LinearLayout layoutNewsLink;
    @BindView(R.id.txt_news_detail_content)
    TextView txtNewsDetailContent;
    @BindView(R.id.ing_news_detail)
    ImageView ingNewsDetail;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_no_internet)
    TextView txtNoInternet;

    /**
     * Kept as a field because the link tap reads its URL after onCreate has returned.
     */
    private NewsInfoResponse.NewsItem item;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind, since it sets txtNoInternet.
        networkStateEvent(MainActivity.getInternetConnect());

        item = new Gson().fromJson(getIntent().getStringExtra(IntentExtraConstants.NEWS_ITEM.getDes()), NewsInfoResponse.NewsItem.class);
        // Without an item there is nothing to show.
        if (item == null) {
            finish();
            return;
        }
        // NewIconHelper picks the icon from the type string, and the same string becomes the
        // content description read out by screen readers.
        imgNewsDetailType.setImageResource(NewIconHelper.getIns().getNewItemIcon(item.getType()));
        imgNewsDetailType.setContentDescription(item.getType());
        txtNewsDetailDate.setText(item.getTime());
        txtNewsDetailTitle.setText(item.getTitle_tw());
        txtNewsDetailContent.setText(item.getContent_tw());
        // Hiding the row when there is no link means onViewClicked's link case only runs with a
        // URL.
        layoutNewsLink.setVisibility(isEmpty(item.getUrl_link()) ? View.GONE : View.VISIBLE);

        if (isEmpty(item.getMedia_tw())) {
            ingNewsDetail.setVisibility(View.GONE);
        } else {
            ingNewsDetail.setVisibility(View.VISIBLE);
            Picasso.get().load(item.getMedia_tw()).error(R.mipmap.img_sub).into(ingNewsDetail);
            // BigPicActivity gets the same URL that was loaded here, and the switch uses fade
            // animations.
            ingNewsDetail.setOnClickListener(v -> start_intent(new Intent(this, BigPicActivity.class)
                            .putExtra(IntentExtraConstants.BIG_PIC_URI.getDes(), item.getMedia_tw()),
                    R.anim.fade_in, R.anim.fade_out));
        }
    }

    /**
     * Treats null as empty, so fields missing from the JSON hide their views instead of throwing.
     */
    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    @OnClick({R.id.btn_close, R.id.layout_news_link})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                break;
            case R.id.layout_news_link:
                openBroswer(item.getUrl_link());
                break;
        }
    }

    @Override
    protected void networkStateEvent(boolean connected) {
        txtNoInternet.setVisibility(connected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }
}
