/*
 * A spinner that also reports programmatic selections to a separately registered listener,
 * including a setSelection call that picks the position already selected, which the regular
 * item-selected callback skips.
 */
package com.dradario.freeguide.utils.liors;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class MySpinner extends AppCompatSpinner {
    AdapterView.OnItemSelectedListener listener ;

    public MySpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemSelectedEvenIfUnchangedListener(
            AdapterView.OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // The listener gets null parent and view and the position as both position and id, so it
        // must not use those arguments.
        if (listener != null)
            listener.onItemSelected(null, null, position, position);
    }
}
