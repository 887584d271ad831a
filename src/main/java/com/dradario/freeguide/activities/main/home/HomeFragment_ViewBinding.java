/*
 * Looks up HomeFragment's home-screen views under the root view it is given, assigns them to the
 * fragment's fields and sends every button's click to one onViewClicked(View). The constructor
 * resolves ids in layout order and throws at the first required view that is missing or of the
 * wrong type, so a layout change shows up as soon as the binding is created. Each clickable view
 * is also held in a private field here, because unbind nulls the fragment's fields first and then
 * needs these references to remove the listeners.
 */
package com.dradario.freeguide.activities.main.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

/**
 * Binds HomeFragment's buttons, backgrounds and switch in the view given to ButterKnife.bind;
 * the home buttons, the marquee and the view id/marquee_layout forward clicks to
 * onViewClicked.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what blocks a second unbind.
   */
  private HomeFragment target;

  /**
   * These fields keep the clickable views only so unbind can detach their listeners; nothing else
   * reads them.
   */
  private View viewBtnServiceCall;

  private View viewBtnPoliceCall;

  private View viewBtnInstantImage;

  private View viewBtnAnotherRoad;

  private View viewBtnSet;

  private View viewBtnMore;

  private View viewBtnFavorite;

  private View viewBtnInstantRoad;

  private View viewBtnFreeway5;

  private View viewBtnCustomPush;

  private View viewBtnPbs;

  private View viewBtnSpeak;

  private View viewMarqueeTextview;

  /**
   * Holds the marquee_layout view, which has no field on the fragment and is bound only for its
   * click, so this is its single reference.
   */
  private View view2131297001;

  /**
   * Takes the root to search as an argument, since a fragment has no window of its own; every
   * lookup below searches beneath source.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handling are fetched and cast in one step.
    target.homeBackground1 = Utils.findRequiredViewAsType(source, R.id.home_background1, "field 'homeBackground1'", ImageView.class);
    target.homeBackground2 = Utils.findRequiredViewAsType(source, R.id.home_background2, "field 'homeBackground2'", ImageView.class);
    target.homeBackground3 = Utils.findRequiredViewAsType(source, R.id.home_background3, "field 'homeBackground3'", ImageView.class);
    // The description string goes into the exception message when the id is absent, naming both
    // the field and the handler.
    view = Utils.findRequiredView(source, R.id.btn_service_call, "field 'btnServiceCall' and method 'onViewClicked'");
    // castView checks the view that was already found against ImageView, so a wrong widget type
    // fails here with the same description.
    target.btnServiceCall = Utils.castView(view, R.id.btn_service_call, "field 'btnServiceCall'", ImageView.class);
    viewBtnServiceCall = view;
    // Each listener is a DebouncingOnClickListener, which drops a click that arrives while a
    // previous one is still being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 lets the single onViewClicked switch on the view's id for all fourteen
        // clickable views.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_police_call, "field 'btnPoliceCall' and method 'onViewClicked'");
    target.btnPoliceCall = Utils.castView(view, R.id.btn_police_call, "field 'btnPoliceCall'", ImageView.class);
    viewBtnPoliceCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instantImage, "field 'btnInstantImage' and method 'onViewClicked'");
    target.btnInstantImage = Utils.castView(view, R.id.btn_instantImage, "field 'btnInstantImage'", ImageView.class);
    viewBtnInstantImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_anotherRoad, "field 'btnAnotherRoad' and method 'onViewClicked'");
    target.btnAnotherRoad = Utils.castView(view, R.id.btn_anotherRoad, "field 'btnAnotherRoad'", ImageView.class);
    viewBtnAnotherRoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The another-road container and its invisible background are only looked up, with no listener
    // attached.
    target.rLayAnotherRoad = Utils.findRequiredViewAsType(source, R.id.rLay_another_road, "field 'rLayAnotherRoad'", RelativeLayout.class);
    target.imgInvisibleBg = Utils.findRequiredViewAsType(source, R.id.img_invisible_bg, "field 'imgInvisibleBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_set, "field 'btnSet' and method 'onViewClicked'");
    target.btnSet = Utils.castView(view, R.id.btn_set, "field 'btnSet'", ImageView.class);
    viewBtnSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onViewClicked'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", ImageView.class);
    viewBtnMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_favorite, "field 'btnFavorite' and method 'onViewClicked'");
    target.btnFavorite = Utils.castView(view, R.id.btn_favorite, "field 'btnFavorite'", ImageView.class);
    viewBtnFavorite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_instant_road, "field 'btnInstantRoad' and method 'onViewClicked'");
    target.btnInstantRoad = Utils.castView(view, R.id.btn_instant_road, "field 'btnInstantRoad'", ImageView.class);
    viewBtnInstantRoad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same holds for the instant-road container and its background.
    target.rLayInstant = Utils.findRequiredViewAsType(source, R.id.rLay_instant, "field 'rLayInstant'", RelativeLayout.class);
    target.imgInvisibleBgInstant = Utils.findRequiredViewAsType(source, R.id.img_invisible_bg_instant, "field 'imgInvisibleBgInstant'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_freeway5, "field 'btnFreeway5' and method 'onViewClicked'");
    target.btnFreeway5 = Utils.castView(view, R.id.btn_freeway5, "field 'btnFreeway5'", ImageView.class);
    viewBtnFreeway5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_custom_push, "field 'btnCustomPush' and method 'onViewClicked'");
    target.btnCustomPush = Utils.castView(view, R.id.btn_custom_push, "field 'btnCustomPush'", ImageView.class);
    viewBtnCustomPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pbs, "field 'btnPbs' and method 'onViewClicked'");
    target.btnPbs = Utils.castView(view, R.id.btn_pbs, "field 'btnPbs'", ImageView.class);
    viewBtnPbs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speak, "field 'btnSpeak' and method 'onViewClicked'");
    target.btnSpeak = Utils.castView(view, R.id.btn_speak, "field 'btnSpeak'", ImageView.class);
    viewBtnSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The marquee text is a TextView, unlike the ImageView buttons, but it shares the same
    // handler.
    view = Utils.findRequiredView(source, R.id.marquee_textview, "field 'marqueeTextview' and method 'onViewClicked'");
    target.marqueeTextview = Utils.castView(view, R.id.marquee_textview, "field 'marqueeTextview'", TextView.class);
    viewMarqueeTextview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The side-button panel, the settings panel, the offline notice and the switch are bound
    // without listeners; any handling they get lives in the fragment.
    target.homeLeftBtnsLayout = Utils.findRequiredViewAsType(source, R.id.home_left_btns_layout, "field 'homeLeftBtnsLayout'", RelativeLayout.class);
    target.homeSetMoreLayout = Utils.findRequiredViewAsType(source, R.id.home_set_more_layout, "field 'homeSetMoreLayout'", LinearLayout.class);
    target.txtNoInternet = Utils.findRequiredViewAsType(source, R.id.txt_no_internet, "field 'txtNoInternet'", TextView.class);
    // Looked up as the androidx SwitchCompat, so the layout must use that class or a subclass.
    target.swCustom = Utils.findRequiredViewAsType(source, R.id.sw_custom, "field 'swCustom'", SwitchCompat.class);
    // The description names only the method because marquee_layout is never stored on the
    // fragment; a missing id still throws.
    view = Utils.findRequiredView(source, R.id.marquee_layout, "method 'onViewClicked'");
    view2131297001 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Breaks the links in both directions: the fragment's fields to the views, and the views'
   * listeners to the fragment.
   */
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call throws at the check above instead of
    // reaching the null view fields below.
    this.target = null;

    // After this the fragment's view fields are null, so its code must not touch them until a new
    // binding is made.
    target.homeBackground1 = null;
    target.homeBackground2 = null;
    target.homeBackground3 = null;
    target.btnServiceCall = null;
    target.btnPoliceCall = null;
    target.btnInstantImage = null;
    target.btnAnotherRoad = null;
    target.rLayAnotherRoad = null;
    target.imgInvisibleBg = null;
    target.btnSet = null;
    target.btnMore = null;
    target.btnFavorite = null;
    target.btnInstantRoad = null;
    target.rLayInstant = null;
    target.imgInvisibleBgInstant = null;
    target.btnFreeway5 = null;
    target.btnCustomPush = null;
    target.btnPbs = null;
    target.btnSpeak = null;
    target.marqueeTextview = null;
    target.homeLeftBtnsLayout = null;
    target.homeSetMoreLayout = null;
    target.txtNoInternet = null;
    target.swCustom = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer call into the fragment.
    viewBtnServiceCall.setOnClickListener(null);
    viewBtnServiceCall = null;
    viewBtnPoliceCall.setOnClickListener(null);
    viewBtnPoliceCall = null;
    viewBtnInstantImage.setOnClickListener(null);
    viewBtnInstantImage = null;
    viewBtnAnotherRoad.setOnClickListener(null);
    viewBtnAnotherRoad = null;
    viewBtnSet.setOnClickListener(null);
    viewBtnSet = null;
    viewBtnMore.setOnClickListener(null);
    viewBtnMore = null;
    viewBtnFavorite.setOnClickListener(null);
    viewBtnFavorite = null;
    viewBtnInstantRoad.setOnClickListener(null);
    viewBtnInstantRoad = null;
    viewBtnFreeway5.setOnClickListener(null);
    viewBtnFreeway5 = null;
    viewBtnCustomPush.setOnClickListener(null);
    viewBtnCustomPush = null;
    viewBtnPbs.setOnClickListener(null);
    viewBtnPbs = null;
    viewBtnSpeak.setOnClickListener(null);
    viewBtnSpeak = null;
    viewMarqueeTextview.setOnClickListener(null);
    viewMarqueeTextview = null;
    // The marquee_layout listener can only be removed through this field, since the fragment holds
    // no reference to that view.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;
  }
}
