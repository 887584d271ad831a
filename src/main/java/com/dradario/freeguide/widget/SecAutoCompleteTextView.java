package com.dradario.freeguide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import java.util.HashMap;

/**
 * AutoCompleteTextView over a SimpleAdapter of interchange rows (RouteAddSecActivity): a chosen
 * row puts its "location" name into the box instead of the row map's text.
 */
public class SecAutoCompleteTextView extends AutoCompleteTextView {

	public SecAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected CharSequence convertSelectionToString(Object selectedItem) {
		// A row without "location" gives null; any other item type gets the default conversion.
		if (selectedItem instanceof HashMap)
			return (String) ((HashMap<?, ?>) selectedItem).get("location");
		return super.convertSelectionToString(selectedItem);
	}
}
