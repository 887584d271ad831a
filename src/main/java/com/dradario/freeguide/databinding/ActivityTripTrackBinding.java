/*
 * Gives typed access to the views of the trip-track layout, including a nested binding for the
 * loading section. inflate inflates R.layout.activity_trip_track and hands the view to bind; bind
 * can also be called on an existing view from that layout. bind looks up twenty required children
 * one after another in a fixed order. The first absent one ends the chain with a
 * NullPointerException that names its id, so a returned instance never has a null field. The root
 * LinearLayout is exposed both through getRoot and through the public rootView field, which hold
 * the same object.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

public final class ActivityTripTrackBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same LinearLayout for this and for rootView, so the two
     * fields cannot diverge.
     */
    private final LinearLayout rootView_;
    public final ImageView imgBg;
    public final ImageView imgEnd;
    public final ImageView imgEndWeather;
    public final ImageView imgStart;
    public final ImageView imgStartWeather;
    public final ImageView imgTripTrack;
    public final TextView invisTxt;
    public final ImageView ivBridge;
    public final ImageView ivSetting;
    public final ImageView ivTrack;
    public final LinearLayout rootView;
    public final ConstraintLayout toolbar;
    public final RelativeLayout tripTrackLayout;
    public final TextView tvToolBarTitle;
    public final TextView txtDirection;
    public final TextView txtEnd;
    public final TextView txtNeedPass;
    public final TextView txtNeedTime;
    public final TextView txtStart;
    public final TextView txtToEnd;
    /**
     * Unlike the other fields, this holds a child binding and not a view. It is built from the
     * view with id view_loading, so its views are reached as viewLoading's own fields.
     */
    public final LoadingSctionTrafficViewBinding viewLoading;

    /**
     * Twenty-two parameters, in field order: the root, nineteen child views, the root again for
     * rootView, and the nested loading binding last. Keep the call in bind in the same order when
     * fields change.
     */
    private ActivityTripTrackBinding(LinearLayout linearLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, TextView textView, ImageView imageView7, ImageView imageView8, ImageView imageView9, LinearLayout linearLayout2, ConstraintLayout constraintLayout, RelativeLayout relativeLayout, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, LoadingSctionTrafficViewBinding loadingSctionTrafficViewBinding) {
        this.rootView_ = linearLayout;
        this.imgBg = imageView;
        this.imgEnd = imageView2;
        this.imgEndWeather = imageView3;
        this.imgStart = imageView4;
        this.imgStartWeather = imageView5;
        this.imgTripTrack = imageView6;
        this.invisTxt = textView;
        this.ivBridge = imageView7;
        this.ivSetting = imageView8;
        this.ivTrack = imageView9;
        this.rootView = linearLayout2;
        this.toolbar = constraintLayout;
        this.tripTrackLayout = relativeLayout;
        this.tvToolBarTitle = textView2;
        this.txtDirection = textView3;
        this.txtEnd = textView4;
        this.txtNeedPass = textView5;
        this.txtNeedTime = textView6;
        this.txtStart = textView7;
        this.txtToEnd = textView8;
        this.viewLoading = loadingSctionTrafficViewBinding;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView_;
    }

    public static ActivityTripTrackBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself, for example through setContentView.
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTripTrackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false so that bind always receives the layout's root and not
        // the parent. Attaching happens explicitly afterwards, and it needs a non-null viewGroup
        // when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_trip_track, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ActivityTripTrackBinding bind(View view) {
        // i tracks the id currently being looked up, so the thrown message names exactly the first
        // missing view. For example, if the first six image views are found but invis_txt is
        // absent, i is R.id.invis_txt when control reaches the throw, and later lookups never run.
        int i = R.id.img_bg;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.img_bg);
        if (imageView != null) {
            i = R.id.img_end;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_end);
            if (imageView2 != null) {
                i = R.id.img_end_weather;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_end_weather);
                if (imageView3 != null) {
                    i = R.id.img_start;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_start);
                    if (imageView4 != null) {
                        i = R.id.img_start_weather;
                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_start_weather);
                        if (imageView5 != null) {
                            i = R.id.img_trip_track;
                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.img_trip_track);
                            if (imageView6 != null) {
                                i = R.id.invis_txt;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.invis_txt);
                                if (textView != null) {
                                    i = R.id.iv_bridge;
                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_bridge);
                                    if (imageView7 != null) {
                                        i = R.id.iv_setting;
                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_setting);
                                        if (imageView8 != null) {
                                            i = R.id.iv_track;
                                            ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_track);
                                            if (imageView9 != null) {
                                                // The root is cast, not looked up by id. Binding a
                                                // view whose root is not a LinearLayout fails here
                                                // with a ClassCastException, before toolbar is
                                                // searched.
                                                LinearLayout linearLayout = (LinearLayout) view;
                                                i = R.id.toolbar;
                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.toolbar);
                                                if (constraintLayout != null) {
                                                    i = R.id.trip_track_layout;
                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.trip_track_layout);
                                                    if (relativeLayout != null) {
                                                        i = R.id.tv_tool_bar_title;
                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_tool_bar_title);
                                                        if (textView2 != null) {
                                                            i = R.id.txt_direction;
                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_direction);
                                                            if (textView3 != null) {
                                                                i = R.id.txt_end;
                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_end);
                                                                if (textView4 != null) {
                                                                    i = R.id.txt_need_pass;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_need_pass);
                                                                    if (textView5 != null) {
                                                                        i = R.id.txt_need_time;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_need_time);
                                                                        if (textView6 != null) {
                                                                            i = R.id.txt_start;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_start);
                                                                            if (textView7 != null) {
                                                                                i = R.id.txt_to_end;
                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_to_end);
                                                                                if (textView8 != null) {
                                                                                    i = R.id.view_loading;
                                                                                    // Found as a plain View because its type comes from
                                                                                    // the included layout; it becomes a binding only in
                                                                                    // the return statement below.
                                                                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.view_loading);
                                                                                    if (findChildViewById != null) {
                                                                                        // Reached only when all twenty lookups succeed.
                                                                                        // linearLayout fills both root slots.
                                                                                        // LoadingSctionTrafficViewBinding.bind runs last, so
                                                                                        // any failure inside it surfaces only after every
                                                                                        // view of this layout was found.
                                                                                        return new ActivityTripTrackBinding(linearLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, textView, imageView7, imageView8, imageView9, linearLayout, constraintLayout, relativeLayout, textView2, textView3, textView4, textView5, textView6, textView7, textView8, LoadingSctionTrafficViewBinding.bind(findChildViewById));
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The single exit for any failed null check. getResourceName converts the numeric id in i
        // into its readable resource name for the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
