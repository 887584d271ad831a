/*
 * Binds the activity_advertise_detail layout to typed view fields. inflate creates the view tree
 * without attaching it, adds it to the parent only when asked, and hands it to bind. bind looks up
 * each required child by id in a fixed order and builds the binding only if all of them are found.
 * A missing view ends in a NullPointerException that names the resource, so the layout and this
 * class must agree on ids and view types.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;
import com.github.chrisbanes.photoview.PhotoView;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public final class ActivityAdvertiseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout fullScreenViewContainer;

  @NonNull
  public final PhotoView imgAd;

  /**
   * Holds the same ConstraintLayout object as rootView_, because bind passes the cast root for
   * both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvToolBarTitle;

  @NonNull
  public final TextView tvYtError;

  @NonNull
  public final YouTubePlayerView youtubeView;

  private ActivityAdvertiseDetailBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView btnClose, @NonNull FrameLayout fullScreenViewContainer,
      @NonNull PhotoView imgAd, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout toolbar, @NonNull TextView tvMore, @NonNull TextView tvToolBarTitle,
      @NonNull TextView tvYtError, @NonNull YouTubePlayerView youtubeView) {
    this.rootView_ = rootView_;
    this.btnClose = btnClose;
    this.fullScreenViewContainer = fullScreenViewContainer;
    this.imgAd = imgAd;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvMore = tvMore;
    this.tvToolBarTitle = tvToolBarTitle;
    this.tvYtError = tvYtError;
    this.youtubeView = youtubeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAdvertiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not resolved against any parent and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call so that one path serves both cases; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_advertise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertiseDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still holding the failing resource id,
    // and the code after the block turns it into the exception message; for example, a layout
    // lacking tv_more stops here, reports that id's resource name, and later views are not
    // searched.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.full_screen_view_container;
      FrameLayout fullScreenViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullScreenViewContainer == null) {
        break missingId;
      }

      id = R.id.img_ad;
      PhotoView imgAd = ViewBindings.findChildViewById(rootView, id);
      if (imgAd == null) {
        break missingId;
      }

      // The root itself is cast rather than searched for; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view message.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_tool_bar_title;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_yt_error;
      TextView tvYtError = ViewBindings.findChildViewById(rootView, id);
      if (tvYtError == null) {
        break missingId;
      }

      id = R.id.youtubeView;
      YouTubePlayerView youtubeView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeView == null) {
        break missingId;
      }

      return new ActivityAdvertiseDetailBinding((ConstraintLayout) rootView, btnClose,
          fullScreenViewContainer, imgAd, rootView_, toolbar, tvMore, tvToolBarTitle, tvYtError,
          youtubeView);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
