/*
 * Stand-in for ImageBadgeView (ru.nikartm.support), which no registry serves. It has only the
 * members this app calls.
 */
package ru.nikartm.support;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView with a counter badge in its top-right corner. A value of 0 or less shows no badge;
 * values above 99 show "99+".
 */
public class ImageBadgeView extends ImageView {
    private static final int MAX_SHOWN = 99;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int badgeValue;

    public ImageBadgeView(Context context) {
        super(context);
        setUp();
    }

    /**
     * The attributes reach only ImageView in this stub, so any badge value, colour or limit set in
     * layout XML is ignored; the library reads its own badge attributes from XML.
     */
    public ImageBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    private void setUp() {
        float density = getResources().getDisplayMetrics().density;
        circlePaint.setColor(Color.RED);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        textPaint.setFakeBoldText(true);
    }

    public void setBadgeValue(int value) {
        if (value != badgeValue) {
            badgeValue = value;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (badgeValue <= 0) {
            return;
        }
        String text = badgeValue > MAX_SHOWN ? MAX_SHOWN + "+" : String.valueOf(badgeValue);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float padding = textHeight * 0.25f;
        float radius = Math.max(textHeight / 2 + padding, textPaint.measureText(text) / 2 + padding);
        radius = Math.min(radius, Math.min(getWidth(), getHeight()) / 2f);

        float cx = getWidth() - radius;
        float cy = radius;
        canvas.drawCircle(cx, cy, radius, circlePaint);
        canvas.drawText(text, cx, cy - (metrics.ascent + metrics.descent) / 2, textPaint);
    }
}
