/*
 * Covers the channels list, its menu, the videos screen and the playlist dialog, driving each
 * through taps on real views and dialogs. tapRow clicks a row of the list layout. menu opens the
 * channels menu and picks an item by position. videos starts VideosActivity with section CHANNELS
 * and playlist PL_OCEAN_LIFE as its extras. The tests check AppState fields, the intents the
 * screens start and the messages of the dialogs shown afterwards.
 */
package info.camposha.nationalgeographic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.camposha.nationalgeographic.view.activities.FrontChannelActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.PlaylistsActivity;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;
import info.camposha.nationalgeographic.view.activities.VideosActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;

import app.base.BaseActivity;
import app.channels.ChannelsActivity;
import app.coroutines.MenuActionHandler;
import app.dialog.ItemDialog;
import app.menu.AppState;

import kotlin.collections.CollectionsKt;

public class ChannelsVideosTest extends AppTest {
    static void tapRow(BaseActivity activity, int index) {
        ((LinearLayout) activity.findViewById(R.id.list)).getChildAt(index).performClick();
    }

    @Test
    public void yesOnAChannelOpensItsPlaylistVideos() {
        ChannelsActivity channels = Robolectric.setupActivity(ChannelsActivity.class);
        // Set after setup and before the tap, so this section is what the yes path passes on as
        // the first extra.
        AppState.currentSection = "CHANNELS";
        tapRow(channels, 0);
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("PL_OCEAN_LIFE", AppState.currentPlaylist);
        Intent intent = next(channels);
        assertEquals(VideosActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList("CHANNELS", "PL_OCEAN_LIFE"), extras(intent));
    }

    ChannelsActivity menu(int item) {
        ChannelsActivity channels = Robolectric.setupActivity(ChannelsActivity.class);
        channels.findViewById(R.id.action).performClick();
        // Picks an entry by position in the list dialog that the action button opened.
        shadowOf(dialog()).clickOnItem(item);
        return channels;
    }

    @Test
    public void menuItemsDoWhatTheirCodeSays() {
        // Each menu call sets up a fresh ChannelsActivity, so next() sees only the intents of that
        // instance.
        assertEquals(SettingsActivity.class.getName(), next(menu(3)).getComponent().getClassName());
        ChannelsActivity channels = menu(1);
        assertEquals(channels.getString(R.string.favorites_header), title(dialog()));
        // One stored favourite turns entry 1 from the favorites dialog into opening the listing,
        // with the favourite loaded into AppState.currentArticles.
        channels.getSharedPreferences("app", 0).edit().putString("favorites", "[{\"title\":\"Rivers\"}]").commit();
        assertEquals(ListingActivity.class.getName(), next(menu(1)).getComponent().getClassName());
        assertEquals("Rivers", AppState.currentArticles.get(0).title);
        // A hand-built card holding only a code is passed straight to MenuActionHandler, as if
        // chosen at position 0, and must still open FrontChannelActivity.
        BaseActivity.CardSource ninth = new BaseActivity.CardSource();
        ninth.code = "VIDEOS_NINE";
        new MenuActionHandler(channels).onItemSelected(new ItemDialog(channels, Arrays.asList(ninth), null), ninth, 0);
        assertEquals(FrontChannelActivity.class.getName(), next(channels).getComponent().getClassName());
        // Entry 5 starts nothing, entry 6 finishes the screen, and entry 0 opens videos with
        // PL_OCEAN_LIFE as both section and playlist.
        assertNull(next(menu(5)));
        assertTrue(menu(6).isFinishing());
        Intent videos = next(menu(0));
        assertEquals("PL_OCEAN_LIFE", AppState.currentSection);
        assertEquals(Arrays.asList("PL_OCEAN_LIFE", "PL_OCEAN_LIFE"), extras(videos));
    }

    VideosActivity videos() {
        Intent intent = new Intent().putStringArrayListExtra(BaseActivity.EXTRAS, CollectionsKt.arrayListOf("CHANNELS", "PL_OCEAN_LIFE"));
        return Robolectric.buildActivity(VideosActivity.class, intent).setup().get();
    }

    @Test
    public void videosAreGroupedByMonthOnePerDateNewestFirst() {
        // selectedItem and currentQuery change which labels the videos screen builds, so both are
        // set before it starts.
        AppState.selectedItem = Robolectric.setupActivity(ChannelsActivity.class).cardSources(R.array.front_cards).get(25);
        AppState.currentQuery = "";
        VideosActivity activity = videos();
        // With an empty query, each month group contributes a Latest label ahead of its dates;
        // with CATEGORY the Latest labels are left out.
        assertEquals(Arrays.asList("Latest", "Mar 18, 2024", "Mar 5, 2024", "Latest", "Feb 10, 2024"), activity.labels);
        LinearLayout groups = activity.binding.groups;
        // Child 0 is the first month's header and child 1 its first video row, so two header taps
        // hide the row and then show it again.
        assertEquals("2024-03", ((TextView) groups.getChildAt(0)).getText().toString());
        assertEquals("Mar 18", ((TextView) groups.getChildAt(1)).getText().toString());
        groups.getChildAt(0).performClick();
        assertEquals(View.GONE, groups.getChildAt(1).getVisibility());
        groups.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, groups.getChildAt(1).getVisibility());
        AppState.currentQuery = "CATEGORY";
        assertEquals(Arrays.asList("Mar 18, 2024", "Mar 5, 2024", "Feb 10, 2024"), videos().labels);
    }

    @Test
    public void tappingAVideoMovesThePagerToItsPageLater() {
        AppState.selectedItem = null;
        VideosActivity activity = videos();
        // Child 2 is the first month's second video; currentPosition changes at once, but the
        // pager follows only after 300 ms of main-looper time.
        activity.binding.groups.getChildAt(2).performClick();
        assertEquals(1, activity.currentPosition);
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void playlistDialogAddsAndRemovesAChannelAndTheEntriesStay() throws Exception {
        ActivityController<PlaylistsActivity> controller = Robolectric.buildActivity(PlaylistsActivity.class).setup();
        PlaylistsActivity activity = controller.get();
        tapRow(activity, 0);
        // The dialog's custom view is the EditText, so setting its text fires the watcher that
        // fills the name holder.
        AlertDialog ask = dialog();
        ((EditText) shadowOf(ask).getView()).setText("Weekend");
        click(ask, AlertDialog.BUTTON_POSITIVE);
        // The listener's work finishes in the background, so the test waits until a new dialog,
        // the result message, replaces the input dialog.
        idleUntil(() -> dialog() != ask);
        assertEquals(activity.getString(R.string.added_successfully), shadowOf(dialog()).getMessage().toString());
        // A fresh instance reloads entries from MessageStore, which shows that the add was stored
        // and not only held in memory.
        PlaylistsActivity again = Robolectric.setupActivity(PlaylistsActivity.class);
        assertEquals("Weekend", again.playlistEntries.get(0).playlistName);
        tapRow(again, 0);
        // The Remove press uses the same name as the Add.
        AlertDialog remove = dialog();
        ((EditText) shadowOf(remove).getView()).setText("Weekend");
        click(remove, AlertDialog.BUTTON_NEGATIVE);
        idleUntil(() -> dialog() != remove);
        assertEquals(again.getString(R.string.removed_successfully), shadowOf(dialog()).getMessage().toString());
        // After Remove, a fresh screen loads no entries at all.
        assertTrue(Robolectric.setupActivity(PlaylistsActivity.class).playlistEntries.isEmpty());
    }
}
