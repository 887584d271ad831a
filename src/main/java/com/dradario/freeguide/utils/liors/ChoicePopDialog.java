/*
 * Shows a dialog with an optional title and content text above a list of options built at runtime,
 * either as radio buttons (the default) or as check boxes when radio_type is set to anything other
 * than "radio". The constructors only store texts, labels and optional icon ids; onCreate inflates
 * the layout, binds the views, sizes the window and adds one button per label in list order. In
 * radio mode, checking an option stores its index, reports it through onSure and dismisses at
 * once. In check-box mode, checked labels gather in check_items, and the confirm and cancel row is
 * made visible. setSelect_item and setRadio_type only take effect if called before the dialog is
 * first shown, because onCreate reads them once.
 */
package com.dradario.freeguide.utils.liors;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;
import com.dradario.freeguide.helper.ScreenSizeHelper;
import com.dradario.freeguide.model.ScreenSize;

import java.util.ArrayList;

/**
 * 包含了
 * tip pop dialog
 * sure/cancel pop dialog
 * choice dialog
 * 的使用
 */
public class ChoicePopDialog extends Dialog implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate and stay null until then.
     */
    @BindView(R.id.layout_sure_cancel)
    LinearLayout layoutSureCancel;
    @BindView(R.id.bot_line)
    View botLine;
    @BindView(R.id.top_line)
    View topLine;
    @BindView(R.id.choice_scroll)
    ScrollView choiceScroll;
    @BindView(R.id.app_title)
    TextView appTitle;
    @BindView(R.id.app_content)
    TextView appContent;
    @BindView(R.id.dialog_choice_layout)
    RadioGroup dialogChoiceLayout;
    @BindView(R.id.app_cancel)
    TextView appCancel;
    @BindView(R.id.app_confirm)
    TextView appConfirm;
    @BindView(R.id.re_tip_dialog)
    RelativeLayout reTipDialog;
    private Context context;
    /**
     * Receives onSure with a choice index, or onExit from the cancel button.
     */
    private onBtnClickListener onBtnClickListener;
    /**
     * In radio mode select_item pre-checks the option whose label equals it exactly; in check-box
     * mode each label is checked when select_item contains it.
     */
    private String title_txt, title_content, sure_txt, cancel_txt, select_item;
    /**
     * mode 1 left-aligns the content text. selected_choice stays -1 until a radio option is
     * checked, and confirm passes it on unchanged.
     */
    private int mode = 0, selected_choice = -1;
    /**
     * Labels of the currently checked boxes; recreated empty on every onCreate.
     */
    public ArrayList<String> check_items;
    private ArrayList<String> choice_array;
    /**
     * Icon resource ids matched to choice_array by position; an id of 0 means no icon for that
     * option.
     */
    private ArrayList<Integer> choices_icon;
    private String radio_type = "radio";
    /**
     * The pre-checked radio button, kept so that it can be unchecked when the user picks another
     * option.
     */
    private RadioButton select_btn;

    /**
     * 構造buttons pop dialog
     *
     * @param context
     * @param title_txt     dialog title text
     * @param title_content dialog content text
     * @param sure_txt      sure button text
     * @param cance_txt     cancel button text
     * @param choices       all choice arraylist
     */
    public ChoicePopDialog(Context context, String title_txt, String title_content, String sure_txt, String cance_txt, ArrayList<String> choices, final onBtnClickListener onBtnClickListener) {
        super(context);
        this.onBtnClickListener = onBtnClickListener;
        this.context = context;
        this.title_txt = title_txt;
        this.title_content = title_content;
        this.sure_txt = sure_txt;
        this.cancel_txt = cance_txt;
        this.choice_array = choices;
    }

    /**
     * Same as the constructor above, plus icon ids that must be at least as long as choices
     * whenever the list is non-empty.
     */
    public ChoicePopDialog(Context context, String title_txt, String title_content, String sure_txt, String cance_txt, ArrayList<String> choices, ArrayList<Integer> choices_icon, final onBtnClickListener onBtnClickListener) {
        super(context);
        this.onBtnClickListener = onBtnClickListener;
        this.context = context;
        this.title_txt = title_txt;
        this.title_content = title_content;
        this.sure_txt = sure_txt;
        this.cancel_txt = cance_txt;
        this.choice_array = choices;
        this.choices_icon = choices_icon;
    }

    @Override
    public void onClick(View v) {
        // Both buttons run their callback first and then dismiss. In check-box mode confirm always
        // passes -1, because only the radio listener sets selected_choice.
        switch (v.getId()) {
            case R.id.app_confirm:
                alertDialogExitAnim(new animation_listener() {
                    @Override
                    public void end() {
                        onBtnClickListener.onSure(ChoicePopDialog.this.selected_choice);
                    }
                });
                break;
            case R.id.app_cancel:
                alertDialogExitAnim(new animation_listener() {
                    @Override
                    public void end() {
                        onBtnClickListener.onExit();
                    }
                });
                break;
        }
    }

    /**
     * Read only in onCreate, so it must be set before the dialog is shown.
     */
    public void setSelect_item(String select_item) {
        this.select_item = select_item;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView, or the window raises an
        // error.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.choise_pop_dialog);
        // Binding needs the content view from the line above to be in place.
        ButterKnife.bind(this);
        ScreenSize screenSize = ScreenSizeHelper.getScreenSize(context);

        Window tip_window = this.getWindow();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Window width is 280/360 of the screen width, e.g. 1080 px gives 840 px.
        lp.width = (int) (screenSize.getWidth() * (280f / 360f));

        // The first state set that matches wins, so the disabled and the enabled-unchecked states
        // share one colour and only enabled-checked buttons get the other.
        final ColorStateList prim_color = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_enabled},  //disabled
                        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked}, //enabled and not checked
                        new int[]{android.R.attr.state_enabled, +android.R.attr.state_checked},  //enabled and checked
                },
                new int[]{
                        context.getResources().getColor(R.color.dialog_rbtn_disable),
                        context.getResources().getColor(R.color.dialog_rbtn_disable),
                        context.getResources().getColor(R.color.dialog_rbtn_enable)
                }
        );

        // Only in landscape with exactly seven choices is the list height capped at 45% of screen
        // height, e.g. 1080 px gives 486 px.
        if (!(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT)) {
            if (choice_array.size() == 7)
                choiceScroll.getLayoutParams().height = (int) (screenSize.getHeight() * 0.45);
        }

        check_items = new ArrayList<>();
        // Title, content and cancel text must be non-null, since equals is called on each of them
        // below.
        tip_window.setBackgroundDrawable(new BitmapDrawable());
        lp.dimAmount = 0.5f;
        // Changes to lp only reach the window once they are written back here.
        tip_window.setAttributes(lp);

        //要有標題
        if (title_txt.equals("")) {
            appTitle.setVisibility(View.GONE);
        }

        //要有content
        if (title_content.equals("")) {
            appContent.setVisibility(View.GONE);
        }

        // 如果取消字串沒被指定，則不顯示取消鈕。
        if (cancel_txt.equals("")) {
            appCancel.setVisibility(View.GONE);
        }

        // 如要顯示非置中的文字
        if (mode == 1) {
            appContent.setGravity(Gravity.START);
        }

        //高速公路選單的標題樣式
        if (title_txt.equals(context.getString(R.string.high_speed_way))) {
            topLine.setVisibility(View.VISIBLE);
            appTitle.setPadding(
                    (int) ScreenSizeHelper.convertDpToPixel(25, context),
                    (int) ScreenSizeHelper.convertDpToPixel(16, context),
                    (int) ScreenSizeHelper.convertDpToPixel(25, context),
                    (int) ScreenSizeHelper.convertDpToPixel(15, context));
        }
        // One view per label is added to the RadioGroup, which keeps a single radio button checked
        // at a time.
        for (final String s : choice_array) {
            if (radio_type.equals("radio")) {
                final RadioButton rbtn = new RadioButton(context);
                rbtn.setText(s);
                rbtn.setTextSize(17f);
                rbtn.setTextColor(context
                        .getResources().getColor(R.color.black_87));
                rbtn.setButtonTintList(prim_color);

                // The option whose label equals the contact_phone string is drawn in orange-red.
                if (s.equals(context.getString(R.string.contact_phone))) {
                    rbtn.setTextColor(context.getResources().getColor(R.color.orange_red));
                }

                //指定預設的選項
                if (select_item != null)
                    if (s.equals(select_item)) {
                        rbtn.setChecked(true);
                        select_btn = rbtn;
                    }

                //設定icon
                if (choices_icon != null && choices_icon.size() != 0) {
                    if (choices_icon.get(choice_array.indexOf(s)) == 0) {
                        rbtn.setCompoundDrawables(null, null, null, null);
                        rbtn.setPadding(
                                (int) ScreenSizeHelper.convertDpToPixel(25, context),
                                (int) ScreenSizeHelper.convertDpToPixel(16, context),
                                (int) ScreenSizeHelper.convertDpToPixel(25, context),
                                (int) ScreenSizeHelper.convertDpToPixel(15, context));
                    } else {
                        Drawable drawable = context.getDrawable(choices_icon.get(choice_array.indexOf(s)));
                        // setCompoundDrawables draws nothing unless bounds are set, hence the
                        // explicit 48 dp square.
                        drawable.setBounds(0, 0, (int) ScreenSizeHelper.convertDpToPixel(48, context), (int) ScreenSizeHelper.convertDpToPixel(48, context));
                        rbtn.setCompoundDrawables(drawable, null, null, null);
                    }
                }

                // Options under the high-speed-way title get no vertical padding; all others get
                // 10 dp above and below.
                if (title_txt.equals(context.getString(R.string.high_speed_way))) {
                    rbtn.setPadding(0,
                            (int) ScreenSizeHelper.convertDpToPixel(0, context),
                            0,
                            (int) ScreenSizeHelper.convertDpToPixel(0, context));
                } else {
                    rbtn.setPadding(0,
                            (int) ScreenSizeHelper.convertDpToPixel(10, context),
                            0,
                            (int) ScreenSizeHelper.convertDpToPixel(10, context));
                }
                // The listener is attached after the pre-check above, so the default selection
                // does not fire onSure or close the dialog. Any later check maps its label back to
                // an index with indexOf and closes the dialog with that choice.
                rbtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selected_choice = choice_array.indexOf(buttonView.getText().toString());
                            // Only the pre-checked button is unchecked explicitly, and it is then
                            // forgotten so that this runs at most once.
                            if (select_btn != null && select_btn.isChecked()) {
                                select_btn.setChecked(false);
                                select_btn = null;
                            }
                            alertDialogExitAnim(new animation_listener() {
                                @Override
                                public void end() {
                                    onBtnClickListener.onSure(selected_choice);
                                }
                            });
                        }
                    }
                });
                dialogChoiceLayout.addView(rbtn);
            } else {
                final CheckBox choice_cb = new CheckBox(context);
                choice_cb.setText(s);
                choice_cb.setTextSize(17f);
                // The tag holds the label so that the listener can add or remove it from
                // check_items.
                choice_cb.setTag(s);

                choice_cb.setTextColor(context
                        .getResources().getColor(R.color.black_87));
                choice_cb.setButtonTintList(prim_color);
                choice_cb.setPadding(0,
                        (int) ScreenSizeHelper.convertDpToPixel(10, context),
                        0,
                        (int) ScreenSizeHelper.convertDpToPixel(10, context));

                // ***********default select setting area*********************
                if (select_item == null || select_item.equals("")) {
                    choice_cb.setChecked(true);
                    check_items.add(s);
                } else if (select_item != null) {
                    if (select_item.contains(s)) {
                        choice_cb.setChecked(true);
                        check_items.add(s);
                    } else {
                        choice_cb.setChecked(false);
                        check_items.remove(s);
                    }
                }
                // ******************************************************
                choice_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            check_items.add(buttonView.getTag().toString());
                        } else {
                            check_items.remove(buttonView.getTag().toString());
                        }
                    }
                });
                dialogChoiceLayout.addView(choice_cb);
            }

        }

        // With more than ten icons the list height is screenHeight / 640 * 490 in integer steps,
        // e.g. 1920 px gives 3 * 490 = 1470 px.
        if (choices_icon != null)
            if (choices_icon.size() > 10)
                choiceScroll.getLayoutParams().height = ScreenSizeHelper.getScreenSize(context).getHeight() / 640 * 490;

        // The confirm and cancel row is shown in check-box mode or when there are no choices; the
        // divider lines appear only when there are choices.
        if (!radio_type.equals("radio") || choice_array.size() == 0) {
            layoutSureCancel.setVisibility(View.VISIBLE);
            if (choice_array.size() != 0) {
                topLine.setVisibility(View.VISIBLE);
                botLine.setVisibility(View.VISIBLE);
            }
        }

        // Texts are set even on views hidden above.
        appTitle.setText(title_txt);
        appContent.setText(title_content);
        appCancel.setText(cancel_txt);
        appConfirm.setText(sure_txt);

        // Both buttons go to onClick, which switches on the view id.
        appConfirm.setOnClickListener(this);
        appCancel.setOnClickListener(this);

    }

    /**
     * Callback run just before the dialog is dismissed.
     */
    public interface animation_listener {
        void end();
    }

    /**
     * 先執行listener，之後關閉對話盒
     */
    private void alertDialogExitAnim(final ChoicePopDialog.animation_listener listener) {
        // end runs synchronously on the caller's thread while the dialog is still showing, so it
        // can still read check_items and the views.
        listener.end();
        dismiss();
    }

    /**
     * Returns the same list the check boxes update, not a copy; it is null until onCreate has run.
     */
    public ArrayList<String> getCheck_items() {
        return check_items;
    }

    /**
     * Any value other than "radio" builds check boxes; it must be set before the dialog is shown.
     */
    public void setRadio_type(String radio_type) {
        this.radio_type = radio_type;
    }

    /**
     * 對話盒內兩按鈕按鈕的切換。
     */
    public interface onBtnClickListener {
        /**
         * i is the index of the chosen label in the choices list, or -1.
         */
        void onSure(int i);

        void onExit();
    }
}
