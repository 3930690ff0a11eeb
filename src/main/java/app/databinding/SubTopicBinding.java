/*
 * Makes sub_topic the activity's content and keeps the views found under emptyView and
 * contentView.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;

import info.camposha.nationalgeographic.R;

/** View binding of layout sub_topic. */
public final class SubTopicBinding {
    public final View emptyView;
    public final View contentView;

    public SubTopicBinding(Activity activity) {
        activity.setContentView(R.layout.sub_topic);
        emptyView = activity.findViewById(R.id.emptyView);
        contentView = activity.findViewById(R.id.contentView);
    }
}
