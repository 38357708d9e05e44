/*
 * Stand-in for TextViewJustify (icegroup.textviewjustify), which no registry serves. It has only
 * the members this app uses: the view type; setText comes from TextView.
 */
package icegroup.textviewjustify;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView whose lines are justified (stretched to both edges) where Android supports it. */
public class TextViewJustify extends TextView {

    public TextViewJustify(Context context) {
        super(context);
        justify();
    }

    public TextViewJustify(Context context, AttributeSet attrs) {
        super(context, attrs);
        justify();
    }

    private void justify() {
        // Inter-word justification exists from Android 8.0 (API 26); older versions keep normal layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
        }
    }
}
