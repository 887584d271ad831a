/*
 * Shows a three-page image tutorial in a pager with one indicator bullet per page, then opens
 * MainActivity. onCreate binds the views, reads the teaching-mode extra and fetches the User
 * before load runs. load builds the image list and adapter, installs the page listener, adds the
 * bullets and styles the checkbox, in that order. The page listener moves the active bullet and
 * switches which controls and caption are visible. Skipping, or ticking the checkbox, clears the
 * user's teach flag.
 */
package com.dradario.freeguide.activities.main.home.setting;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.activities.main.service.tab.GalleryFragment;
import com.dradario.freeguide.model.User;
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.old.HackyViewPager;

import common.IntentExtraConstants;

import java.util.ArrayList;

public class TeachingActivity extends BaseActivity {
    @BindView(R.id.teach_txt)
    TextView teachTxt;
    @BindView(R.id.functionImagePager)
    HackyViewPager functionImagePager;
    @BindView(R.id.bullets)
    LinearLayout bullets;
    @BindView(R.id.txt_skip)
    TextView txtSkip;
    @BindView(R.id.checkbox_no_show)
    CheckBox checkboxNoShow;
    @BindView(R.id.btn_start)
    ImageView btnStart;
    @BindView(R.id.btn_close)
    ImageView btnClose;
    private ImagePagerAdapter adapter;
    private ArrayList<Integer> listImage;
    /**
     * Stays true unless the TEACHING_MODE extra equals "1". It decides which controls
     * onPageSelected shows and hides.
     */
    private boolean mode = true;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Assigned in onCreate before load, so the checkbox listener and the skip branch find it set.
     */
    private User user;

    /**
     * btn_close behaves like Back and then applies the back transition. Start and skip both open
     * MainActivity and finish this activity.
     */
    @OnClick({R.id.btn_close, R.id.btn_start, R.id.txt_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_close:
                onBackPressed();
                overridePendingTransition_with_back();
                break;
            case R.id.btn_start:
                appStart();
                break;
            case R.id.txt_skip:
                // Skip clears the teach flag whatever the checkbox state is, then starts the app
                // the same way as the start button.
                user.setTeach_flag(false);
                appStart();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teach);
        ButterKnife.bind(this);
        String mode = getIntent().getStringExtra(IntentExtraConstants.TEACHING_MODE.getDes());
        // The null check covers a missing extra, in which case the default controls stay and mode
        // remains true. In mode "1" the page listener never touches skip, start or the checkbox,
        // so hiding them here keeps them hidden.
        if (mode != null && mode.equals("1")) {
            this.mode = false;
            btnClose.setVisibility(View.VISIBLE);
            txtSkip.setVisibility(View.GONE);
            btnStart.setVisibility(View.GONE);
        }
        // Must come before load, because load attaches a listener that writes to user.
        user = User.getsInstance(this);
        load();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setImmersionBar("full");
    }

    /**
     * Requires initializeElements first, since it iterates listImage and sets the adapter built
     * there. It adds one bullet per image and marks bullet 0 active by hand, because setting the
     * adapter does not call onPageSelected for the first page.
     */
    private void adjustElementsAppearance() {
        for (int i = 0; i < listImage.size(); i++) {
            // attachToRoot is false so addView can insert the bullet at index i itself.
            ImageView row = (ImageView) getLayoutInflater().inflate(R.layout.indicator_tech, bullets, false);
            row.setBackgroundResource(R.drawable.indicator_function_image);
            bullets.addView(row, i);
        }
        bullets.getChildAt(0).setActivated(true);
        functionImagePager.setAdapter(adapter);
    }

