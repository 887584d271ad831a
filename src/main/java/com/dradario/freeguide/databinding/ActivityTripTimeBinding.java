/*
 * Gives typed access to the views of the trip-time layout, so screens don't have to look each view
 * up by id. An instance comes from one of two places: inflate, which inflates
 * R.layout.activity_trip_time and passes the result to bind, or a direct call to bind on a view
 * already inflated from that layout. bind looks up the required children in a fixed order and
 * stops at the first one that is absent, throwing a NullPointerException that names it. Because
 * the constructor is private, every instance has all fields non-null. getRoot returns the outer
 * RelativeLayout, which the public rootView field also holds.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityTripTimeBinding implements ViewBinding {
    /**
     * Backs getRoot. bind stores the same RelativeLayout object here and in the public rootView
     * field, so the two always refer to one view.
     */
    private final RelativeLayout rootView_;
    public final ImageView btnClose;
    public final TextView btnFeature;
    public final TextView btnInstant;
    public final FrameLayout flPlan;
    public final ImageView iconReverse;
    public final ImageView iconTimePicker;
    public final ImageView iconTrack;
    public final ImageView iconUpdate;
    public final LinearLayout lLayIcons;
    public final LinearLayout llTypeTab;
    public final RelativeLayout rootView;
    public final ConstraintLayout toolbar;
    public final TextView tvTitle;

    /**
     * The parameters follow the field order, with the root first and again as the twelfth argument
     * for rootView. If a field is added or reordered, the single call in bind must change to
     * match, or views end up in the wrong fields.
     */
    private ActivityTripTimeBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, FrameLayout frameLayout, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, ConstraintLayout constraintLayout, TextView textView3) {
        this.rootView_ = relativeLayout;
        this.btnClose = imageView;
        this.btnFeature = textView;
        this.btnInstant = textView2;
        this.flPlan = frameLayout;
        this.iconReverse = imageView2;
        this.iconTimePicker = imageView3;
        this.iconTrack = imageView4;
        this.iconUpdate = imageView5;
        this.lLayIcons = linearLayout;
        this.llTypeTab = linearLayout2;
        this.rootView = relativeLayout2;
        this.toolbar = constraintLayout;
        this.tvTitle = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView_;
    }

    public static ActivityTripTimeBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container until
        // something adds it.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTripTimeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false, so the inflater returns the layout's own root and not
        // the parent. A given parent is used only to build layout parameters, and the addView
        // below does the attaching. When attachToParent is true, viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_trip_time, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTripTimeBinding bind(View view) {
        // i always holds the id being looked up at that moment, so when a lookup returns null, the
        // exception at the end names that id. For example, if btn_close and btn_feature are found
        // but btn_instant is not, i is R.id.btn_instant when control falls through.
        int i = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (imageView != null) {
            i = R.id.btn_feature;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btn_feature);
            if (textView != null) {
                i = R.id.btn_instant;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.btn_instant);
                if (textView2 != null) {
                    i = R.id.fl_plan;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_plan);
                    if (frameLayout != null) {
                        i = R.id.icon_reverse;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_reverse);
                        if (imageView2 != null) {
                            i = R.id.icon_timePicker;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_timePicker);
                            if (imageView3 != null) {
                                i = R.id.icon_track;
                                ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_track);
                                if (imageView4 != null) {
                                    i = R.id.icon_update;
                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.icon_update);
                                    if (imageView5 != null) {
                                        i = R.id.lLay_icons;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lLay_icons);
                                        if (linearLayout != null) {
                                            i = R.id.ll_type_tab;
                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_type_tab);
                                            if (linearLayout2 != null) {
                                                // The root is not searched for; it is cast directly.
                                                // A view whose root is not a RelativeLayout
                                                // therefore fails here with a ClassCastException,
                                                // not with the missing-view message.
                                                RelativeLayout relativeLayout = (RelativeLayout) view;
                                                i = R.id.toolbar;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (constraintLayout != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                                                    if (textView3 != null) {
                                                        // Reached only after all twelve child lookups
                                                        // succeed. relativeLayout is passed twice, which
                                                        // fills both the private root and the public
                                                        // rootView.
                                                        return new ActivityTripTimeBinding(relativeLayout, imageView, textView, textView2, frameLayout, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, relativeLayout, constraintLayout, textView3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed null check drops out of the nested ifs to this line. getResourceName turns
        // the numeric id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
