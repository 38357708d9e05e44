/*
 * Stand-in for Auto Image Slider (com.smarteist.autoimageslider), which no registry serves. It has
 * only the members this app calls.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

import java.util.ArrayDeque;

/**
 * Shows one page of a SliderViewAdapter at a time, with a row of indicator dots along the bottom.
 * When auto cycle is on, it turns to another page every scrollTimeInSec seconds while attached to
 * a window and the adapter has at least two pages.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private static final long TURN_DURATION_MS = 400;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycleTick = () -> {
        turnOnce();
        scheduleCycle();
    };
    private final Runnable dataObserver = this::onDataChanged;
    private final ArrayDeque<SliderViewAdapter.ViewHolder> spare = new ArrayDeque<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder current;
    private SliderViewAdapter.ViewHolder leaving;
    private int position;
    private boolean forward = true;
    private int cycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 5;
    private boolean autoCycle;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;
    private int selectedColor = Color.WHITE;
    private int unselectedColor = Color.GRAY;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public void setSliderAdapter(SliderViewAdapter<?> newAdapter) {
        if (adapter != null) {
            adapter.setObserver(null);
        }
        finishLeaving();
        removeAllViews();
        spare.clear();
        current = null;
        position = 0;
        forward = true;
        adapter = newAdapter;
        if (adapter != null) {
            adapter.setObserver(dataObserver);
        }
        onDataChanged();
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
        indicatorAnimation = type;
        invalidate();
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        transformAnimation = animation;
    }

    /** One of AUTO_CYCLE_DIRECTION_RIGHT, _LEFT or _BACK_AND_FORTH. */
    public void setAutoCycleDirection(int direction) {
        cycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setIndicatorUnselectedColor(int color) {
        unselectedColor = color;
        invalidate();
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = Math.max(1, seconds);
        scheduleCycle();
    }

    public void setAutoCycle(boolean on) {
        autoCycle = on;
        scheduleCycle();
    }

    public void startAutoCycle() {
        autoCycle = true;
        scheduleCycle();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleCycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(cycleTick);
        finishLeaving();
        super.onDetachedFromWindow();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    /** Rebinds the shown page, keeping the position when it still exists. */
    private void onDataChanged() {
        finishLeaving();
        int count = count();
        if (count == 0) {
            if (current != null) {
                removeView(current.itemView);
                spare.push(current);
                current = null;
            }
            position = 0;
        } else {
            position = Math.min(position, count - 1);
            if (current == null) {
                current = obtainHolder();
                addPage(current);
            }
            adapter.bindViewHolder(current, position);
        }
        invalidate();
        scheduleCycle();
    }

    private void scheduleCycle() {
        handler.removeCallbacks(cycleTick);
        if (autoCycle && isAttachedToWindow() && count() > 1) {
            handler.postDelayed(cycleTick, scrollTimeInSec * 1000L);
        }
    }

    /** Moves one page in the auto cycle direction. */
    private void turnOnce() {
        int count = count();
        if (count < 2) {
            return;
        }
        int step;
        if (cycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (position >= count - 1) {
                forward = false;
            } else if (position <= 0) {
                forward = true;
            }
            step = forward ? 1 : -1;
        } else {
            step = cycleDirection == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
        }
        turnTo((position + step + count) % count, step);
    }

    /** Shows newPosition; step is +1 when moving forward and -1 when moving back. */
    private void turnTo(int newPosition, int step) {
        finishLeaving();
        SliderViewAdapter.ViewHolder old = current;
        current = obtainHolder();
        adapter.bindViewHolder(current, newPosition);
        addPage(current);
        position = newPosition;
        invalidate();

        int width = getWidth();
        if (old == null) {
            return;
        }
        if (transformAnimation == null || width == 0) {
            removeView(old.itemView);
            spare.push(old);
            return;
        }
        leaving = old;
        current.itemView.setTranslationX(step * width);
        current.itemView.animate().translationX(0).setDuration(TURN_DURATION_MS);
        old.itemView.animate().translationX(-step * width).setDuration(TURN_DURATION_MS)
                .withEndAction(this::finishLeaving);
    }

    /** Ends a running page turn at once: the old page is removed and kept for reuse. */
    private void finishLeaving() {
        if (current != null) {
            current.itemView.animate().cancel();
            current.itemView.setTranslationX(0);
        }
        if (leaving != null) {
            View view = leaving.itemView;
            view.animate().cancel();
            view.setTranslationX(0);
            removeView(view);
            spare.push(leaving);
            leaving = null;
        }
    }

    private SliderViewAdapter.ViewHolder obtainHolder() {
        SliderViewAdapter.ViewHolder holder = spare.poll();
        return holder != null ? holder : adapter.createViewHolder(this);
    }

    private void addPage(SliderViewAdapter.ViewHolder holder) {
        addView(holder.itemView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = count();
        if (count < 2) {
            return;
        }
        float radius = 3 * density;
        float gap = 10 * density;
        float y = getHeight() - 12 * density;
        float x = (getWidth() - (count - 1) * gap) / 2;
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < count; i++) {
            int page = rtl ? count - 1 - i : i;
            boolean selected = page == position;
            float r = !selected && indicatorAnimation == IndicatorAnimationType.SCALE_DOWN
                    ? radius * 0.7f : radius;
            dotPaint.setColor(selected ? selectedColor : unselectedColor);
            canvas.drawCircle(x + i * gap, y, r, dotPaint);
        }
    }
}
