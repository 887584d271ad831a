/*
 * Shows a dialog where the user chooses an integer with a NumberPicker bounded by min and max or
 * by typing it. onCreate inflates the layout, binds the views through ButterKnife and then sets up
 * the range and listeners. Both input paths write the same tmp_interger field, so whichever
 * changed last wins. The confirm button hands that value to onSure and closes the dialog.
 */
package com.dradario.freeguide.utils.liors;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradario.freeguide.R;

public class NumberDialog extends Dialog implements View.OnClickListener{
    @BindView(R.id.picker)
    NumberPicker picker;

    @BindView(R.id.sure_btn)
    Button sureBtn;

    @BindView(R.id.edit_number)
    EditText editNumber;

    private onBtnClickListener onBtnClickListener;
    private Context context;
    /**
     * tmp_interger starts at the value the picker shows and then follows the picker or valid
     * typed text.
     */
    private int min,max,tmp_interger;

    /**
     * min and max arrive as strings and are parsed here, so a non-numeric string throws
     * NumberFormatException when the dialog is built rather than when it is shown.
     */
    public NumberDialog(Context context, String min, String max, onBtnClickListener onBtnClickListener) {
        super(context);
        this.onBtnClickListener = onBtnClickListener;
        this.max = Integer.parseInt(max);
        this.min = Integer.parseInt(min);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.number_dialog);
        // Views are bound only here, so the annotated fields stay null until the dialog has been
        // created.
        ButterKnife.bind(this);

        picker.setMaxValue(max);
        picker.setMinValue(min);
        tmp_interger = picker.getValue();
        picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                tmp_interger = newVal;
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, pressing the button does nothing and the dialog stays
                // open.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onSure(tmp_interger);
                    dismiss();
                }
            }
        });

        editNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty or partial input is not a number yet; keep the last value
                try {
                    tmp_interger = Integer.parseInt(editable.toString());
                } catch (NumberFormatException ignored) {
                }
            }
        });
    }


    public interface onBtnClickListener{
        void onSure(int number);
        void onExit();
    }

    public interface animation_listener{
        void end();
    }
}
