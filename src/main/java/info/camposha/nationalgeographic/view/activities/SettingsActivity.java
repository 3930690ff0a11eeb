/*
 * Builds the settings screen from SettingsBinding and reflects two values stored in MessageStore:
 * whether the intro slider is on and which background colour is saved. Each button gets its own
 * listener: SettingsClickListener is told by an integer which action to run, and the
 * change-background button is given a no-op.
 */
package info.camposha.nationalgeographic.view.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.ScrollView;

import info.camposha.nationalgeographic.R;

import app.base.BaseActivity;
import app.coroutines.NoOpClickListener;
import app.coroutines.SettingsClickListener;
import app.databinding.SettingsBinding;
import app.menu.MessageStore;

/** The stored settings: intro slider and background. */
public class SettingsActivity extends BaseActivity {
    public SettingsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SettingsBinding(this);
        MessageStore store = new MessageStore(this);
        // The label names the action a tap will take, so an enabled slider shows the disable text.
        binding.introSliderButton.setText(store.isIntroSliderEnabled() ? R.string.disable_intro_slider : R.string.enable_intro_slider);
        applyBackground(store.backgroundPref.getValue(store, MessageStore.delegatedProperties[0]), binding.bg);
        binding.introSliderButton.setOnClickListener(new SettingsClickListener(this, 0));
        binding.restoreBackgroundButton.setOnClickListener(new SettingsClickListener(this, 1));
        binding.changeBackgroundButton.setOnClickListener(NoOpClickListener.instance);
    }

    /** Shows the background colour, or the default one for "". */
    public void applyBackground(String background, ScrollView view) {
        // Color.parseColor takes forms such as "#FF0000", which becomes 0xFFFF0000; a string it
        // cannot parse throws IllegalArgumentException.
        view.setBackgroundColor(background.isEmpty() ? getColor(R.color.white) : Color.parseColor(background));
    }
}
