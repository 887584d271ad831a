package com.dradario.freeguide.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.dradario.freeguide.R;
import com.dradario.freeguide.model.Liors_BambooFigure;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItem;
import com.ogaclejapan.smarttablayout.utils.ViewPagerItems;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Pager whose pages each hold a vertical list built from the same titles list.
 */
public class Liors_VpTimePredictItemAdapter extends PagerAdapter {
    private final String TAG = getClass().getSimpleName();
    private final ViewPagerItems pages;
    // Weak references to the pages currently instantiated, keyed by position
    private final SparseArrayCompat<WeakReference<View>> holder;
    private final LayoutInflater inflater;
    private ArrayList<Liors_BambooFigure> titles;

    public Liors_VpTimePredictItemAdapter(ViewPagerItems pages, ArrayList<Liors_BambooFigure> titles) {
        this.pages = pages;
        // Sized to the page count to avoid growing the array as pages are created.
        this.holder = new SparseArrayCompat<>(pages.size());
        this.inflater = LayoutInflater.from(pages.getContext());
        this.titles = titles;
    }

    /**
     * Destroy a page from the pager.
     *
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Drops the weak reference before removing the view, so getPage returns null for destroyed
        // positions.
        holder.remove(position);
        container.removeView((View) object);
    }

    /**
     * Returns the number of pages to be displayed in the ViewPager.
     *
     */
    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Return the current views that are in the ViewPager. <b>This may return
     * null views</b>, so always check the returned value!
     *
     */
    public View getPage(int position) {
        WeakReference<View> ref = holder.get(position);
        return (ref != null) ? ref.get() : null;
    }

    /**
     * Returns the page title for the top indicator
     *
     */
    @Override
    public CharSequence getPageTitle(int position) {
        return getPagerItem(position).getTitle();
    }

    /**
     * Returns the width of the pages that are created.
     *
     */
    @Override
    public float getPageWidth(int position) {
        return getPagerItem(position).getWidth();
    }

    /**
     * Instantiate a page in the view pager.
     *
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = getPagerItem(position).initiate(inflater, container);
        // A page that fails to inflate is not added and gets no list.
        if (page == null) {
            return null;
        }

        container.addView(page);
        // Held weakly so the adapter does not keep removed pages alive.
        holder.put(position, new WeakReference<>(page));
        RecyclerView rv_road_list = page.findViewById(R.id.rv_road_list);
        // Every page gets a new adapter over the same titles, so all pages show the same rows.
        TimePredictLocAdapter mTimePredictLocAdapter = new TimePredictLocAdapter(titles);
        LinearLayoutManager layoutManager = new LinearLayoutManager(pages.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_road_list.setLayoutManager(layoutManager);
        rv_road_list.setAdapter(mTimePredictLocAdapter);
        return page;
    }

    protected ViewPagerItem getPagerItem(int position) {
        return pages.get(position);
    }

    /**
     * Check if this view is assosiated with the object.
     *
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity comparison is enough.
        return (object == view);
    }

}
