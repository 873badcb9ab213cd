/*
 * The one- and two-argument constructors both chain to the three-argument one with the platform's
 * default progress bar style, so every way of building the view, from code or from a layout, ends
 * up indeterminate.
 */
package com.caltanor.core.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Loading spinner shown while a list or a screen waits for the server; callers only show and hide
 * it, so it is an indeterminate progress bar.
 */
public class SpinnerView extends ProgressBar {

    public SpinnerView(Context context) {
        this(context, null);
    }

    public SpinnerView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SpinnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
