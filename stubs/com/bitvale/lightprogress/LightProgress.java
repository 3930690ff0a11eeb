package com.bitvale.lightprogress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/** Stand-in for the light progress view library: a platform spinner. */
public class LightProgress extends ProgressBar {
    public LightProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
