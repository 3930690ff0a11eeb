/*
 * Static fields that any screen reads and writes directly. They live as long as the process and
 * are never saved, so they return to these defaults on restart. LessonActivity.open puts its
 * article into currentArticles before the lesson screen starts.
 */
package app.menu;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.model.FavoriteItem;

/** The state the screens share while the app runs. */
public final class AppState {
    public static List<FavoriteItem> favorites = new ArrayList<>();
    public static List<FavoriteItem> currentArticles = new ArrayList<>();
    public static List<FavoriteItem> playlists = new ArrayList<>();
    public static BaseActivity.CardSource selectedItem;
    public static BaseActivity.CardSource selectedCard;
    public static String searchText = "";
    public static String lastError = "";
    public static String themeName = "";
    public static String languageCode = "";
    // Only a test's own call sets it: nothing in the app grants premium.
    public static boolean isPremium = false;
    public static boolean isFirstRun = true;
    public static List<String> downloads = new ArrayList<>();
    public static String currentCategory = "";
    public static int pageSize;
    public static String currentSection = "";
    public static String currentPlaylist = "";
    /**
     * Starts at the same value as MessageStore's syntaxThemePref default, and LessonActivity
     * overwrites it with the stored setting on each onCreate.
     */
    public static String syntaxTheme = "default.min.css";
    public static String nextPageToken = "";
    public static List<String> subscriptions = new ArrayList<>();
    public static String currentQuery = "";
}
