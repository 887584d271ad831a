/*
 * Binds the views of the item_custom_push_news layout to typed final fields, so callers can reach
 * each child without looking it up themselves. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up every required child by resource id in a fixed order, and
 * only when all of them are found does it pass them to the private constructor. If a child is
 * missing, the search stops and a NullPointerException names that id. An instance holds nothing
 * but these view references, each set once in the constructor.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ItemCustomPushNewsBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed only through getRoot; it is typed LinearLayout because
   * bind casts the root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ten CheckBox fields, checkboxClosure through checkboxSystem, come from the ids whose names
   * start with checkbox_ and are never null once construction succeeds.
   */
  @NonNull
  public final CheckBox checkboxClosure;

  @NonNull
  public final CheckBox checkboxDisaster;

  @NonNull
  public final CheckBox checkboxNewsAccident;

  @NonNull
  public final CheckBox checkboxNewsConstruct;

  @NonNull
  public final CheckBox checkboxNewsControl;

  @NonNull
  public final CheckBox checkboxNewsEvent;

  @NonNull
  public final CheckBox checkboxNewsOther;

  @NonNull
  public final CheckBox checkboxNewsRelease;

  @NonNull
  public final CheckBox checkboxNewsTraffic;

  @NonNull
  public final CheckBox checkboxSystem;

  /**
   * The twelve ImageView fields, imgArrowNews through imgSystem, come from the ids whose names
   * start with img_.
   */
  @NonNull
  public final ImageView imgArrowNews;

  @NonNull
  public final ImageView imgClosure;

  @NonNull
  public final ImageView imgDisaster;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNewsAccident;

  @NonNull
  public final ImageView imgNewsConstruct;

  @NonNull
  public final ImageView imgNewsControl;

  @NonNull
  public final ImageView imgNewsEvent;

  @NonNull
  public final ImageView imgNewsOther;

  @NonNull
  public final ImageView imgNewsRelease;

  @NonNull
  public final ImageView imgNewsTraffic;

  @NonNull
  public final ImageView imgSystem;

  /**
   * The ten LinearLayout fields named item..., itemAccident through itemTraffic, come from the ids
   * whose names start with item_.
   */
  @NonNull
  public final LinearLayout itemAccident;

  @NonNull
  public final LinearLayout itemClosure;

  @NonNull
  public final LinearLayout itemConstruct;

  @NonNull
  public final LinearLayout itemControl;

  @NonNull
  public final LinearLayout itemDisaster;

  @NonNull
  public final LinearLayout itemEvent;

  @NonNull
  public final LinearLayout itemOther;

  @NonNull
  public final LinearLayout itemRelease;

  @NonNull
  public final LinearLayout itemSystem;

  @NonNull
  public final LinearLayout itemTraffic;

  /**
   * The one child looked up as a ConstraintLayout; a view with this id of another type would fail
   * the assignment inside bind.
   */
  @NonNull
  public final ConstraintLayout layNewsDes;

  @NonNull
  public final LinearLayout layoutNewsPush;

  /**
   * Typed as the AppCompat SwitchCompat, so the layout must use that class (or a subclass) for
   * switch_news_push.
   */
  @NonNull
  public final SwitchCompat switchNewsPush;

  @NonNull
  public final TextView tvDes;

  /**
   * The last required child in lookup order, so it is found only after every earlier id has
   * resolved.
   */
  @NonNull
  public final TextView txtNewsNoSubscribe;

  /**
   * Private, so every instance comes through bind and every argument has already been checked for
   * null there.
   */
  private ItemCustomPushNewsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkboxClosure, @NonNull CheckBox checkboxDisaster,
      @NonNull CheckBox checkboxNewsAccident, @NonNull CheckBox checkboxNewsConstruct,
      @NonNull CheckBox checkboxNewsControl, @NonNull CheckBox checkboxNewsEvent,
      @NonNull CheckBox checkboxNewsOther, @NonNull CheckBox checkboxNewsRelease,
      @NonNull CheckBox checkboxNewsTraffic, @NonNull CheckBox checkboxSystem,
      @NonNull ImageView imgArrowNews, @NonNull ImageView imgClosure, @NonNull ImageView imgDisaster,
      @NonNull ImageView imgIcon, @NonNull ImageView imgNewsAccident,
      @NonNull ImageView imgNewsConstruct, @NonNull ImageView imgNewsControl,
      @NonNull ImageView imgNewsEvent, @NonNull ImageView imgNewsOther,
      @NonNull ImageView imgNewsRelease, @NonNull ImageView imgNewsTraffic,
      @NonNull ImageView imgSystem, @NonNull LinearLayout itemAccident,
      @NonNull LinearLayout itemClosure, @NonNull LinearLayout itemConstruct,
      @NonNull LinearLayout itemControl, @NonNull LinearLayout itemDisaster,
      @NonNull LinearLayout itemEvent, @NonNull LinearLayout itemOther,
      @NonNull LinearLayout itemRelease, @NonNull LinearLayout itemSystem,
      @NonNull LinearLayout itemTraffic, @NonNull ConstraintLayout layNewsDes,
      @NonNull LinearLayout layoutNewsPush, @NonNull SwitchCompat switchNewsPush,
      @NonNull TextView tvDes, @NonNull TextView txtNewsNoSubscribe) {
    // Only stores references; no view is changed here, so each view keeps the state the layout
    // gave it.
    this.rootView = rootView;
    this.checkboxClosure = checkboxClosure;
    this.checkboxDisaster = checkboxDisaster;
    this.checkboxNewsAccident = checkboxNewsAccident;
    this.checkboxNewsConstruct = checkboxNewsConstruct;
    this.checkboxNewsControl = checkboxNewsControl;
    this.checkboxNewsEvent = checkboxNewsEvent;
    this.checkboxNewsOther = checkboxNewsOther;
    this.checkboxNewsRelease = checkboxNewsRelease;
    this.checkboxNewsTraffic = checkboxNewsTraffic;
    this.checkboxSystem = checkboxSystem;
    this.imgArrowNews = imgArrowNews;
    this.imgClosure = imgClosure;
    this.imgDisaster = imgDisaster;
    this.imgIcon = imgIcon;
    this.imgNewsAccident = imgNewsAccident;
    this.imgNewsConstruct = imgNewsConstruct;
    this.imgNewsControl = imgNewsControl;
    this.imgNewsEvent = imgNewsEvent;
    this.imgNewsOther = imgNewsOther;
    this.imgNewsRelease = imgNewsRelease;
    this.imgNewsTraffic = imgNewsTraffic;
    this.imgSystem = imgSystem;
    this.itemAccident = itemAccident;
    this.itemClosure = itemClosure;
    this.itemConstruct = itemConstruct;
    this.itemControl = itemControl;
    this.itemDisaster = itemDisaster;
    this.itemEvent = itemEvent;
    this.itemOther = itemOther;
    this.itemRelease = itemRelease;
    this.itemSystem = itemSystem;
    this.itemTraffic = itemTraffic;
    this.layNewsDes = layNewsDes;
    this.layoutNewsPush = layoutNewsPush;
    this.switchNewsPush = switchNewsPush;
    this.tvDes = tvDes;
    this.txtNewsNoSubscribe = txtNewsNoSubscribe;
  }

  /**
   * Returns the same LinearLayout that bind received, so the root and the child fields always
   * belong to one view tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers with no parent container.
   */
  @NonNull
  public static ItemCustomPushNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent is dereferenced, so a non-null parent must be supplied in
   * that case.
   */
  @NonNull
  public static ItemCustomPushNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so LayoutInflater returns the layout's own root and not
    // the parent. A non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.item_custom_push_news, parent, false);
    // Attaching by hand after inflation gives the same end result as inflating with attachment,
    // while keeping root as the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // All field lookups happen in bind, so both inflate paths and callers binding an existing view
    // share one validation path.
    return bind(root);
  }

  /**
   * Accepts a view that was already inflated, such as one reused from a container. The view must
   * be the root of this layout and must be a LinearLayout.
   */
  @NonNull
  public static ItemCustomPushNewsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so its last value is still readable on the error path
    // after the block.
    int id;
    // Each failed lookup breaks out of this block to one shared error path instead of repeating a
    // throw per view.
    missingId: {
      // id is assigned before each lookup; if the lookups are reordered, a different id is
      // reported when several children are missing.
      id = R.id.checkbox_closure;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // carries the id, which the check below turns into a break.
      CheckBox checkboxClosure = ViewBindings.findChildViewById(rootView, id);
      if (checkboxClosure == null) {
        break missingId;
      }

      id = R.id.checkbox_disaster;
      CheckBox checkboxDisaster = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDisaster == null) {
        break missingId;
      }

      id = R.id.checkbox_news_accident;
      CheckBox checkboxNewsAccident = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsAccident == null) {
        break missingId;
      }

      id = R.id.checkbox_news_construct;
      CheckBox checkboxNewsConstruct = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsConstruct == null) {
        break missingId;
      }

      id = R.id.checkbox_news_control;
      CheckBox checkboxNewsControl = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsControl == null) {
        break missingId;
      }

      id = R.id.checkbox_news_event;
      CheckBox checkboxNewsEvent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsEvent == null) {
        break missingId;
      }

      id = R.id.checkbox_news_other;
      CheckBox checkboxNewsOther = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsOther == null) {
        break missingId;
      }

      id = R.id.checkbox_news_release;
      CheckBox checkboxNewsRelease = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsRelease == null) {
        break missingId;
      }

      id = R.id.checkbox_news_traffic;
      CheckBox checkboxNewsTraffic = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNewsTraffic == null) {
        break missingId;
      }

      id = R.id.checkbox_system;
      CheckBox checkboxSystem = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSystem == null) {
        break missingId;
      }

      // Image lookups begin here, in the same order as the fields and constructor parameters.
      id = R.id.img_arrow_news;
      ImageView imgArrowNews = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowNews == null) {
        break missingId;
      }

      id = R.id.img_closure;
      ImageView imgClosure = ViewBindings.findChildViewById(rootView, id);
      if (imgClosure == null) {
        break missingId;
      }

      id = R.id.img_disaster;
      ImageView imgDisaster = ViewBindings.findChildViewById(rootView, id);
      if (imgDisaster == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_news_accident;
      ImageView imgNewsAccident = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsAccident == null) {
        break missingId;
      }

      id = R.id.img_news_construct;
      ImageView imgNewsConstruct = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsConstruct == null) {
        break missingId;
      }

      id = R.id.img_news_control;
      ImageView imgNewsControl = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsControl == null) {
        break missingId;
      }

      id = R.id.img_news_event;
      ImageView imgNewsEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsEvent == null) {
        break missingId;
      }

      id = R.id.img_news_other;
      ImageView imgNewsOther = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsOther == null) {
        break missingId;
      }

      id = R.id.img_news_release;
      ImageView imgNewsRelease = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsRelease == null) {
        break missingId;
      }

      id = R.id.img_news_traffic;
      ImageView imgNewsTraffic = ViewBindings.findChildViewById(rootView, id);
      if (imgNewsTraffic == null) {
        break missingId;
      }

      id = R.id.img_system;
      ImageView imgSystem = ViewBindings.findChildViewById(rootView, id);
      if (imgSystem == null) {
        break missingId;
      }

      // Row containers are looked up after all check boxes and images, so their absence is
      // reported only when those earlier views exist.
      id = R.id.item_accident;
      LinearLayout itemAccident = ViewBindings.findChildViewById(rootView, id);
      if (itemAccident == null) {
        break missingId;
      }

      id = R.id.item_closure;
      LinearLayout itemClosure = ViewBindings.findChildViewById(rootView, id);
      if (itemClosure == null) {
        break missingId;
      }

      id = R.id.item_construct;
      LinearLayout itemConstruct = ViewBindings.findChildViewById(rootView, id);
      if (itemConstruct == null) {
        break missingId;
      }

      id = R.id.item_control;
      LinearLayout itemControl = ViewBindings.findChildViewById(rootView, id);
      if (itemControl == null) {
        break missingId;
      }

      id = R.id.item_disaster;
      LinearLayout itemDisaster = ViewBindings.findChildViewById(rootView, id);
      if (itemDisaster == null) {
        break missingId;
      }

      id = R.id.item_event;
      LinearLayout itemEvent = ViewBindings.findChildViewById(rootView, id);
      if (itemEvent == null) {
        break missingId;
      }

      id = R.id.item_other;
      LinearLayout itemOther = ViewBindings.findChildViewById(rootView, id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_release;
      LinearLayout itemRelease = ViewBindings.findChildViewById(rootView, id);
      if (itemRelease == null) {
        break missingId;
      }

      id = R.id.item_system;
      LinearLayout itemSystem = ViewBindings.findChildViewById(rootView, id);
      if (itemSystem == null) {
        break missingId;
      }

      id = R.id.item_traffic;
      LinearLayout itemTraffic = ViewBindings.findChildViewById(rootView, id);
      if (itemTraffic == null) {
        break missingId;
      }

      // The assignment makes the found view a ConstraintLayout; another type with this id would
      // not simply yield null.
      id = R.id.lay_news_des;
      ConstraintLayout layNewsDes = ViewBindings.findChildViewById(rootView, id);
      if (layNewsDes == null) {
        break missingId;
      }

      id = R.id.layout_news_push;
      LinearLayout layoutNewsPush = ViewBindings.findChildViewById(rootView, id);
      if (layoutNewsPush == null) {
        break missingId;
      }

      // Same pattern for the switch: a null result breaks out and reports switch_news_push.
      id = R.id.switch_news_push;
      SwitchCompat switchNewsPush = ViewBindings.findChildViewById(rootView, id);
      if (switchNewsPush == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.txt_news_no_subscribe;
      TextView txtNewsNoSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtNewsNoSubscribe == null) {
        break missingId;
      }

      // Reached only after all 37 child lookups return non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemCustomPushNewsBinding((LinearLayout) rootView, checkboxClosure,
          checkboxDisaster, checkboxNewsAccident, checkboxNewsConstruct, checkboxNewsControl,
          checkboxNewsEvent, checkboxNewsOther, checkboxNewsRelease, checkboxNewsTraffic,
          checkboxSystem, imgArrowNews, imgClosure, imgDisaster, imgIcon, imgNewsAccident,
          imgNewsConstruct, imgNewsControl, imgNewsEvent, imgNewsOther, imgNewsRelease,
          imgNewsTraffic, imgSystem, itemAccident, itemClosure, itemConstruct, itemControl,
          itemDisaster, itemEvent, itemOther, itemRelease, itemSystem, itemTraffic, layNewsDes,
          layoutNewsPush, switchNewsPush, tvDes, txtNewsNoSubscribe);
    }
    // Reached only by a break out of the labelled block, so id still holds the first identifier
    // whose lookup came back null; the error names that resource, for example
    // "com.dradario.freeguide:id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller gets either a fully populated binding
    // or an exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
