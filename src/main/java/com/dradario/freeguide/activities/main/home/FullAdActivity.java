/*
 * Shows a sequence of full-screen ads passed in the intent, one at a time, and then records which
 * ones were seen. Both back and the close button move to the next ad instead of closing directly.
 * On the first back press, when the user's tip flag is on, a tip dialog appears first, and either
 * of its buttons continues to the next ad. When the index runs past the list, saveAndFinish
 * appends a trimmed entry for each shown ad to the "ad_watched" JSON in shared preferences and
 * finishes. If the activity finishes before that point, onDestroy resets HomeFragment's daily
 * full-ad guard.
 */
package com.dradario.freeguide.activities.main.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.news.NewsDetailActivity;
import com.dradario.freeguide.intetrface.ResponseListener;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.socks.library.KLog;

import common.IntentExtraConstants;
import common.library.response.FullADResponse.FullADItem;
import common.library.response.NewsInfoResponse.NewsItem;
import common.spf.SPUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Purpose: 全屏廣告 Activity - 支援連續顯示多則廣告
 */

public class FullAdActivity extends BaseActivity {
    /**
     * One shared Gson instance, used both to parse and to write the "ad_watched" record.
     */
    private static final Gson GSON = new Gson();

    @BindView(R.id.img_full_ad)
    ImageView imgFullAd;
    @BindView(R.id.btn_close)
    ImageView btnClose;

    /**
     * adList is read once in onCreate; currentIndex starts at 0 and only grows, through
     * showNextAd, and is the position the image click and the back logic both act on.
     */
    private ArrayList<FullADItem> adList;      // 廣告列表
    private int currentIndex = 0;               // 當前廣告索引
    private User user;
    private AlertDialog alertDialog;
    /**
     * displayedAds keeps the shown ads in display order for saving; displayedAdIds mirrors their
     * ids so the duplicate check is a set lookup rather than a list scan.
     */
    private List<FullADItem> displayedAds = new ArrayList<>();  // 已顯示的廣告（用於記錄）
    private Set<Integer> displayedAdIds = new HashSet<>();      // 已顯示的廣告 ID（用於快速查詢）
    /**
     * Set to true only on the paths that end the flow on purpose (empty list, saveAndFinish);
     * onDestroy reads it to decide whether to reset the daily guard.
     */
    private boolean isAdFlowCompleted = false;                   // 廣告流程是否完成

    @Override
    public void onBackPressed () {
        KLog.d("FullAdActivity", "[AD Activity] ==================== onBackPressed ====================");

        // super.onBackPressed() is never called, so back never closes the screen directly; it only
        // closes once showNextAd runs past the last ad. The tip dialog can appear only while the
        // first ad (index 0) is on screen.
        if (currentIndex == 0 && user.isShowADTips()) {
            // 第一次按返回鍵，顯示廣告提示
            KLog.d("FullAdActivity", "[AD Activity] 第一次按返回鍵，顯示廣告提示");
            showADTipsAlert();
        } else {
            // 顯示下一則廣告
            showNextAd();
        }
    }

    /**
     * 顯示下一則廣告
     */
    private void showNextAd() {
        KLog.d("FullAdActivity", "[AD Activity] 當前索引: " + currentIndex + " → " + (currentIndex + 1));
        KLog.d("FullAdActivity", "[AD Activity] 總廣告數: " + adList.size());

        // Incremented before the bounds check. With 3 ads, back presses move the index 0→1→2; the
        // next press makes it 3, which is not less than 3, so the flow saves and finishes.
        currentIndex++;

        if (currentIndex < adList.size()) {
            // 還有下一則廣告
            KLog.d("FullAdActivity", "[AD Activity] ✅ 還有下一則廣告（第 " + (currentIndex + 1) + " 則），繼續顯示");
            showCurrentAd();
        } else {
            // 沒有更多廣告
            KLog.d("FullAdActivity", "[AD Activity] ⚠️ 沒有下一則廣告了，儲存並關閉");
            saveAndFinish();
        }
    }

