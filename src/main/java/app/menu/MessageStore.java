/*
 * Reads and writes the preferences file "app". Flags use fixed keys, lists are stored as Gson JSON
 * arrays under one key each, and three settings go through Pref objects keyed by
 * delegatedProperties entries. Every instance opens the same file, so screens create one when
 * needed and see each other's writes. Lists are loaded and saved whole: load, edit the returned
 * copy, then save it back, as ListingActivity.addNote does.
 */
package app.menu;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.model.FavoriteItem;
import app.model.PlaylistEntry;

/** The app's stored settings and lists, kept in its SharedPreferences. */
public final class MessageStore {
    // The keys of the delegated settings, by the index their callers use.
    public static final String[] delegatedProperties = new String[44];
    static final Gson GSON = new Gson();

    static {
        // Only indexes 0, 35 and 43 hold keys and the other slots stay null, so callers must use
        // one of these three.
        delegatedProperties[0] = "background";
        delegatedProperties[35] = "introSlider";
        delegatedProperties[43] = "syntaxTheme";
    }

    /**
     * Each Pref holds only its default. The key comes from the caller on every call, as
     * introSliderPref does with delegatedProperties[35].
     */
    public final Pref<String> backgroundPref = new Pref<>("");
    public final Pref<Boolean> introSliderPref = new Pref<>(true);
    public final Pref<String> syntaxThemePref = new Pref<>("default.min.css");
    final SharedPreferences prefs;

    public MessageStore(Context context) {
        prefs = context.getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    public boolean isGridColorsEnabled() {
        // Defaults to true, so grid colours are on until turned off.
        return prefs.getBoolean("gridColors", true);
    }

    public void setGridColorsEnabled(boolean enabled) {
        prefs.edit().putBoolean("gridColors", enabled).apply();
    }

    public boolean isIntroSliderEnabled() {
        return introSliderPref.getValue(this, delegatedProperties[35]);
    }

    public List<String> getMessages() {
        return load("messages", String[].class);
    }

    public void setMessages(List<String> messages) {
        save("messages", messages);
    }

    public List<FavoriteItem> loadFavorites() {
        return load("favorites", FavoriteItem[].class);
    }

    public List<PlaylistEntry> loadPlaylistEntries() {
        return load("playlistEntries", PlaylistEntry[].class);
    }

    public void savePlaylistEntries(List<PlaylistEntry> entries) {
        save("playlistEntries", entries);
    }

    <T> List<T> load(String key, Class<T[]> type) {
        // A missing key reads as "[]" and gives an empty list. Copying into a new ArrayList makes
        // the result resizable, which Arrays.asList alone is not, so callers may add to it.
        return new ArrayList<>(Arrays.asList(GSON.fromJson(prefs.getString(key, "[]"), type)));
    }

    void save(String key, List<?> items) {
        // apply writes to disk in the background but changes the in-memory copy at once, so a load
        // right after sees the new list.
        prefs.edit().putString(key, GSON.toJson(items)).apply();
    }

    /** A stored setting whose key is the name of the property it stands for. */
    public static final class Pref<T> {
        final T defaultValue;

        Pref(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        @SuppressWarnings("unchecked")
        public T getValue(MessageStore store, String property) {
            // Uses getAll instead of a typed getter, so one method serves both Boolean and String
            // settings. A missing key gives the default.
            Object value = store.prefs.getAll().get(property);
            return value == null ? defaultValue : (T) value;
        }

        public void setValue(MessageStore store, String property, T value) {
            SharedPreferences.Editor editor = store.prefs.edit();
            // Booleans go to putBoolean and anything else is cast to String, so T must be Boolean
            // or String. Any other type throws ClassCastException here.
            if (value instanceof Boolean) {
                editor.putBoolean(property, (Boolean) value);
            } else {
                editor.putString(property, (String) value);
            }
            editor.apply();
        }
    }
}
