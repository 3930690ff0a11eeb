/*
 * Makes the settings layout the activity's content and fetches the background scroll view and
 * three shaped buttons by id. Building it is what shows the layout, so it belongs in onCreate
 * before the fields are read.
 */
package app.databinding;

import android.app.Activity;
import android.widget.ScrollView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.camposha.nationalgeographic.R;

/** View binding of layout settings. */
public final class SettingsBinding {
    public final ScrollView bg;
    public final SuperShapeTextView introSliderButton;
    public final SuperShapeTextView changeBackgroundButton;
    public final SuperShapeTextView restoreBackgroundButton;

    public SettingsBinding(Activity activity) {
        activity.setContentView(R.layout.settings);
        bg = activity.findViewById(R.id.bg);
        introSliderButton = activity.findViewById(R.id.introSliderButton);
        changeBackgroundButton = activity.findViewById(R.id.changeBackgroundButton);
        restoreBackgroundButton = activity.findViewById(R.id.restoreBackgroundButton);
    }
}
