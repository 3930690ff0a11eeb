/*
 * Makes videos the activity's content and keeps its groups container and ViewPager. It must be
 * built before either field is read.
 */
package app.databinding;

import android.app.Activity;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import info.camposha.nationalgeographic.R;

/** View binding of layout videos. */
public final class VideosBinding {
    public final LinearLayout groups;
    public final ViewPager viewPager;

    public VideosBinding(Activity activity) {
        activity.setContentView(R.layout.videos);
        groups = activity.findViewById(R.id.groups);
        viewPager = activity.findViewById(R.id.viewPager);
    }
}
