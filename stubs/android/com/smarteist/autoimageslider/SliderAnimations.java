/*
 * Stand-in for Auto Image Slider (com.smarteist.autoimageslider), which no registry serves. It has
 * only the members this app calls.
 */
package com.smarteist.autoimageslider;

/** How SliderView moves from one page to the next. */
public enum SliderAnimations {
    /** The new page slides in from the side while the old one slides out. */
    SIMPLETRANSFORMATION
}
