/*
 * Drives the topic, subtopic, listing and lesson screens under Robolectric. Each test seeds the
 * static fields of AppState, builds a screen and clicks its views. It then checks the activity
 * started next, the dialogs and toasts shown, and the HTML that the lesson's web view loaded.
 * Screens that read extras are built through open, and the rendered page is read back through
 * html. AppState is shared static state, so a value set early in a test, such as isPremium, still
 * holds for that test's later steps.
 */
package info.camposha.nationalgeographic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.camposha.nationalgeographic.view.activities.LessonActivity;
import info.camposha.nationalgeographic.view.activities.ListingActivity;
import info.camposha.nationalgeographic.view.activities.SubTopicActivity;
import info.camposha.nationalgeographic.view.activities.TopicActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.base.BaseActivity;
import app.menu.AppState;
import app.menu.MessageStore;
import app.model.FavoriteItem;

import kotlin.collections.CollectionsKt;

public class TopicsLessonTest extends AppTest {
    /**
     * Puts the strings on the intent before setup so that onCreate already finds them under
     * BaseActivity.EXTRAS; Kotlin's arrayListOf turns the varargs into the ArrayList the extra
     * needs.
     */
    static <T extends BaseActivity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent().putStringArrayListExtra(BaseActivity.EXTRAS, CollectionsKt.arrayListOf(extras));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Gives only the data of the latest loadDataWithBaseURL call, so after a second render the
     * first page is no longer seen.
     */
    static String html(LessonActivity lesson) {
        return shadowOf(lesson.binding.markdownView).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void aTopicOpensItsSubtopics() {
        TopicActivity topics = Robolectric.setupActivity(TopicActivity.class);
        ((LinearLayout) topics.findViewById(R.id.list)).getChildAt(0).performClick();
        Intent intent = next(topics);
        assertEquals(SubTopicActivity.class.getName(), intent.getComponent().getClassName());
        // The first row of the topic list stands for OCEANS, and it is passed on as the only
        // extra.
        assertEquals(Arrays.asList("OCEANS"), extras(intent));
    }

    @Test
    public void subtopicsArePagedWithTheirPlaylistCounts() {
        // Two entries match both OCEANS and Pacific and the third is filed under RIVERS, so the
        // Pacific row counts 2, while Atlantic, with no entries, shows its bare name.
        AppState.searchText = "OCEANS";
        AppState.playlists = CollectionsKt.arrayListOf(new FavoriteItem("OCEANS", "Pacific", "", ""),
                new FavoriteItem("OCEANS", "Pacific", "", ""), new FavoriteItem("RIVERS", "Pacific", "", ""));
        SubTopicActivity activity = open(SubTopicActivity.class, "OCEANS");
        assertEquals("Pacific(2)", activity.itemViews.get(0).title.getText().toString());
        assertEquals("Atlantic", activity.itemViews.get(1).title.getText().toString());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        // The second page holds only Southern, so the second row view is hidden.
        activity.findViewById(R.id.next).performClick();
        assertEquals("Southern", activity.itemViews.get(0).title.getText().toString());
        assertEquals(View.GONE, activity.itemViews.get(1).root.getVisibility());
        // performClick runs the listener even though the empty view is GONE, so this tests the
        // reset to page 0, not whether the view can be tapped; Arctic as the fourth row shows that
        // the first page has at least four rows.
        activity.binding.emptyView.performClick();
        assertEquals(0, activity.page);
        assertEquals("Arctic", activity.itemViews.get(3).title.getText().toString());
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
        activity.itemViews.get(0).root.performClick();
        assertEquals(LessonActivity.class.getName(), next(activity).getComponent().getClassName());
        // Tapping a row fills AppState.currentArticles before the lesson starts, with Markdown
        // that opens on a level-one heading of the subtopic's name.
        assertTrue(AppState.currentArticles.get(0).content.startsWith("# Pacific"));
    }

    @Test
    public void listingActionAddsNotesContactsOrRelists() {
        ListingActivity notes = open(ListingActivity.class, "NOTE");
        ((EditText) notes.findViewById(R.id.input)).setText("Visit the Alps");
        // Saving goes through MessageStore, so a fresh MessageStore on the same context reads the
        // note back, and the list gains a row for it.
        notes.findViewById(R.id.action).performClick();
        assertEquals(Arrays.asList("Visit the Alps"), new MessageStore(notes).getMessages());
        LinearLayout list = notes.findViewById(R.id.list);
        assertEquals("Visit the Alps", ((TextView) list.getChildAt(0)).getText().toString());
        list.getChildAt(0).performClick();
        assertEquals(LessonActivity.class.getName(), next(notes).getComponent().getClassName());
        ListingActivity faq = open(ListingActivity.class, "FAQ");
        faq.findViewById(R.id.action).performClick();
        assertEquals(faq.getString(R.string.contact_us_header), title(dialog()));
        ListingActivity favorites = open(ListingActivity.class, "BOOKMARK");
        favorites.findViewById(R.id.action).performClick();
        // assertEquals compares with equals, so this passes when the screen's favorites hold the
        // same items as AppState.favorites, whether or not they are one list object.
        assertEquals(favorites.favorites, AppState.favorites);
    }

    @Test
    public void lessonRendersItsArticleAndTheFirstFavorite() {
        // The favorite is added before the lesson opens; its level-two heading appears as an h2
        // only once the favorite button renders it.
        AppState.favorites.add(new FavoriteItem("ARTICLE", "Lakes", "## Lakes", "Lakes"));
        AppState.currentArticles = CollectionsKt.arrayListOf(new FavoriteItem("ARTICLE", "Rivers", "# Rivers", "Rivers"));
        LessonActivity lesson = open(LessonActivity.class, "Rivers");
        assertTrue(html(lesson).contains("<h1>Rivers</h1>"));
        assertEquals(View.GONE, lesson.binding.light.getVisibility());
        lesson.binding.favoriteButton.performClick();
        assertTrue(html(lesson).contains("<h2>Lakes</h2>"));
    }

    @Test
    public void syntaxChooserStoresTheThemeAndRendersWithIt() {
        AppState.currentArticles = CollectionsKt.arrayListOf(new FavoriteItem("ARTICLE", "Rivers", "# Rivers", "Rivers"));
        LessonActivity lesson = open(LessonActivity.class, "Rivers");
        lesson.binding.syntaxButton.performClick();
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("atom-one-dark.min.css", AppState.syntaxTheme);
        MessageStore store = new MessageStore(lesson);
        // Reading the value back through a new MessageStore shows that the choice was persisted,
        // not only kept in AppState.
        assertEquals("atom-one-dark.min.css", store.syntaxThemePref.getValue(store, MessageStore.delegatedProperties[43]));
        assertEquals("Successfully set Syntax Highlighter to 2. Atom One Dark.", ShadowToast.getTextOfLatestToast());
        assertTrue(html(lesson).contains("href=\"atom-one-dark.min.css\""));
    }

    @Test
    public void aTappedLinkAsksThenOpensWithAnAdOrTheTheme() {
        AppState.currentArticles = CollectionsKt.arrayListOf(new FavoriteItem("ARTICLE", "Rivers", "# Rivers", "Rivers"));
        LessonActivity lesson = open(LessonActivity.class, "Rivers");
        // Calls the web view client as a tapped link would; the link is not loaded in place but
        // waits on a confirm dialog.
        shadowOf(lesson.binding.markdownView).getWebViewClient().shouldOverrideUrlLoading(lesson.binding.markdownView, "https://example.org/nile");
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        // Confirming starts an intent with the link as its data and shows the ad toast.
        assertEquals("https://example.org/nile", next(lesson).getDataString());
        assertEquals("Advertisement", ShadowToast.getTextOfLatestToast());
        // With premium set and a theme colour, confirming again paints the window background; the
        // six-digit colour carries no alpha, so it is expected as opaque 0xFF112233.
        AppState.isPremium = true;
        AppState.themeName = "#112233";
        shadowOf(lesson.binding.markdownView).getWebViewClient().shouldOverrideUrlLoading(lesson.binding.markdownView, "https://example.org/nile");
        click(dialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(0xFF112233, ((ColorDrawable) lesson.getWindow().getDecorView().getBackground()).getColor());
    }
}
