/*
 * Links each annotated view field of ChoicePopDialog to the view with the matching id under a root
 * view, and clears those links in unbind. The one-argument constructor uses the dialog window's
 * decor view as the root, so the content view must already be set. A missing view, or one of the
 * wrong type, makes the lookup throw an error that names the field.
 */
package com.dradario.freeguide.utils.liors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradario.freeguide.R;

public class ChoicePopDialog_ViewBinding implements Unbinder {
  private ChoicePopDialog target;

  public ChoicePopDialog_ViewBinding(ChoicePopDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoicePopDialog_ViewBinding(ChoicePopDialog target, View source) {
    this.target = target;

    // The string only feeds the error message raised when the view is absent or has the wrong
    // class.
    target.layoutSureCancel = Utils.findRequiredViewAsType(source, R.id.layout_sure_cancel, "field 'layoutSureCancel'", LinearLayout.class);
    target.botLine = Utils.findRequiredView(source, R.id.bot_line, "field 'botLine'");
    target.topLine = Utils.findRequiredView(source, R.id.top_line, "field 'topLine'");
    target.choiceScroll = Utils.findRequiredViewAsType(source, R.id.choice_scroll, "field 'choiceScroll'", ScrollView.class);
    target.appTitle = Utils.findRequiredViewAsType(source, R.id.app_title, "field 'appTitle'", TextView.class);
    target.appContent = Utils.findRequiredViewAsType(source, R.id.app_content, "field 'appContent'", TextView.class);
    target.dialogChoiceLayout = Utils.findRequiredViewAsType(source, R.id.dialog_choice_layout, "field 'dialogChoiceLayout'", RadioGroup.class);
    target.appCancel = Utils.findRequiredViewAsType(source, R.id.app_cancel, "field 'appCancel'", TextView.class);
    target.appConfirm = Utils.findRequiredViewAsType(source, R.id.app_confirm, "field 'appConfirm'", TextView.class);
    target.reTipDialog = Utils.findRequiredViewAsType(source, R.id.re_tip_dialog, "field 'reTipDialog'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChoicePopDialog target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be freed once the dialog is gone.
    target.layoutSureCancel = null;
    target.botLine = null;
    target.topLine = null;
    target.choiceScroll = null;
    target.appTitle = null;
    target.appContent = null;
    target.dialogChoiceLayout = null;
    target.appCancel = null;
    target.appConfirm = null;
    target.reTipDialog = null;
  }
}
