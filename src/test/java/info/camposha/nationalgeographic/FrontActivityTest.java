/*
 * Drives the front screen's cards and its grid-colours button, and checks the screen, extras,
 * dialog or stored value that each one produces. tap finds a card by the action of its CardSource
 * in front_cards, clicks the view at the same index in front.cards and returns it, so the two
 * lists must keep the same order. assertOpens also checks the class and extras list of the screen
 * that was started. JUnit runs the base class's reset before openFront, so every test starts with
 * a clean AppState and a fresh FrontActivity.
 */
package info.camposha.nationalgeographic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import com.kingja.supershapeview.view.SuperShapeTextView;

import info.camposha.nationalgeographic.view.activities.AnimationsActivity;
import info.camposha.nationalgeographic.view.activities.CompilerActivity;
import info.camposha.nationalgeographic.view.activities.FrontActivity;
import info.camposha.nationalgeographic.view.activities.FrontChannelActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.SettingsActivity;
import info.camposha.nationalgeographic.view.activities.TopicActivity;
import info.camposha.nationalgeographic.view.activities.UpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.base.BaseActivity;
import app.channels.ChannelsActivity;
import app.coroutines.CardClickListener;
import app.menu.AppState;
import app.menu.MessageStore;

public class FrontActivityTest extends AppTest {
    FrontActivity front;

    @Before
    public void openFront() {
        front = Robolectric.setupActivity(FrontActivity.class);
    }

    SuperShapeTextView tap(String action) {
        List<BaseActivity.CardSource> sources = front.cardSources(R.array.front_cards);
        for (int i = 0; i < sources.size(); i++) {
            if (sources.get(i).action.equals(action)) {
                SuperShapeTextView card = front.cards.get(i).view;
                card.performClick();
                return card;
            }
        }
        // An action missing from front_cards fails the test, with that action as the message.
        throw new AssertionError(action);
    }

    void assertOpens(String action, Class<?> screen, String... extras) {
        tap(action);
        Intent intent = next(front);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(Arrays.asList(extras), extras(intent));
    }

    @Test
    public void launchCardsOpenTheirScreensWithTheAction() {
        // Launch cards pass their own action as the only extra; NOTE and FAQ both open
        // ListingActivity.
        assertOpens("SETTINGS", SettingsActivity.class, "SETTINGS");
        assertOpens("ANIMATIONS", AnimationsActivity.class, "ANIMATIONS");
        assertOpens("UPGRADE", UpgradeActivity.class, "UPGRADE");
        assertOpens("NOTE", ListingActivity.class, "NOTE");
        assertOpens("FAQ", ListingActivity.class, "FAQ");
        AppState.pageSize = 4;
        // Video cards pass their action twice and set AppState.pageSize to 1, which is checked by
        // starting it at 4.
        assertOpens("VIDEOS_TWO", FrontChannelActivity.class, "VIDEOS_TWO", "VIDEOS_TWO");
        assertEquals(1, AppState.pageSize);
        // A hand-built card fed straight to CardClickListener, reusing the first card's view, must
        // also send its action twice.
        BaseActivity.CardSource ninth = new BaseActivity.CardSource();
        ninth.action = "VIDEOS_NINE";
        new CardClickListener(ninth, front.cards.get(0), front).onClick(null);
        assertEquals(Arrays.asList("VIDEOS_NINE", "VIDEOS_NINE"), extras(next(front)));
    }

