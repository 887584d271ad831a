/*
 * Builds a confirm/cancel dialog with a title, a message and an optional checkbox. The
 * constructors only store the texts and a mode, and onCreate uses them once the views are bound:
 * it sizes and dims the window, hides the title or cancel button when their text is empty, and
 * applies the mode. Mode 1 left-aligns the text, and mode 2 also shows a tinted checkbox that
 * starts checked. Either button runs the matching callback and then dismisses the dialog through
 * alertDialogExitAnim.
 */
package com.dradario.freeguide.utils.liors;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.ScreenSizeHelper;

public class PopDialog extends Dialog implements View.OnClickListener{
    @BindView(R.id.app_check_box)
    CheckBox appCheckBox;

    @BindView(R.id.app_title)
    TextView appTitle;

    @BindView(R.id.app_content)
    TextView appContent;

    @BindView(R.id.app_cancel)
    TextView appCancel;

    @BindView(R.id.app_confirm)
    TextView appConfirm;

    @BindView(R.id.re_tip_dialog)
    RelativeLayout reTipDialog;

    private String title_txt,title_content,sure_txt,cancel_txt;
    private onBtnClickListener onBtnClickListener;
    //mode:1=左对齐
    private int mode = 0;
    private Context context;

    /**
     * Leaves mode at 0, so the text keeps the layout's alignment and the checkbox keeps the
     * layout's visibility.
     */
    public PopDialog(Context context, String title_txt, String title_content, String sure_txt, String cancel_txt, onBtnClickListener onBtnClickListener) {
        super(context);
        this.onBtnClickListener = onBtnClickListener;
        this.context = context;
        this.title_txt = title_txt;
        this.title_content = title_content;
        this.sure_txt = sure_txt;
        this.cancel_txt = cancel_txt;
    }

    public PopDialog(Context context, String title_txt, String title_content, String sure_txt, String cancel_txt,int mode, onBtnClickListener onBtnClickListener) {
        super(context);
        this.onBtnClickListener = onBtnClickListener;
        this.context = context;
        this.title_txt = title_txt;
        this.title_content = title_content;
        this.sure_txt = sure_txt;
        this.cancel_txt = cancel_txt;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, and clicks from any other view are ignored.
        int id = view.getId();
        if (id == R.id.app_confirm) {
            alertDialogExitAnim(new animation_listener() {
                @Override
                public void end() {
                    // The callback runs before dismiss, so it still sees the dialog showing.
                    onBtnClickListener.onSure();
                }
            });
        } else if (id == R.id.app_cancel) {
            alertDialogExitAnim(new animation_listener() {
                @Override
                public void end() {
                    onBtnClickListener.onExit();
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.pop_dialog);
        ButterKnife.bind(this);

        Window dialogWindow = getWindow();
        // The same attributes object is changed and then written back with setAttributes. For
        // example, a screen width of 1080 gives a dialog width of 280 * 1080 / 360 = 840.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();

        // Dialog width is 280/360 of the screen width
        layoutParams.width =(int)( (280 * ScreenSizeHelper.getScreenSize(context).getWidth()) / 360);

        // An empty BitmapDrawable draws nothing, so it replaces the window's default dialog
        // background.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        // The content behind the dialog is dimmed halfway.
        layoutParams.dimAmount =0.5f;
        dialogWindow.setAttributes(layoutParams);

        // title_txt and cancel_txt must not be null, because equals is called on them, and an
        // empty string removes the view from the layout.
        if (title_txt.equals("")) appTitle.setVisibility(View.GONE);
        if (cancel_txt.equals("")) appCancel.setVisibility(View.GONE);
        if(mode == 1||mode ==2){
            appContent.setGravity(Gravity.START);
            appTitle.setGravity(Gravity.START);
            if(mode== 2){
                // ColorStateList uses the first state set that matches and takes the color at the
                // same index, so disabled and enabled-unchecked both get the disable color and
                // only enabled-checked gets the enable color.
                int[][] states = new int[][]{
                        new int[] { -android.R.attr.state_enabled}, // disabled
                        new int[] { android.R.attr.state_enabled,-android.R.attr.state_checked }, // enabled
                        new int[] { android.R.attr.state_enabled,android.R.attr.state_checked } // enabled
                };
                int[] colors = new int[]{
                        context.getResources().getColor(R.color.dialog_rbtn_disable),
                        context.getResources().getColor(R.color.dialog_rbtn_disable),
                        context.getResources().getColor(R.color.dialog_rbtn_enable)
                };
                ColorStateList colorStateList = new ColorStateList(states, colors);
                appCheckBox.setButtonTintList(colorStateList);// 设置复选框颜色
                appCheckBox.setVisibility(View.VISIBLE);
                appCheckBox.setChecked(true);
            }
        }
        // Texts are set even on hidden views, so an empty title or cancel text is still applied,
        // just not shown.
        appTitle.setText(title_txt);
        appContent.setText(title_content);
        appCancel.setText(cancel_txt);
        appConfirm.setText(sure_txt);

        appConfirm.setOnClickListener(this);
        appCancel.setOnClickListener(this);
    }

    public interface onBtnClickListener{
        void onSure();
        void onExit();
    }

    public interface animation_listener{
        void end();
    }

    /**
     * There is no animation step: the listener's end runs at once and the dialog is dismissed
     * right after.
     */
    private void alertDialogExitAnim(animation_listener listener) {
        listener.end();
        this.dismiss();
    }

    /**
     * Returns null until onCreate has bound the views.
     */
    public CheckBox getAppCheckBox() {
        return appCheckBox;
    }
}
