/*
 * Stand-in for SpinKit (com.github.ybq.android.spinkit), which no registry serves. It has only
 * the members this app uses: the view type itself.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** A spinning loading indicator: an indeterminate ProgressBar. */
public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    /**
     * Ignores the SpinKit_Style attribute, which the library reads.
     */
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
