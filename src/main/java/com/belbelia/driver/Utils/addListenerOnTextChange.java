/*
 * Attached to one EditText as its TextWatcher. Only afterTextChanged does work: it rewrites the
 * field when the grouped form differs from what the field holds.
 */
package com.belbelia.driver.Utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups an amount's thousands with commas as it is typed, in ASCII digits; readers of the field
 * keep only the digits.
 */
public class addListenerOnTextChange implements TextWatcher {

    Context context;
    EditText editText;
    Far_Number far_number = new Far_Number();

    public addListenerOnTextChange(Context context, EditText editText) {
        this.context = context;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String digits = far_number.en_num_Only_Number(editable.toString());
        // English symbols: readers keep only ASCII digits, which a Persian default locale would not give.
        String grouped = digits.isEmpty() ? "" : new DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(new BigInteger(digits));
        // Text that is already grouped is left as it is, which also ends the cycle once the field
        // holds its grouped form.
        if (!grouped.equals(editable.toString())) {
            // Removed while the text is replaced, so the change does not call back into this.
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            // The cursor goes to the end, because the commas shift every position after the edit.
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
