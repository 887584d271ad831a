/*
 * Gives typed access to the views of the choise_pop_dialog layout, under a LinearLayout root.
 * Inflation and binding are separate, so bind can wrap a tree inflated elsewhere, and each inflate
 * call ends in bind. bind checks ten ids in a fixed order. It either returns an instance with
 * every reference set or throws naming the first absent id.
 */
package com.dradario.freeguide.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradario.freeguide.R;

/**
 * The private constructor leaves bind as the only path to an instance, so all ten child references
 * are non-null.
 */
public final class ChoisePopDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appCancel;

  @NonNull
  public final TextView appConfirm;

  @NonNull
  public final TextView appContent;

  @NonNull
  public final TextView appTitle;

  /**
   * Typed as plain View, so any view type placed under bot_line in the layout satisfies it.
   */
  @NonNull
  public final View botLine;

  @NonNull
  public final ScrollView choiceScroll;

  @NonNull
  public final RadioGroup dialogChoiceLayout;

  @NonNull
  public final LinearLayout layoutSureCancel;

  @NonNull
  public final RelativeLayout reTipDialog;

  @NonNull
  public final View topLine;

  private ChoisePopDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView appCancel,
      @NonNull TextView appConfirm, @NonNull TextView appContent, @NonNull TextView appTitle,
      @NonNull View botLine, @NonNull ScrollView choiceScroll,
      @NonNull RadioGroup dialogChoiceLayout, @NonNull LinearLayout layoutSureCancel,
      @NonNull RelativeLayout reTipDialog, @NonNull View topLine) {
    this.rootView = rootView;
    this.appCancel = appCancel;
    this.appConfirm = appConfirm;
    this.appContent = appContent;
    this.appTitle = appTitle;
    this.botLine = botLine;
    this.choiceScroll = choiceScroll;
    this.dialogChoiceLayout = dialogChoiceLayout;
    this.layoutSureCancel = layoutSureCancel;
    this.reTipDialog = reTipDialog;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoisePopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent: nothing is attached, and the caller places getRoot where it
    // is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoisePopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters; attaching is decided separately below.
    View root = inflater.inflate(R.layout.choise_pop_dialog, parent, false);
    // A true attachToParent with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoisePopDialogBinding bind(@NonNull View rootView) {
    int id;
    // id doubles as the failure report, because each step sets it before its lookup. For example,
    // if app_cancel through bot_line resolve but choice_scroll does not, the message names
    // choice_scroll.
    missingId: {
      id = R.id.app_cancel;
      TextView appCancel = ViewBindings.findChildViewById(rootView, id);
      if (appCancel == null) {
        break missingId;
      }

      id = R.id.app_confirm;
      TextView appConfirm = ViewBindings.findChildViewById(rootView, id);
      if (appConfirm == null) {
        break missingId;
      }

      id = R.id.app_content;
      TextView appContent = ViewBindings.findChildViewById(rootView, id);
      if (appContent == null) {
        break missingId;
      }

      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.bot_line;
      View botLine = ViewBindings.findChildViewById(rootView, id);
      if (botLine == null) {
        break missingId;
      }

      id = R.id.choice_scroll;
      ScrollView choiceScroll = ViewBindings.findChildViewById(rootView, id);
      if (choiceScroll == null) {
        break missingId;
      }

      id = R.id.dialog_choice_layout;
      RadioGroup dialogChoiceLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogChoiceLayout == null) {
        break missingId;
      }

      id = R.id.layout_sure_cancel;
      LinearLayout layoutSureCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutSureCancel == null) {
        break missingId;
      }

      id = R.id.re_tip_dialog;
      RelativeLayout reTipDialog = ViewBindings.findChildViewById(rootView, id);
      if (reTipDialog == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Like botLine, this needs only a View with the top_line id, whatever its type.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The cast throws ClassCastException if rootView
      // is not a LinearLayout.
      return new ChoisePopDialogBinding((LinearLayout) rootView, appCancel, appConfirm, appContent,
          appTitle, botLine, choiceScroll, dialogChoiceLayout, layoutSureCancel, reTipDialog,
          topLine);
    }
    // Only reachable after a break. The resources of rootView map the stored id to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