    @OnClick({R.id.img_full_ad, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_full_ad:
                KLog.d("FullAdActivity", "[AD Activity] 點擊廣告圖片");
                // 安全檢查：確保索引有效
                if (adList == null || currentIndex < 0 || currentIndex >= adList.size()) {
                    KLog.e("FullAdActivity", "[AD Activity] ❌ 無效的索引: currentIndex=" + currentIndex + ", adList.size=" + (adList != null ? adList.size() : "null"));
                    break;
                }
                int url_link = adList.get(currentIndex).getUrl_link();
                KLog.d("FullAdActivity", "[AD Activity] url_link=" + url_link);

                // Only positive link ids open a news item; 0 or a negative value makes the tap do
                // nothing.
                if (url_link > 0) {
                    KLog.d("FullAdActivity", "[AD Activity] 準備開啟新聞詳細頁");
                    change_to_news(
                            url_link,
                            new ResponseListener() {
                                @Override
                                public void onFinish (String item) {

                                    // The callback reports failure as an empty string or the
                                    // literal text "null"; anything else is passed on unchanged as
                                    // the NEWS_ITEM extra.
                                    if (item.equals("null") || item.isEmpty()) {
                                        KLog.w("FullAdActivity", "[AD Activity] ⚠️ 新聞資料不存在或載入失敗");
                                        Toast.makeText(
                                                FullAdActivity.this,
                                                "無法開啟新聞，請稍後再試",
                                                Toast.LENGTH_SHORT
                                        ).show();
                                    } else {
                                        KLog.d("FullAdActivity", "[AD Activity] 取得新聞資料，開啟 NewsDetailActivity");
                                        Intent intent = new Intent(FullAdActivity.this, NewsDetailActivity.class);
                                        // 新聞資料
                                        intent.putExtra(IntentExtraConstants.NEWS_ITEM.getDes(), item);
                                        startActivity(intent);
                                        overridePendingTransition(R.anim.slide_right_to_left, R.anim.fade_out);
                                    }

                                }
                            }
                    );
                }
                break;

            case R.id.btn_close:
                KLog.d("FullAdActivity", "[AD Activity] 點擊關閉按鈕");
                onBackPressed();
                break;
        }
    }

