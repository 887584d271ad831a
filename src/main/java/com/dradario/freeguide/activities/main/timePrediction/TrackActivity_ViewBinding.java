/*
 * Binds the track screen's views to the activity's fields. The constructor looks up each view by
 * id in a root view, checks its type and assigns it to the matching field. It also sends clicks on
 * the bridge image to the activity's onViewClicked. unbind reverses this by nulling every field
 * and detaching that click listener, and it may run only once per binding.
 */
package com.dradario.freeguide.activities.main.timePrediction;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class TrackActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the activity's fields. Setting it to null marks the binding as
     * cleared.
     */
    private TrackActivity target;

    /**
     * The bridge view is kept here because unbind must still reach it to remove the click listener
     * after target.ivBridge has been nulled.
     */
    private View ivBridgeView;

    /**
     * Uses the window's decor view as the root, so every id in the activity's layout is searched.
     * The layout must already be set, or the first lookup fails.
     */
    public TrackActivity_ViewBinding(TrackActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrackActivity_ViewBinding(final TrackActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException when the id is absent or the view is not of the
        // given class. The quoted text names the field in that message.
        target.loadView = Utils.findRequiredViewAsType(source, R.id.load_view, "field 'loadView'", MaterialProgressBar.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
        target.tvToolBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_tool_bar_title, "field 'tvToolBarTitle'", TextView.class);
        target.ivSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
        target.ivTrack = Utils.findRequiredViewAsType(source, R.id.iv_track, "field 'ivTrack'", ImageView.class);
        target.imgBG = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBG'", ImageView.class);
        // The bridge view is found once and then cast, because the same view both fills a field
        // and receives the click listener. The description names both uses for any error.
        View view = Utils.findRequiredView(source, R.id.iv_bridge, "field 'ivBridge' and method 'onViewClicked'");
        target.ivBridge = Utils.castView(view, R.id.iv_bridge, "field 'ivBridge'", ImageView.class);
        ivBridgeView = view;
        // DebouncingOnClickListener ignores further clicks that arrive before the first one has
        // been handled, so a burst of taps reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'rlToolBar'", ConstraintLayout.class);
        target.tripTrackLayout = Utils.findRequiredViewAsType(source, R.id.trip_track_layout, "field 'tripTrackLayout'", RelativeLayout.class);
        // Kept as a plain View, so no type check is made.
        target.viewLoading = Utils.findRequiredView(source, R.id.view_loading, "field 'viewLoading'");
        target.imgTripTrack = Utils.findRequiredViewAsType(source, R.id.img_trip_track, "field 'imgTripTrack'", ImageView.class);
        target.imgStart = Utils.findRequiredViewAsType(source, R.id.img_start, "field 'imgStart'", ImageView.class);
        target.txtStart = Utils.findRequiredViewAsType(source, R.id.txt_start, "field 'txtStart'", TextView.class);
        target.imgStartWeather = Utils.findRequiredViewAsType(source, R.id.img_start_weather, "field 'imgStartWeather'", ImageView.class);
        target.imgEnd = Utils.findRequiredViewAsType(source, R.id.img_end, "field 'imgEnd'", ImageView.class);
        target.txtEnd = Utils.findRequiredViewAsType(source, R.id.txt_end, "field 'txtEnd'", TextView.class);
        target.imgEndWeather = Utils.findRequiredViewAsType(source, R.id.img_end_weather, "field 'imgEndWeather'", ImageView.class);
        target.invisTxt = Utils.findRequiredViewAsType(source, R.id.invis_txt, "field 'invisTxt'", TextView.class);
        target.txtDirection = Utils.findRequiredViewAsType(source, R.id.txt_direction, "field 'txtDirection'", TextView.class);
        target.txtToEnd = Utils.findRequiredViewAsType(source, R.id.txt_to_end, "field 'txtToEnd'", TextView.class);
        target.txtNeedTime = Utils.findRequiredViewAsType(source, R.id.txt_need_time, "field 'txtNeedTime'", TextView.class);
        target.txtNeedPass = Utils.findRequiredViewAsType(source, R.id.txt_need_pass, "field 'txtNeedPass'", TextView.class);
    }

    @Override
    public void unbind() {
        TrackActivity target = this.target;
        // A second unbind call throws here because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadView = null;
        target.textView = null;
        target.tvToolBarTitle = null;
        target.ivSetting = null;
        target.ivTrack = null;
        target.imgBG = null;
        target.ivBridge = null;
        target.rlToolBar = null;
        target.tripTrackLayout = null;
        target.viewLoading = null;
        target.imgTripTrack = null;
        target.imgStart = null;
        target.txtStart = null;
        target.imgStartWeather = null;
        target.imgEnd = null;
        target.txtEnd = null;
        target.imgEndWeather = null;
        target.invisTxt = null;
        target.txtDirection = null;
        target.txtToEnd = null;
        target.txtNeedTime = null;
        target.txtNeedPass = null;
        // Detaching the listener drops the view's reference to the listener, which holds the
        // activity.
        ivBridgeView.setOnClickListener(null);
        ivBridgeView = null;
    }
}
