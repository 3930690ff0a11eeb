/*
 * Sets the lesson layout as the activity's content and looks up its four views once, so
 * LessonActivity reaches them through fields. It replaces any earlier content and must be built
 * before any field is read. A view id missing from the layout leaves its field null.
 */
package app.databinding;

import android.app.Activity;
import android.widget.Button;

import com.bitvale.lightprogress.LightProgress;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.custom.MyMarkdownView;

/** View binding of layout lesson. */
public final class LessonBinding {
    public final MyMarkdownView markdownView;
    public final LightProgress light;
    public final Button favoriteButton;
    public final Button syntaxButton;

    public LessonBinding(Activity activity) {
        activity.setContentView(R.layout.lesson);
        markdownView = activity.findViewById(R.id.markdownView);
        light = activity.findViewById(R.id.light);
        favoriteButton = activity.findViewById(R.id.favoriteButton);
        syntaxButton = activity.findViewById(R.id.syntaxButton);
    }
}
