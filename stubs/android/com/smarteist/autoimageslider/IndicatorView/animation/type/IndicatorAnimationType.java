/*
 * Stand-in for Auto Image Slider (com.smarteist.autoimageslider), which no registry serves. It has
 * only the members this app calls.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

/** How SliderView draws its page indicator dots. */
public enum IndicatorAnimationType {
    /** Dots of the pages not shown are drawn scaled down; the current page's dot is full size. */
    SCALE_DOWN
}
