/*
 * Stand-in for PinEditTextField (com.poovam.pinedittextfield), which no registry serves. It has
 * only the members this app uses: the view type; length() and getText() come from EditText.
 */
package com.poovam.pinedittextfield;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/** A one-line field for a 5-digit numeric code. */
public class SquarePinField extends EditText {
    private static final int DIGITS = 5;

    public SquarePinField(Context context) {
        super(context);
        setUp();
    }

    public SquarePinField(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        setSingleLine(true);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(DIGITS)});
    }
}
