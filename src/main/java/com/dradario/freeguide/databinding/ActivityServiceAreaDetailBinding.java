/*
 * Binds the views of the service area detail screen's layout to typed final fields, so callers can
 * reach each view without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by resource ID in a fixed order and stops at the first
 * one it cannot find, throwing with that ID's resource name. When every lookup succeeds, bind
 * hands all the views to the private constructor, which only stores them. The root must be a
 * LinearLayout, and the nested icon row is wrapped in its own ItemServiceIconBinding rather than
 * stored as a plain view.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every field is set exactly once from a completed lookup and none of them is null.
 */
public final class ActivityServiceAreaDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind fills this and the public rootView field from the same cast
   * root object, so both always reference one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFindCar;

  @NonNull
  public final TextView chargeHint;

  @NonNull
  public final LinearLayout dineLayout;

  @NonNull
  public final LinearLayout dineNameLayout;

  @NonNull
  public final LinearLayout dineNameLayoutCharge;

  @NonNull
  public final TextView dinePhone;

  @NonNull
  public final TextView dinePhoneCharge;

  @NonNull
  public final LinearLayout dinePhoneLayout;

  @NonNull
  public final LinearLayout dinePhoneLayoutCharge;

  @NonNull
  public final TextView dineRateCharge;

  @NonNull
  public final LinearLayout dineRateLayoutCharge;

  @NonNull
  public final TextView dineShop;

  @NonNull
  public final TextView dineShopCharge;

  @NonNull
  public final LinearLayout gasLayout;

  @NonNull
  public final LinearLayout gasNameLayout;

  @NonNull
  public final LinearLayout gasPhoneLayout;

  @NonNull
  public final ImageButton ibtnServiceCctv;

  @NonNull
  public final RelativeLayout imgLayout;

  @NonNull
  public final ImageView imgRest;

  @NonNull
  public final ImageView imgRestzoomIn;

  @NonNull
  public final RelativeLayout lLayCharge;

  @NonNull
  public final LinearLayout lLayChargeInfo;

  @NonNull
  public final LinearLayout lLayFuture;

  @NonNull
  public final LinearLayout lLayServiceCctv;

  /**
   * Holds a nested binding rather than a view: the child found under the layIcons ID is passed to
   * ItemServiceIconBinding.bind, and the icons inside it are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ItemServiceIconBinding layIcons;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView restName;

  /**
   * Public alias of the root: bind passes the same LinearLayout here as in rootView_, so this and
   * getRoot() return one object and nothing is searched for it by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCharge;

  @NonNull
  public final ScrollView scrView;

  @NonNull
  public final TextView serviceAddress;

  @NonNull
  public final TextView serviceFuture;

  @NonNull
  public final TextView serviceGas;

  @NonNull
  public final TextView serviceGasPhone;

  @NonNull
  public final TextView servicePhone;

  @NonNull
  public final TextView serviceSpaceOne;

  @NonNull
  public final TextView serviceSpaceTwo;

  @NonNull
  public final TextView serviceVendor;

  @NonNull
  public final TextView serviceWebsite;

  @NonNull
  public final LinearLayout spaceOneLayout;

  @NonNull
  public final TextView spaceOneTitle;

  @NonNull
  public final LinearLayout spaceTwoLayout;

  @NonNull
  public final TextView spaceTwoTitle;

  /**
   * Typed as a ConstraintLayout, not a toolbar widget, because bind casts whatever view carries
   * this ID to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtDine;

  @NonNull
  public final TextView txtFuture;

  @NonNull
  public final TextView txtGas;

  @NonNull
  public final TextView txtNoInternet;

  @NonNull
  public final TextView txtSpecial;

  @NonNull
  public final TextView txtVendor;

  @NonNull
  public final LinearLayout vendorLayout;

  @NonNull
  public final LinearLayout webLayout;

  /**
   * Only bind calls this, and its parameter order must match that call exactly: many neighbouring
   * parameters share a type, so swapping two TextView or LinearLayout arguments would still
   * compile but wire fields to the wrong views.
   */
  private ActivityServiceAreaDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addrLayout, @NonNull ImageView btnClose, @NonNull ImageView btnFindCar,
      @NonNull TextView chargeHint, @NonNull LinearLayout dineLayout,
      @NonNull LinearLayout dineNameLayout, @NonNull LinearLayout dineNameLayoutCharge,
      @NonNull TextView dinePhone, @NonNull TextView dinePhoneCharge,
      @NonNull LinearLayout dinePhoneLayout, @NonNull LinearLayout dinePhoneLayoutCharge,
      @NonNull TextView dineRateCharge, @NonNull LinearLayout dineRateLayoutCharge,
      @NonNull TextView dineShop, @NonNull TextView dineShopCharge, @NonNull LinearLayout gasLayout,
      @NonNull LinearLayout gasNameLayout, @NonNull LinearLayout gasPhoneLayout,
      @NonNull ImageButton ibtnServiceCctv, @NonNull RelativeLayout imgLayout,
      @NonNull ImageView imgRest, @NonNull ImageView imgRestzoomIn,
      @NonNull RelativeLayout lLayCharge, @NonNull LinearLayout lLayChargeInfo,
      @NonNull LinearLayout lLayFuture, @NonNull LinearLayout lLayServiceCctv,
      @NonNull ItemServiceIconBinding layIcons, @NonNull LinearLayout phoneLayout,
      @NonNull TextView restName, @NonNull LinearLayout rootView2, @NonNull RecyclerView rvCharge,
      @NonNull ScrollView scrView, @NonNull TextView serviceAddress,
      @NonNull TextView serviceFuture, @NonNull TextView serviceGas,
      @NonNull TextView serviceGasPhone, @NonNull TextView servicePhone,
      @NonNull TextView serviceSpaceOne, @NonNull TextView serviceSpaceTwo,
      @NonNull TextView serviceVendor, @NonNull TextView serviceWebsite,
      @NonNull LinearLayout spaceOneLayout, @NonNull TextView spaceOneTitle,
      @NonNull LinearLayout spaceTwoLayout, @NonNull TextView spaceTwoTitle,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvCharge, @NonNull TextView tvService,
      @NonNull TextView txtCharge, @NonNull TextView txtDine, @NonNull TextView txtFuture,
      @NonNull TextView txtGas, @NonNull TextView txtNoInternet, @NonNull TextView txtSpecial,
      @NonNull TextView txtVendor, @NonNull LinearLayout vendorLayout,
      @NonNull LinearLayout webLayout) {
    // The first parameter becomes the private rootView_, while rootView2 further down fills the
    // public rootView field; the suffix only keeps the two parameter names apart.
    this.rootView_ = rootView;
    this.addrLayout = addrLayout;
    this.btnClose = btnClose;
    this.btnFindCar = btnFindCar;
    this.chargeHint = chargeHint;
    this.dineLayout = dineLayout;
    this.dineNameLayout = dineNameLayout;
    this.dineNameLayoutCharge = dineNameLayoutCharge;
    this.dinePhone = dinePhone;
    this.dinePhoneCharge = dinePhoneCharge;
    this.dinePhoneLayout = dinePhoneLayout;
    this.dinePhoneLayoutCharge = dinePhoneLayoutCharge;
    this.dineRateCharge = dineRateCharge;
    this.dineRateLayoutCharge = dineRateLayoutCharge;
    this.dineShop = dineShop;
    this.dineShopCharge = dineShopCharge;
    this.gasLayout = gasLayout;
    this.gasNameLayout = gasNameLayout;
    this.gasPhoneLayout = gasPhoneLayout;
    this.ibtnServiceCctv = ibtnServiceCctv;
    this.imgLayout = imgLayout;
    this.imgRest = imgRest;
    this.imgRestzoomIn = imgRestzoomIn;
    this.lLayCharge = lLayCharge;
    this.lLayChargeInfo = lLayChargeInfo;
    this.lLayFuture = lLayFuture;
    this.lLayServiceCctv = lLayServiceCctv;
    this.layIcons = layIcons;
    this.phoneLayout = phoneLayout;
    this.restName = restName;
    // rootView2 is the same object as the first parameter in every call from bind, so this
    // assignment duplicates rootView_ under a public name.
    this.rootView = rootView2;
    this.rvCharge = rvCharge;
    this.scrView = scrView;
    this.serviceAddress = serviceAddress;
    this.serviceFuture = serviceFuture;
    this.serviceGas = serviceGas;
    this.serviceGasPhone = serviceGasPhone;
    this.servicePhone = servicePhone;
    this.serviceSpaceOne = serviceSpaceOne;
    this.serviceSpaceTwo = serviceSpaceTwo;
    this.serviceVendor = serviceVendor;
    this.serviceWebsite = serviceWebsite;
    this.spaceOneLayout = spaceOneLayout;
    this.spaceOneTitle = spaceOneTitle;
    this.spaceTwoLayout = spaceTwoLayout;
    this.spaceTwoTitle = spaceTwoTitle;
    this.toolbar = toolbar;
    this.tvCharge = tvCharge;
    this.tvService = tvService;
    this.txtCharge = txtCharge;
    this.txtDine = txtDine;
    this.txtFuture = txtFuture;
    this.txtGas = txtGas;
    this.txtNoInternet = txtNoInternet;
    this.txtSpecial = txtSpecial;
    this.txtVendor = txtVendor;
    this.vendorLayout = vendorLayout;
    this.webLayout = webLayout;
  }

  /**
   * Returns the root LinearLayout held since construction; this is the view to put on screen or
   * into a parent, while the other fields are its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Detached variant for callers with no parent at hand.
   */
  @NonNull
  public static ActivityServiceAreaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null with attachToParent false is allowed here: the addView branch in the
    // three-argument overload only runs when attachToParent is true, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent; if a parent is given, its layout
   * parameters are used to build the root's layout params even when the root is not attached.
   */
  @NonNull
  public static ActivityServiceAreaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach, because
    // LayoutInflater.inflate returns the parent instead of the new root when attaching, and bind
    // needs the layout's own root.
    View root = inflater.inflate(R.layout.activity_service_area_detail, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // addView call would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view passed on is the freshly inflated root, never the parent, so the cast to
    // LinearLayout in bind holds as long as the layout's top element is a LinearLayout.
    return bind(root);
  }

  /**
   * Searches rootView for each required child in a fixed order and returns a binding holding all
   * of them, or throws naming the first missing ID; the lookup order, not the layout, decides
   * which ID is reported.
   */
  @NonNull
  public static ActivityServiceAreaDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so after a break it names exactly the view
    // that was not found.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out past the return
    // statement and falls through to the throw below, while full success returns from inside the
    // block.
    missingId: {
      id = R.id.addr_layout;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view has the ID; the generic return is cast to the declared type, so a view of the wrong
      // class under this ID would raise a ClassCastException here rather than the missing-view
      // error.
      LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      // Only the first missing view is reported: if btn_close and txt_gas were both absent, the
      // break here ends the search and the message names only btn_close.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_find_car;
      ImageView btnFindCar = ViewBindings.findChildViewById(rootView, id);
      if (btnFindCar == null) {
        break missingId;
      }

      id = R.id.charge_hint;
      TextView chargeHint = ViewBindings.findChildViewById(rootView, id);
      if (chargeHint == null) {
        break missingId;
      }

      id = R.id.dine_layout;
      LinearLayout dineLayout = ViewBindings.findChildViewById(rootView, id);
      if (dineLayout == null) {
        break missingId;
      }

      id = R.id.dine_name_layout;
      LinearLayout dineNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dineNameLayout == null) {
        break missingId;
      }

      id = R.id.dine_name_layout_charge;
      LinearLayout dineNameLayoutCharge = ViewBindings.findChildViewById(rootView, id);
      if (dineNameLayoutCharge == null) {
        break missingId;
      }

      id = R.id.dine_phone;
      TextView dinePhone = ViewBindings.findChildViewById(rootView, id);
      if (dinePhone == null) {
        break missingId;
      }

      id = R.id.dine_phone_charge;
      TextView dinePhoneCharge = ViewBindings.findChildViewById(rootView, id);
      if (dinePhoneCharge == null) {
        break missingId;
      }

      id = R.id.dine_phone_layout;
      LinearLayout dinePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (dinePhoneLayout == null) {
        break missingId;
      }

      id = R.id.dine_phone_layout_charge;
      LinearLayout dinePhoneLayoutCharge = ViewBindings.findChildViewById(rootView, id);
      if (dinePhoneLayoutCharge == null) {
        break missingId;
      }

      id = R.id.dine_rate_charge;
      TextView dineRateCharge = ViewBindings.findChildViewById(rootView, id);
      if (dineRateCharge == null) {
        break missingId;
      }

      id = R.id.dine_rate_layout_charge;
      LinearLayout dineRateLayoutCharge = ViewBindings.findChildViewById(rootView, id);
      if (dineRateLayoutCharge == null) {
        break missingId;
      }

      id = R.id.dine_shop;
      TextView dineShop = ViewBindings.findChildViewById(rootView, id);
      if (dineShop == null) {
        break missingId;
      }

      id = R.id.dine_shop_charge;
      TextView dineShopCharge = ViewBindings.findChildViewById(rootView, id);
      if (dineShopCharge == null) {
        break missingId;
      }

      id = R.id.gas_layout;
      LinearLayout gasLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasLayout == null) {
        break missingId;
      }

      id = R.id.gas_name_layout;
      LinearLayout gasNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasNameLayout == null) {
        break missingId;
      }

      id = R.id.gas_phone_layout;
      LinearLayout gasPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (gasPhoneLayout == null) {
        break missingId;
      }

      id = R.id.ibtn_serviceCctv;
      ImageButton ibtnServiceCctv = ViewBindings.findChildViewById(rootView, id);
      if (ibtnServiceCctv == null) {
        break missingId;
      }

      id = R.id.img_layout;
      RelativeLayout imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_rest;
      ImageView imgRest = ViewBindings.findChildViewById(rootView, id);
      if (imgRest == null) {
        break missingId;
      }

      id = R.id.img_restzoom_in;
      ImageView imgRestzoomIn = ViewBindings.findChildViewById(rootView, id);
      if (imgRestzoomIn == null) {
        break missingId;
      }

      id = R.id.lLay_charge;
      RelativeLayout lLayCharge = ViewBindings.findChildViewById(rootView, id);
      if (lLayCharge == null) {
        break missingId;
      }

      id = R.id.lLay_charge_info;
      LinearLayout lLayChargeInfo = ViewBindings.findChildViewById(rootView, id);
      if (lLayChargeInfo == null) {
        break missingId;
      }

      id = R.id.lLay_future;
      LinearLayout lLayFuture = ViewBindings.findChildViewById(rootView, id);
      if (lLayFuture == null) {
        break missingId;
      }

      id = R.id.lLay_serviceCctv;
      LinearLayout lLayServiceCctv = ViewBindings.findChildViewById(rootView, id);
      if (lLayServiceCctv == null) {
        break missingId;
      }

      // Looked up as a plain View because it is handed to another binding instead of being stored
      // directly.
      id = R.id.layIcons;
      View layIcons = ViewBindings.findChildViewById(rootView, id);
      if (layIcons == null) {
        break missingId;
      }
      // Binding the nested row only after its null check means ItemServiceIconBinding.bind never
      // receives null from this call.
      ItemServiceIconBinding binding_layIcons = ItemServiceIconBinding.bind(layIcons);

      id = R.id.phone_layout;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.rest_name;
      TextView restName = ViewBindings.findChildViewById(rootView, id);
      if (restName == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so there is no null check; a root that is
      // not a LinearLayout fails here with ClassCastException, before the remaining lookups run.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // id is reassigned before each lookup, so the cast above never leaves a stale ID behind for
      // the error path.
      id = R.id.rv_charge;
      RecyclerView rvCharge = ViewBindings.findChildViewById(rootView, id);
      if (rvCharge == null) {
        break missingId;
      }

      id = R.id.scrView;
      ScrollView scrView = ViewBindings.findChildViewById(rootView, id);
      if (scrView == null) {
        break missingId;
      }

      id = R.id.service_address;
      TextView serviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (serviceAddress == null) {
        break missingId;
      }

      id = R.id.service_future;
      TextView serviceFuture = ViewBindings.findChildViewById(rootView, id);
      if (serviceFuture == null) {
        break missingId;
      }

      id = R.id.service_gas;
      TextView serviceGas = ViewBindings.findChildViewById(rootView, id);
      if (serviceGas == null) {
        break missingId;
      }

      id = R.id.service_gas_phone;
      TextView serviceGasPhone = ViewBindings.findChildViewById(rootView, id);
      if (serviceGasPhone == null) {
        break missingId;
      }

      id = R.id.service_phone;
      TextView servicePhone = ViewBindings.findChildViewById(rootView, id);
      if (servicePhone == null) {
        break missingId;
      }

      id = R.id.service_space_one;
      TextView serviceSpaceOne = ViewBindings.findChildViewById(rootView, id);
      if (serviceSpaceOne == null) {
        break missingId;
      }

      id = R.id.service_space_two;
      TextView serviceSpaceTwo = ViewBindings.findChildViewById(rootView, id);
      if (serviceSpaceTwo == null) {
        break missingId;
      }

      id = R.id.service_vendor;
      TextView serviceVendor = ViewBindings.findChildViewById(rootView, id);
      if (serviceVendor == null) {
        break missingId;
      }

      id = R.id.service_website;
      TextView serviceWebsite = ViewBindings.findChildViewById(rootView, id);
      if (serviceWebsite == null) {
        break missingId;
      }

      id = R.id.space_one_layout;
      LinearLayout spaceOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceOneLayout == null) {
        break missingId;
      }

      id = R.id.space_one_title;
      TextView spaceOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceOneTitle == null) {
        break missingId;
      }

      id = R.id.space_two_layout;
      LinearLayout spaceTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwoLayout == null) {
        break missingId;
      }

      id = R.id.space_two_title;
      TextView spaceTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (spaceTwoTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_charge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      // This resource ID is in camel case, unlike most in the layout; the constant must match the
      // layout's ID spelling exactly or the lookup returns null and bind throws.
      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.txt_charge;
      TextView txtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txt_dine;
      TextView txtDine = ViewBindings.findChildViewById(rootView, id);
      if (txtDine == null) {
        break missingId;
      }

      id = R.id.txt_future;
      TextView txtFuture = ViewBindings.findChildViewById(rootView, id);
      if (txtFuture == null) {
        break missingId;
      }

      id = R.id.txt_gas;
      TextView txtGas = ViewBindings.findChildViewById(rootView, id);
      if (txtGas == null) {
        break missingId;
      }

      id = R.id.txt_no_internet;
      TextView txtNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (txtNoInternet == null) {
        break missingId;
      }

      id = R.id.txt_special;
      TextView txtSpecial = ViewBindings.findChildViewById(rootView, id);
      if (txtSpecial == null) {
        break missingId;
      }

      id = R.id.txt_vendor;
      TextView txtVendor = ViewBindings.findChildViewById(rootView, id);
      if (txtVendor == null) {
        break missingId;
      }

      id = R.id.vendor_layout;
      LinearLayout vendorLayout = ViewBindings.findChildViewById(rootView, id);
      if (vendorLayout == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means all fifty-eight child views and the
      // nested icon binding were found.
      id = R.id.web_layout;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order one for one; the root appears twice,
      // once cast here and once as rootView2, which fills both root fields with the same view.
      return new ActivityServiceAreaDetailBinding((LinearLayout) rootView, addrLayout, btnClose,
          btnFindCar, chargeHint, dineLayout, dineNameLayout, dineNameLayoutCharge, dinePhone,
          dinePhoneCharge, dinePhoneLayout, dinePhoneLayoutCharge, dineRateCharge,
          dineRateLayoutCharge, dineShop, dineShopCharge, gasLayout, gasNameLayout, gasPhoneLayout,
          ibtnServiceCctv, imgLayout, imgRest, imgRestzoomIn, lLayCharge, lLayChargeInfo,
          lLayFuture, lLayServiceCctv, binding_layIcons, phoneLayout, restName, rootView2, rvCharge,
          scrView, serviceAddress, serviceFuture, serviceGas, serviceGasPhone, servicePhone,
          serviceSpaceOne, serviceSpaceTwo, serviceVendor, serviceWebsite, spaceOneLayout,
          spaceOneTitle, spaceTwoLayout, spaceTwoTitle, toolbar, tvCharge, tvService, txtCharge,
          txtDine, txtFuture, txtGas, txtNoInternet, txtSpecial, txtVendor, vendorLayout,
          webLayout);
    }
    // Converts the numeric ID of the missing view into its full resource name, such as
    // package:id/txt_gas for R.id.txt_gas, so the message identifies the view in the layout rather
    // than showing an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, not as a
    // null return, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
