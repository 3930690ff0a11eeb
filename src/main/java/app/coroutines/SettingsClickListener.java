/*
 * Handles two settings buttons on SettingsActivity, chosen by mode. Mode 0 flips the stored
 * intro-slider flag, relabels its button to offer the opposite action and shows a confirmation.
 * Any other mode replaces the stored background value with an empty string, resets
 * AppState.nextPageToken, applies that same empty value to the background scroll view and shows a
 * confirmation. Each read of settingsActivity.binding is checked, and a null throws
 * UninitializedPropertyAccessException, with some steps possibly already done.
 */
package app.coroutines;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ScrollView;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;

import app.menu.MessageStore;
import app.menu.AppState;

import app.databinding.SettingsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * 0 selects the intro-slider toggle. Every other value selects the background restore.
     */
    public final int mode;
    public final SettingsActivity activity;

    public SettingsClickListener(SettingsActivity settingsActivity, int mode) {
        this.mode = mode;
        this.activity = settingsActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding != null) {
                    SuperShapeTextView superShapeTextView = settingsBinding.introSliderButton;
                    // Bold italic is applied before the setting changes.
                    superShapeTextView.setTypeface(superShapeTextView.getTypeface(), Typeface.BOLD_ITALIC);

                    MessageStore store = new MessageStore(settingsActivity);
                    // The current flag is read through one MessageStore, negated, and written
                    // through another. For example, a stored true is written back as false.
                    boolean enabled = !new MessageStore(settingsActivity).isIntroSliderEnabled();
                    store.introSliderPref.setValue(store, MessageStore.delegatedProperties[35], enabled);
                    // The flag is read again through a new MessageStore after the write. The
                    // button label and message follow this re-read rather than the local enabled
                    // value.
                    if (new MessageStore(settingsActivity).isIntroSliderEnabled()) {
                        SettingsBinding settingsBinding2 = settingsActivity.binding;
                        if (settingsBinding2 != null) {
                            // When the slider is now on, the button offers to disable it, and the
                            // message reports it as enabled.
                            settingsBinding2.introSliderButton.setText(settingsActivity.getString(R.string.disable_intro_slider));
                            String title = settingsActivity.getString(R.string.success);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.success)");
                            String message = settingsActivity.getString(R.string.intro_slider_enabled);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.intro_slider_enabled)");
                            settingsActivity.showMessage(title, message);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    SettingsBinding settingsBinding3 = settingsActivity.binding;
                    if (settingsBinding3 != null) {
                        // Reached when the re-read flag is off: the button offers to enable the
                        // slider and the message reports it as disabled.
                        settingsBinding3.introSliderButton.setText(settingsActivity.getString(R.string.enable_intro_slider));
                        String title = settingsActivity.getString(R.string.success);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.success)");
                        String message = settingsActivity.getString(R.string.intro_slider_disabled);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.intro_slider_disabled)");
                        settingsActivity.showMessage(title, message);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                SettingsActivity settingsActivity = this.activity;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                SettingsBinding settingsBinding = settingsActivity.binding;
                if (settingsBinding != null) {
                    settingsBinding.restoreBackgroundButton.setTypeface(settingsBinding.changeBackgroundButton.getTypeface(), Typeface.BOLD_ITALIC);

                    MessageStore store = new MessageStore(settingsActivity);
                    // The background preference at delegated property index 0 is overwritten with
                    // an empty string. The same empty string is passed to applyBackground below,
                    // so the stored and displayed values agree.
                    store.backgroundPref.setValue(store, MessageStore.delegatedProperties[0], "");
                    // AppState.nextPageToken is also cleared as part of this action, so later
                    // readers of the shared field see an empty token.
                    AppState.nextPageToken = "";
                    // binding is null-checked again on each read; a null at either point throws.
                    SettingsBinding settingsBinding2 = settingsActivity.binding;
                    if (settingsBinding2 != null) {
                        ScrollView scrollView = settingsBinding2.bg;
                        Intrinsics.checkNotNullExpressionValue(scrollView, "binding.bg");
                        settingsActivity.applyBackground("", scrollView);
                        String title = settingsActivity.getString(R.string.success);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.success)");
                        String message = settingsActivity.getString(R.string.successfully_restored_bg);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.successfully_restored_bg)");
                        settingsActivity.showMessage(title, message);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
