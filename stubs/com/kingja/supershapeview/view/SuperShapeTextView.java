package com.kingja.supershapeview.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for the shape view library (not served): a TextView on a rounded solid shape. */
public class SuperShapeTextView extends TextView {
    final GradientDrawable shape = new GradientDrawable();
    final Manager manager = new Manager();

    public SuperShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setCornerRadius(16);
        setBackground(shape);
    }

    public Manager getSuperManager() {
        return manager;
    }

    public class Manager {
        public int color;

        /** Sets the solid colour. */
        public void setSolidColor(int color) {
            this.color = color;
            shape.setColor(color);
        }
    }
}
