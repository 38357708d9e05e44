/*
 * Stand-in for StateProgressBar (com.kofigyan.stateprogressbar), which no registry serves. The app
 * calls no members on it; only the view type is used.
 */
package com.kofigyan.stateprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of numbered state circles joined by a line. States up to the current one are filled.
 * The layout may set the library's integer attributes spb_maxStateNumber (default 3) and
 * spb_currentStateNumber (1-based, default 1), read by name in any namespace.
 */
public class StateProgressBar extends View {
    /**
     * The colours are fixed here and no state descriptions are drawn, whereas the library reads
     * its colours from attributes such as spb_stateBackgroundColor and spb_stateForegroundColor
     * and can show a description under each state.
     */
    private static final int DONE_COLOR = Color.rgb(0x00, 0x96, 0x88);
    private static final int TODO_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private int stateCount = 3;
    private int currentState = 1;

    public StateProgressBar(Context context) {
        this(context, null);
    }

    public StateProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("spb_maxStateNumber".equals(name)) {
                    // Any count of 1 or more is kept here, whereas the library's
                    // spb_maxStateNumber is an enum that runs from one to five.
                    stateCount = Math.max(1, attrs.getAttributeIntValue(i, stateCount));
                } else if ("spb_currentStateNumber".equals(name)) {
                    currentState = attrs.getAttributeIntValue(i, currentState);
                }
            }
        }
        currentState = Math.max(1, Math.min(currentState, stateCount));
        linePaint.setStrokeWidth(2 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (36 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float width = getWidth() - left - getPaddingRight();
        float top = getPaddingTop();
        float height = getHeight() - top - getPaddingBottom();
        float radius = Math.min(height / 2, width / (stateCount * 2)) * 0.8f;
        float cy = top + height / 2;
        float slot = width / stateCount;

        for (int state = 1; state < stateCount; state++) {
            linePaint.setColor(state < currentState ? DONE_COLOR : TODO_COLOR);
            canvas.drawLine(centerX(left, slot, state), cy, centerX(left, slot, state + 1), cy,
                    linePaint);
        }
        for (int state = 1; state <= stateCount; state++) {
            boolean done = state <= currentState;
            float cx = centerX(left, slot, state);
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setColor(done ? DONE_COLOR : Color.WHITE);
            canvas.drawCircle(cx, cy, radius, circlePaint);
            if (!done) {
                circlePaint.setStyle(Paint.Style.STROKE);
                circlePaint.setStrokeWidth(2 * density);
                circlePaint.setColor(TODO_COLOR);
                canvas.drawCircle(cx, cy, radius, circlePaint);
            }
            textPaint.setColor(done ? Color.WHITE : TODO_COLOR);
            canvas.drawText(String.valueOf(state), cx,
                    cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }

    /** Horizontal center of a 1-based state; right-to-left layouts put state 1 on the right. */
    private float centerX(float left, float slot, int state) {
        int index = getLayoutDirection() == LAYOUT_DIRECTION_RTL ? stateCount - state : state - 1;
        return left + slot * index + slot / 2;
    }
}