    @Test
    public void compilerIsForPremiumOnly() {
        // A free user gets an upgrade dialog instead of a started screen; with isPremium set, the
        // same card opens the compiler.
        tap("COMPILER");
        assertNull(next(front));
        assertEquals("Geography Compiler", title(dialog()));
        assertEquals("Upgrade", dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        AppState.isPremium = true;
        assertOpens("COMPILER", CompilerActivity.class, "COMPILER");
    }

    @Test
    public void dialogCardsShowTheirTextsAndANegativeOnlyWithALabel() {
        // RATE has a negative label, so that button shows it; ABOUT and EDITION have none, so
        // their negative button is hidden.
        tap("RATE");
        assertEquals(front.getString(R.string.rate_us), title(dialog()));
        assertEquals(front.getString(R.string.rate_us_choose), shadowOf(dialog()).getMessage().toString());
        assertEquals(front.getString(R.string.at_gplay), dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        tap("ABOUT");
        assertEquals(front.getString(R.string.about_us_header), title(dialog()));
        assertEquals(front.getString(R.string.ok), dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // EDITION is tapped as a premium user, where its dialog is the full-edition one.
        AppState.isPremium = true;
        tap("EDITION");
        assertEquals(front.getString(R.string.full_edition), title(dialog()));
        assertEquals(View.GONE, dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }

    @Test
    public void yesOnRestartRestartsAtTheFront() {
        tap("RESTART");
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        Intent intent = next(front);
        assertEquals(FrontActivity.class.getName(), intent.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK means the restarted front screen replaces the task instead of
        // stacking on top of it.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void bookmarkForFreeUsersShowsTheFavoritesDialog() {
        tap("BOOKMARK");
        assertEquals(front.getString(R.string.favorites_header), title(dialog()));
        // For a free user, bookmark only shows the dialog and starts nothing.
        assertNull(next(front));
    }

    @Test
    public void bookmarkLoadsTheSavedFavoritesThenOpensTheListing() throws Exception {
        AppState.isPremium = true;
        // One favourite saved as JSON under "favorites" in the "app" preferences, for the premium
        // bookmark path to load.
        front.getSharedPreferences("app", 0).edit()
                .putString("favorites", "[{\"type\":\"ARTICLE\",\"title\":\"Rivers\",\"content\":\"# Rivers\"}]").commit();
        tap("BOOKMARK");
        // The latest dialog is the progress dialog shown while favourites load in the background;
        // the listing opens once it closes.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        idleUntil(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        Intent intent = next(front);
        assertEquals(ListingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Rivers", AppState.favorites.get(0).title);
    }

    @Test
    public void bookmarkInVideoModeWithoutFavoritesShowsTheFavoritesMessage() throws Exception {
        // In video mode with no favourites saved, the load ends at the favorites dialog and not at
        // the listing.
        front.videoMode = true;
        tap("BOOKMARK");
        Dialog progress = ShadowDialog.getLatestDialog();
        idleUntil(() -> !progress.isShowing());
        assertEquals(front.getString(R.string.favorites_header), title(dialog()));
        assertNull(next(front));
    }

    @Test
    public void systemCards() {
        tap("SHORTCUT");
        // Robolectric records pinned shortcuts, so exactly one means the card pinned one.
        assertEquals(1, front.getSystemService(ShortcutManager.class).getPinnedShortcuts().size());
        // With activity checks on, a started intent needs a resolvable target, so a browser entry
        // is registered for the store search intent that OUR_APPS sends.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Example Publisher"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(front.getPackageManager()).addResolveInfoForIntent(web, browser);
        tap("OUR_APPS");
        assertEquals("http", next(front).getData().getScheme());
        tap("EXIT");
        assertTrue(front.isFinishing());
    }

    @Test
    public void categoriesOpenTopicsAndOtherCardsOpenChannels() {
        assertOpens("CATEGORY", TopicActivity.class, "CATEGORY");
        assertOpens("CHANNELS", ChannelsActivity.class, "CHANNELS");
        // In video mode the CHANNELS card opens topics instead and sets currentCategory to
        // VIDEOS_ONE.
        front.videoMode = true;
        assertOpens("CHANNELS", TopicActivity.class, "CHANNELS");
        assertEquals("VIDEOS_ONE", AppState.currentCategory);
    }

    @Test
    public void aTappedCardTurnsTransparentAndBoldItalic() {
        SuperShapeTextView card = tap("SETTINGS");
        // A colour of 0 is fully transparent.
        assertEquals(0, card.getSuperManager().color);
        assertEquals(Typeface.BOLD_ITALIC, card.getTypeface().getStyle());
    }

    @Test
    public void gridColoursToggleFlipsTheStoredSettingAndTheCardsFollow() {
        // With grid colours on, the dialog offers to disable them; its negative button keeps them
        // on and closes the dialog.
        front.findViewById(R.id.gridColorsButton).performClick();
        assertEquals(front.getString(R.string.disable_grid_colors), title(dialog()));
        click(dialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog().isShowing());
        assertTrue(new MessageStore(front).isGridColorsEnabled());
        front.findViewById(R.id.gridColorsButton).performClick();
        // Positive turns them off, the cards go back to R.color.card, and the next dialog offers
        // to enable them.
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertFalse(new MessageStore(front).isGridColorsEnabled());
        assertEquals(front.getColor(R.color.card), front.cards.get(0).view.getSuperManager().color);
        front.findViewById(R.id.gridColorsButton).performClick();
        assertEquals(front.getString(R.string.enable_grid_colors), title(dialog()));
    }
}
