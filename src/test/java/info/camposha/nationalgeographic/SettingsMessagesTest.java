/*
 * Checks the settings buttons and the messages screen against what MessageStore holds. Values are
 * written through a MessageStore bound to a FrontActivity before SettingsActivity starts, because
 * the settings screen reads its label and background in onCreate. background() reads the colour of
 * the ColorDrawable behind the settings scroll view.
 */
package info.camposha.nationalgeographic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;

import info.camposha.nationalgeographic.view.activities.FrontActivity;
import info.camposha.nationalgeographic.view.activities.MessageActivity;
import info.camposha.nationalgeographic.view.activities.PlaylistsActivity;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.menu.AppState;
import app.menu.MessageStore;

import kotlin.collections.CollectionsKt;

public class SettingsMessagesTest extends AppTest {
    static int background(SettingsActivity settings) {
        return ((ColorDrawable) settings.binding.bg.getBackground()).getColor();
    }

    @Test
    public void introSliderButtonFlipsTheStoredSetting() {
        FrontActivity front = Robolectric.setupActivity(FrontActivity.class);
        MessageStore store = new MessageStore(front);
        // Turns the slider off first, so the button starts on the enable label.
        store.introSliderPref.setValue(store, MessageStore.delegatedProperties[35], false);
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(settings.getString(R.string.enable_intro_slider), settings.binding.introSliderButton.getText().toString());
        // Each tap flips the stored value, relabels the button and shows the matching message
        // dialog.
        settings.binding.introSliderButton.performClick();
        assertTrue(store.isIntroSliderEnabled());
        assertEquals(settings.getString(R.string.disable_intro_slider), settings.binding.introSliderButton.getText().toString());
        assertEquals(settings.getString(R.string.intro_slider_enabled), shadowOf(dialog()).getMessage().toString());
        settings.binding.introSliderButton.performClick();
        assertFalse(store.isIntroSliderEnabled());
        assertEquals(settings.getString(R.string.intro_slider_disabled), shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void restoreBackgroundClearsTheStoredBackground() {
        FrontActivity front = Robolectric.setupActivity(FrontActivity.class);
        MessageStore store = new MessageStore(front);
        // A stored "#FF0000" is drawn as 0xFFFF0000. The token is made non-empty so the test can
        // show that restore also clears it.
        store.backgroundPref.setValue(store, MessageStore.delegatedProperties[0], "#FF0000");
        AppState.nextPageToken = "page2";
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        assertEquals(0xFFFF0000, background(settings));
        settings.binding.restoreBackgroundButton.performClick();
        // Restore writes "" back, which applyBackground then turns into R.color.white.
        assertEquals("", store.backgroundPref.getValue(store, MessageStore.delegatedProperties[0]));
        assertEquals("", AppState.nextPageToken);
        assertEquals(settings.getColor(R.color.white), background(settings));
        assertEquals(settings.getString(R.string.successfully_restored_bg), shadowOf(dialog()).getMessage().toString());
    }

    @Test
    public void clearCacheEmptiesTheStoredMessagesOffTheMainThread() throws Exception {
        FrontActivity front = Robolectric.setupActivity(FrontActivity.class);
        // The playlists menu item opens PlaylistsActivity; next() consumes that intent, so the
        // later call sees the messages screen.
        shadowOf(front).clickMenuItem(R.string.playlists);
        assertEquals(PlaylistsActivity.class.getName(), next(front).getComponent().getClassName());
        // Two stored messages and one subscription give clearing something to empty.
        new MessageStore(front).setMessages(CollectionsKt.arrayListOf("Visit the Alps", "Map the Nile"));
        AppState.subscriptions = CollectionsKt.arrayListOf("Ocean Life");
        shadowOf(front).clickMenuItem(R.string.messages);
        // The messages screen is built from the exact intent the menu sent, so it gets the same
        // extras.
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, next(front)).setup().get();
        LinearLayout list = messages.findViewById(R.id.list);
        // One row per stored message.
        assertEquals(2, list.getChildCount());
        messages.findViewById(R.id.action).performClick();
        // Clearing finishes in the background, so the test waits for the success dialog to show.
        idleUntil(() -> dialog() != null && dialog().isShowing());
        assertEquals(messages.getString(R.string.cache_cleared_successfully), shadowOf(dialog()).getMessage().toString());
        // The store, AppState.subscriptions and the on-screen list must all be empty afterwards.
        assertTrue(new MessageStore(messages).getMessages().isEmpty());
        assertTrue(AppState.subscriptions.isEmpty());
        assertEquals(0, list.getChildCount());
    }
}
