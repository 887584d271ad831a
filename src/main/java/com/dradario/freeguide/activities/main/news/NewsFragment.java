/*
 * Hosts the news screen, swapping a child container between a news list and an advertise page
 * through two tab buttons. onCreateView binds the views, creates both child fragments and opens
 * the news tab. Clicks go through onViewClicked either to setTabBg, which restyles the tabs and
 * swaps the child, or to setFilterDialog, which writes the shared mode field and pushes it to the
 * list fragment. A back press always returns MainActivity to tab 0 and consumes the event.
 */
package com.dradario.freeguide.activities.main.news;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradario.freeguide.R;
import com.dradario.freeguide.activities.main.MainActivity;
import com.dradario.freeguide.superClass.BaseFragment;
import com.dradario.freeguide.utils.liors.ChoicePopDialog;
import com.github.ikidou.fragmentBackHandler.FragmentBackHandler;
import com.socks.library.KLog;

import java.util.ArrayList;

public class NewsFragment extends BaseFragment implements FragmentBackHandler {

    @BindView(R.id.icon_sort)
    ImageView iconSort;
    @BindView(R.id.btn_news)
    TextView btnNews;
    @BindView(R.id.btn_advertise)
    TextView btnAdvertise;

    private View view;
    private NewsListFragment newsListFragment;
    private AdvertiseFragment advertiseFragment;
    private ChoicePopDialog choicePopDialog;
    /**
     * Starts as "important", the value tied to the first sort option that the dialog preselects.
     */
    private String mode = "important";
    /**
     * Taken from the runtime class name and passed as the tag on every child fragment swap.
     */
    private final String TAG = getClass().getSimpleName();

    public static NewsFragment newInstance(int index) {
        // The index travels in the arguments under "fragment_index".
        Bundle args = new Bundle();
        args.putInt("fragment_index", index);
        NewsFragment newsFragment = new NewsFragment();
        newsFragment.setArguments(args);
        return newsFragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public boolean onBackPressed() {
        MainActivity.getIns().setCurrentTab(0);
        // Returning true tells the back handler this fragment consumed the press, so it does not
        // propagate further.
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_news, container, false);
        // Must happen before setTabBg, which touches btnNews, btnAdvertise and iconSort.
        ButterKnife.bind(this, view);

        // New child instances are made on each view creation, and they must exist before
        // setTabBg(0) hands newsListFragment to the container.
        newsListFragment = new NewsListFragment();
        advertiseFragment = new AdvertiseFragment();
        setTabBg(0);

        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onVisible() {
        super.onVisible();

    }

    @OnClick({ R.id.icon_sort, R.id.btn_news, R.id.btn_advertise })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.icon_sort:
                setFilterDialog();
                break;
            case R.id.btn_news:
                setTabBg(0);
                break;
            case R.id.btn_advertise:
                setTabBg(1);
                break;
        }
    }

    private void setFilterDialog() {
        // The list order fixes the indexes onSure receives: 0 maps to "important" and 1 to
        // "times".
        ArrayList<String> menu = new ArrayList<>();
        menu.add(getString(R.string.sort_content_one));
        menu.add(getString(R.string.sort_content_two));

        // The dialog and its listener are built on the first call only; later calls just reshow
        // it, so the menu built here on later calls goes unused.
        if (choicePopDialog == null) {
            choicePopDialog = new ChoicePopDialog(this.getActivity(), getString(R.string.sort_title), "",
                    getString(R.string.confirm), "", menu, new ChoicePopDialog.onBtnClickListener() {
                @Override
                public void onExit() {}

                @Override
                public void onSure(int num) {
                    KLog.e("gg", num + "");
                    switch (num) {
                        case 0:
                            mode = "important";
                            // Updating the selected item means a reopened dialog highlights the
                            // current choice.
                            choicePopDialog.setSelect_item(getString(R.string.sort_content_one));
                            break;
                        case 1:
                            mode = "times";
                            choicePopDialog.setSelect_item(getString(R.string.sort_content_two));
                            break;
                    }
                    // This runs for any index; if num is outside 0 and 1, the unchanged mode is
                    // passed again.
                    newsListFragment.setFilterMode(mode);
                }
            });
            // Preselects the first option so the dialog agrees with the default mode.
            choicePopDialog.setSelect_item(getString(R.string.sort_content_one));
            choicePopDialog.show();
        } else {
            choicePopDialog.show();
        }
    }

    private void setTabBg(int position) {
        // Position 0 is the news tab and 1 is the advertise tab; any other value changes nothing.
        if (position == 0) {
            btnNews.setBackgroundResource(R.mipmap.tab_bg3);
            btnAdvertise.setBackground(null);
            // The sort icon shows only on the news tab, since sorting only feeds newsListFragment.
            iconSort.setVisibility(View.VISIBLE);

            btnNews.setTextColor(getResources().getColor(R.color.pine_green));
            btnAdvertise.setTextColor(getResources().getColor(R.color.tree_green));

            changeFragmentNonBackStack(R.id.fl_news, TAG, newsListFragment);
            // Each tab switch is reported through gaSelectContent with a different array resource
            // per tab.
            gaSelectContent(R.array.ga_68);
        } else if (position == 1) {
            btnAdvertise.setBackgroundResource(R.mipmap.tab_bg3);
            btnNews.setBackground(null);
            iconSort.setVisibility(View.GONE);

            btnNews.setTextColor(getResources().getColor(R.color.tree_green));
            btnAdvertise.setTextColor(getResources().getColor(R.color.pine_green));

            changeFragmentNonBackStack(R.id.fl_news, TAG, advertiseFragment);
            gaSelectContent(R.array.ga_69);
        }
    }
}
