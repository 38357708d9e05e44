/*
 * Stand-in for Auto Image Slider (com.smarteist.autoimageslider), which no registry serves. It has
 * only the members this app calls.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Supplies the pages of a SliderView: how many there are, and a bound view for each. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    private Runnable observer;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Tells the SliderView showing this adapter to rebind its pages. */
    public final void notifyDataSetChanged() {
        if (observer != null) {
            observer.run();
        }
    }

    void setObserver(Runnable observer) {
        this.observer = observer;
    }

    ViewHolder createViewHolder(ViewGroup parent) {
        return onCreateViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    void bindViewHolder(ViewHolder holder, int position) {
        onBindViewHolder((VH) holder, position);
    }

    /** Holds the view of one page so it can be rebound to another position. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
