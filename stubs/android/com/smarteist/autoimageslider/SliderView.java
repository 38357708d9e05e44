/*
 * Stand-in for Auto Image Slider (com.smarteist.autoimageslider), which no registry serves. It has
 * only the members this app calls.
 */
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows one page of a SliderViewAdapter at a time and, with auto cycle on, turns to another page
 * every scrollTimeInSec seconds. The indicator and transform settings are taken and not drawn.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable cycleTick = () -> {
        turn();
        scheduleCycle();
    };
    private SliderViewAdapter<?> adapter;
    private SliderViewAdapter.ViewHolder holder;
    private int position;
    private int step = 1;
    private int cycleDirection = AUTO_CYCLE_DIRECTION_RIGHT;
    private int scrollTimeInSec = 5;
    private boolean autoCycle;

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.setObserver(this::show);
        position = 0;
        show();
    }

    public void setIndicatorAnimation(IndicatorAnimationType type) {
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
    }

    public void setIndicatorSelectedColor(int color) {
    }

    public void setIndicatorUnselectedColor(int color) {
    }

    /** One of AUTO_CYCLE_DIRECTION_RIGHT, _LEFT or _BACK_AND_FORTH. */
    public void setAutoCycleDirection(int direction) {
        cycleDirection = direction;
        step = direction == AUTO_CYCLE_DIRECTION_LEFT ? -1 : 1;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    public void setAutoCycle(boolean on) {
        autoCycle = on;
        scheduleCycle();
    }

    public void startAutoCycle() {
        setAutoCycle(true);
    }

    private void scheduleCycle() {
        handler.removeCallbacks(cycleTick);
        if (autoCycle) {
            handler.postDelayed(cycleTick, scrollTimeInSec * 1000L);
        }
    }

    private void turn() {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count < 2) return;
        if (cycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH && (position + step < 0 || position + step >= count)) {
            step = -step;
        }
        position = (position + step + count) % count;
        show();
    }

    /** Binds the current page into the one page view, made on first need. */
    private void show() {
        if (adapter.getCount() == 0) {
            removeAllViews();
            return;
        }
        if (holder == null) {
            holder = adapter.createViewHolder(this);
        }
        if (holder.itemView.getParent() == null) {
            addView(holder.itemView);
        }
        adapter.bindViewHolder(holder, Math.min(position, adapter.getCount() - 1));
    }
}
