/*
 * Shows a full-screen pager of images with a title, both taken from the launching intent, and
 * keeps a row of bullet indicators in step with the visible page. onCreate binds the views, reads
 * the intent and sizes the adapter, attaches the page listener, then inflates one bullet per image
 * before handing the adapter to the pager. The inner adapter builds one fragment per list entry as
 * pages are requested.
 */
package com.dradario.freeguide.activities.main.service.tab;

import android.os.Bundle;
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
import com.dradario.freeguide.superClass.BaseActivity;
import com.dradario.freeguide.utils.old.HackyViewPager;

import common.IntentExtraConstants;

import java.util.ArrayList;

public class GalleryActivity extends BaseActivity {

    /**
     * Shared with the inner adapter, which reads it by position, so it must be filled before the
     * pager gets the adapter.
     */
    private ArrayList<String> listImage;
    private ImagePagerAdapter adapter;

    @BindView(R.id.btn_close)
    ImageView btnClose;
    @BindView(R.id.gallery_name)
    TextView galleryName;
    @BindView(R.id.serviceImagePager)
    HackyViewPager serviceImagePager;
    @BindView(R.id.bullets)
    LinearLayout bullets;

    /**
     * Routes through onBackPressed so the close button gets the same back transition as the system
     * back key.
     */
    @OnClick(R.id.btn_close) public void onViewClicked() {
        onBackPressed();
    }

    public GalleryActivity() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition_with_back();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        initializeElements();
        setUpBehaviour();
        adjustElementsAppearance();
    }

    private void adjustElementsAppearance() {
        // Adds one bullet per image in page order, so child index i always matches pager position
        // i.
        for (int i = 0 ; i < listImage.size() ; ++  i){
            ImageView imageView = (ImageView)getLayoutInflater().inflate(R.layout.indicator_service_area,bullets,false);
            imageView.setBackgroundResource(R.drawable.indicator_service_image);
            bullets.addView(imageView, i);
        }

        // Marks the first bullet active to match the pager's starting page 0.
        bullets.getChildAt(0).setActivated(true);

        serviceImagePager.setAdapter(adapter);
    }

    private void initializeElements() {
        listImage = getIntent().getStringArrayListExtra(IntentExtraConstants.GALLERY_DATA.getDes());
        galleryName.setText(getIntent().getStringExtra(IntentExtraConstants.GALLERY_TITLE.getDes()));
        // The page count is fixed here from the list size.
        adapter = new ImagePagerAdapter(getSupportFragmentManager(), listImage.size());
    }

    private void setUpBehaviour() {
        serviceImagePager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the bullet whose index equals the selected page stays active; e.g.
                // selecting page 2 of 4 leaves children 0, 1 and 3 inactive.
                for(int i = 0; i < bullets.getChildCount(); i++)
                    bullets.getChildAt(i).setActivated(i == position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }



    /**
     * getItem is asked for positions 0 to pageSize-1 and wraps that list entry in a new
     * GalleryFragment.
     */
    public class ImagePagerAdapter extends FragmentStatePagerAdapter{

        private final int pageSize;

        public ImagePagerAdapter(FragmentManager fragmentManager, int pageSize){
            super(fragmentManager);
            this.pageSize = pageSize;
        }

        @Override
        public int getCount() {
            return pageSize;
        }

        @Override
        public Fragment getItem(int position) {
            return GalleryFragment.newInstance(listImage.get(position));
        }
    }
}