    private void appStart() {
        // Finishing right after the start keeps this tutorial off the back stack, so Back from
        // MainActivity does not return here.
        start_intent(new Intent(TeachingActivity.this, MainActivity.class), R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void initializeElements() {
        // The isTablet resource chooses the pad image set; both branches add exactly three images.
        boolean isTablet = this.getResources().getBoolean(R.bool.isTablet);
        listImage = new ArrayList<>();
        if (isTablet) {
            listImage.add(R.mipmap.bg_intro_1_pad);
            listImage.add(R.mipmap.bg_intro_2_pad);
            listImage.add(R.mipmap.bg_intro_3_pad);
        } else {
            listImage.add(R.mipmap.bg_intro_1);
            listImage.add(R.mipmap.bg_intro_2);
            listImage.add(R.mipmap.bg_intro_3);
        }
        // pageSize is fixed at the list size, here 3. getItem indexes listImage directly, so the
        // list must keep at least that many entries.
        adapter = new ImagePagerAdapter(getSupportFragmentManager(), listImage.size());
    }

    private void load() {
        initializeElements();
        setUpBehaviour();
        adjustElementsAppearance();
        // States are matched top to bottom. A disabled box takes the first row, and an enabled one
        // takes the unchecked or checked row; disabled and unchecked share the disable colour.
        ColorStateList colorStateList =
                new ColorStateList(
                        new int[][]{
                                new int[]{-android.R.attr.state_enabled}, //disabled
                                new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, //unchecked
                                new int[]{android.R.attr.state_enabled, android.R.attr.state_checked} //checked
                        },
                        new int[]{
                                getResources().getColor(R.color.dialog_rbtn_disable),
                                getResources().getColor(R.color.dialog_rbtn_disable),
                                getResources().getColor(R.color.dialog_rbtn_enable)
                        }
                );
        checkboxNoShow.setButtonTintList(colorStateList);
        // Set before the listener is attached, so this initial setChecked does not write to user.
        checkboxNoShow.setChecked(false);
        checkboxNoShow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A ticked box stores the inverse: ticking sets teach_flag to false, and unticking
                // sets it back to true.
                user.setTeach_flag(!isChecked);
            }
        });
    }

    private void setUpBehaviour() {
        functionImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Exactly one bullet is active: the one whose index equals the selected page.
                for (int i = 0; i < bullets.getChildCount(); i++) {
                    bullets.getChildAt(i).setActivated(i == position);
                }
                if (mode) {
                    // Page 2 is the last of the three images. There the caption, and in default
                    // mode the skip link, give way to the start button and the checkbox.
                    if (position == 2) {
                        checkboxNoShow.setVisibility(View.VISIBLE);
                        txtSkip.setVisibility(View.GONE);
                        btnStart.setVisibility(View.VISIBLE);
                        teachTxt.setVisibility(View.GONE);
                    } else {
                        checkboxNoShow.setVisibility(View.GONE);
                        txtSkip.setVisibility(View.VISIBLE);
                        btnStart.setVisibility(View.GONE);
                        teachTxt.setVisibility(View.VISIBLE);
                        // Pages 0 and 1 get different captions. Any other non-last page would also
                        // show teach_two.
                        if (position == 0) {
                            teachTxt.setText(R.string.teach_one);
                        } else {
                            teachTxt.setText(R.string.teach_two);
                        }
                    }
                } else {
                    // In mode "1" only the caption changes, using the same per-page texts as the
                    // default mode.
                    if (position == 2) {
                        teachTxt.setVisibility(View.GONE);
                    } else {
                        teachTxt.setVisibility(View.VISIBLE);
                        if (position == 0) {
                            teachTxt.setText(R.string.teach_one);
                        } else {
                            teachTxt.setText(R.string.teach_two);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Non-static inner class, so getItem can read the activity's listImage.
     * FragmentStatePagerAdapter creates a GalleryFragment for a page on demand and may discard it
     * when it leaves view.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter {

        private final int pageSize;

        public ImagePagerAdapter(FragmentManager fm, int pageSize) {
            super(fm);
            this.pageSize = pageSize;
        }

        @Override
        public int getCount() {
            return pageSize;
        }

        @Override
        public Fragment getItem(int i) {
            // Each page fragment is built from the image resource at the same index.
            return GalleryFragment.newInstance(listImage.get(i));
        }
    }
}