    private void showADTipsAlert () {
        // Built once and reused, so repeated tip prompts share the same dialog and its listeners.
        if (alertDialog == null) {
            alertDialog = new AlertDialog
                    .Builder(this)
                    .setTitle(R.string.ALT_TITLE_TIPS_AD)
                    .setMessage(R.string.ALT_CONTENT_TIPS_AD)
                    .setPositiveButton(
                            R.string.confirm,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick (DialogInterface dialogInterface, int i) {
                                    KLog.d("FullAdActivity", "[AD Activity] 使用者點擊「確認」，繼續顯示下一則");
                                    dialogInterface.dismiss();
                                    // 確認後顯示下一則廣告（而不是直接關閉）
                                    showNextAd();
                                }
                            }
                    )
                    .setNegativeButton(
                            R.string.no_show_again,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick (DialogInterface dialogInterface, int i) {
                                    KLog.d("FullAdActivity", "[AD Activity] 使用者點擊「不再顯示」，儲存設定並繼續");
                                    // Clearing the flag makes later index-0 back presses skip this
                                    // dialog, because onBackPressed checks isShowADTips() first.
                                    user.setShowADTips(false);
                                    dialogInterface.dismiss();
                                    // 不再顯示後也顯示下一則廣告
                                    showNextAd();
                                }
                            }
                    )
                    .create();
        }
        // Skips show() when the dialog is already on screen.
        if (
                alertDialog != null &&
                        !alertDialog.isShowing()
        ) {
            alertDialog.show();
        }

    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_ad);
        ButterKnife.bind(this);

        // Loaded before the list is read because onBackPressed depends on user's tip flag.
        user = User.getsInstance(this);

        try {
            // 取得廣告列表
            adList = getIntent().getParcelableArrayListExtra("AD_LIST");

            KLog.d("FullAdActivity", "[AD Activity] ==================== onCreate ====================");
            KLog.d("FullAdActivity", "[AD Activity] Intent extras: " + getIntent().getExtras());
            KLog.d("FullAdActivity", "[AD Activity] 收到廣告列表，數量=" + (adList != null ? adList.size() : "null"));

            // An empty or missing list counts as a completed flow, so onDestroy will not reset the
            // daily guard for this finish.
            if (adList == null || adList.isEmpty()) {
                KLog.w("FullAdActivity", "[AD Activity] ❌ 廣告列表為空，關閉 Activity");
                isAdFlowCompleted = true;
                finish();
                return;
            }

            // 列出所有廣告詳細信息
            KLog.d("FullAdActivity", "[AD Activity] ========== 廣告列表內容 ==========");
            for (int i = 0; i < adList.size(); i++) {
                FullADItem item = adList.get(i);
                KLog.d("FullAdActivity", "[AD Activity] 廣告 " + (i + 1) + "/" + adList.size() + ": ID=" + item.getId() + ", 標題=" + item.getTitle());
            }
            KLog.d("FullAdActivity", "[AD Activity] ====================================");

            // 顯示第一則廣告
            showCurrentAd();
        } catch (Exception e) {
            KLog.e("FullAdActivity", "[AD Activity] ❌ onCreate 發生錯誤: " + e.getMessage());
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onResume () {
        super.onResume();
        gaScreenName(R.string.ga_advertise);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();

        // 如果廣告流程未完成就被銷毀，重置當日檢查守衛
        if (isFinishing() && !isAdFlowCompleted) {
            KLog.d("FullAdActivity", "[AD Activity] 廣告流程未完成即被銷毀，重置當日檢查守衛");
            HomeFragment.resetFullAdDailyGuard();
        }

        // Dismisses a dialog still showing so it is not left attached to the destroyed window,
        // then drops the reference.
        if (alertDialog != null) {
            if (alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
            alertDialog = null;
        }
    }

    // 檢查new item id 是否存在news
    private boolean is_available (int news_item_id) {

        // Scans every news item in the user's stored list without stopping early and returns true
        // if any id equals the given one.
        Boolean isExist = false;

        for (NewsItem elem_news_item : User.getsInstance(this).getNewsItems()) {
            if (elem_news_item.getId() == news_item_id) {
                isExist = true;
            }
        }

        return isExist;
    }

    /**
     * 顯示當前廣告
     */
    private void showCurrentAd () {
        KLog.d("FullAdActivity", "[AD Activity] showCurrentAd: currentIndex=" + currentIndex + ", 總數=" + adList.size());

        // Mirrors showNextAd's end check so that any caller past the end goes straight to saving
        // and finishing.
        if (currentIndex >= adList.size()) {
            KLog.d("FullAdActivity", "[AD Activity] 已顯示完所有廣告，準備儲存並關閉");
            saveAndFinish();
            return;
        }

        FullADItem currentAd = adList.get(currentIndex);
        KLog.d("FullAdActivity", "[AD Activity] 顯示廣告: ID=" + currentAd.getId() + ", 標題=" + currentAd.getTitle());

        // 載入廣告圖片
        if (currentAd.getMedia_tw() != null) {
            KLog.d("FullAdActivity", "[AD Activity] 載入圖片: " + currentAd.getMedia_tw());
            Glide.with(this)
                    .load(currentAd.getMedia_tw())
                    .into(imgFullAd);
        }

        // 設置圖片描述
        if (currentAd.getTitle() != null) {
            imgFullAd.setContentDescription(currentAd.getTitle());
        }

        // 記錄此廣告已顯示（用於後續儲存）
        // 注意：只在第一次顯示時添加到 displayedAds，避免重複
        if (!displayedAdIds.contains(currentAd.getId())) {
            displayedAds.add(currentAd);
            displayedAdIds.add(currentAd.getId());
            KLog.d("FullAdActivity", "[AD Activity] 記錄已顯示，目前已顯示數量=" + displayedAds.size());
        }
    }

    /**
     * 儲存已顯示的廣告並關閉 Activity
     */
    private void saveAndFinish () {
        KLog.d("FullAdActivity", "[AD Activity] saveAndFinish: 準備儲存 " + displayedAds.size() + " 則已顯示的廣告");

        // 標記廣告流程已完成（防止 onDestroy 重置每日守衛）
        isAdFlowCompleted = true;

        if (!displayedAds.isEmpty()) {
            try {
                SPUtils spUtils = SPUtils.getInstance(this, "SharePref");

                // 讀取現有的已看過記錄
                Type type1 = new TypeToken<ArrayList<FullADItem>>() {}.getType();
                // Parses the stored JSON array back into a list of ad items.
                ArrayList<FullADItem> watchedList = GSON.fromJson(
                        spUtils.getString("ad_watched"),
                        type1
                );

                // A null parse result, such as when no record is stored yet, starts a fresh list.
                if (watchedList == null) {
                    watchedList = new ArrayList<>();
                }

                KLog.d("FullAdActivity", "[AD Activity] 讀取現有已看過記錄: " + watchedList.size() + " 則");

                // 將已顯示的廣告加入記錄（只保留 ID 和 start_date，不保存圖片 URL）
                for (FullADItem ad : displayedAds) {
                    // 創建只包含必要資料的廣告物件
                    FullADItem simplified = new FullADItem();
                    simplified.setId(ad.getId());
                    simplified.setPublish_start_date(ad.getPublish_start_date());

                    // New entries are appended after the existing ones; no existing entry is
                    // checked or removed.
                    watchedList.add(simplified);
                    KLog.d("FullAdActivity", "[AD Activity] 新增到已看過: ID=" + ad.getId() + ", start_date=" + ad.getPublish_start_date());
                }

                // 儲存更新後的記錄
                spUtils.putString("ad_watched", GSON.toJson(watchedList));
                KLog.d("FullAdActivity", "[AD Activity] 儲存完成，總共 " + watchedList.size() + " 則已看過記錄");

            } catch (Exception e) {
                KLog.e("FullAdActivity", "[AD Activity] saveAndFinish error: " + e);
                e.printStackTrace();
            }
        } else {
            KLog.d("FullAdActivity", "[AD Activity] 沒有需要儲存的廣告");
        }

        KLog.d("FullAdActivity", "[AD Activity] 關閉 Activity");
        this.finish();
        // Set right after finish() so the fade_in/disappear pair replaces the default exit
        // animation.
        this.overridePendingTransition(R.anim.fade_in, R.anim.disappear);
    }

}
