/*
 * Pages are switched by toggling VISIBLE and GONE inside one frame, whereas AndroidX's ViewPager
 * takes pages from an adapter, lays them side by side and scrolls between them.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for AndroidX's ViewPager: shows one child page at a time. */
public class ViewPager extends FrameLayout {
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child) {
        child.setVisibility(getChildCount() == current ? VISIBLE : GONE);
        super.addView(child);
    }

    public int getCurrentItem() {
        return current;
    }

    /** Shows the page at item, kept within the pages as a pager does. */
    public void setCurrentItem(int item) {
        current = Math.max(0, Math.min(item, getChildCount() - 1));
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == current ? VISIBLE : GONE);
        }
    }
}
