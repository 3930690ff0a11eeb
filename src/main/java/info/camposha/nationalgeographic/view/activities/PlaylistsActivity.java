/*
 * Lists every entry of the channels array as a tappable row, followed by one read-only row per
 * saved playlist entry read from MessageStore when the screen is created. Tapping a channel opens
 * a dialog with a text field for the playlist name and Add and Remove buttons. Each button hands
 * the channel, the typed name, this activity, its own label and a shared message holder to a
 * PlaylistDialogListener. The name is kept in a Ref holder that the text watcher updates after
 * every edit, so the listener reads whatever was typed by the time a button is pressed.
 */
package info.camposha.nationalgeographic.view.activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import info.camposha.nationalgeographic.R;

import java.util.List;

import app.base.BaseActivity;
import app.coroutines.PlaylistDialogListener;
import app.menu.MessageStore;
import app.model.PlaylistEntry;

import kotlin.jvm.internal.Ref;

/** The channels, each added to or removed from a named playlist, and the saved entries. */
public class PlaylistsActivity extends BaseActivity {
    public List<PlaylistEntry> playlistEntries;
    LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        list = findViewById(R.id.list);
        playlistEntries = new MessageStore(this).loadPlaylistEntries();
        showEntries();
    }

    public void showEntries() {
        // Clears first, so a repeated call rebuilds the rows instead of appending a second copy.
        list.removeAllViews();
        for (CardSource channel : cardSources(R.array.channels)) {
            addRow(list, channel.title, view -> askPlaylist(channel));
        }
        for (PlaylistEntry entry : playlistEntries) {
            // Entry rows get no click listener; a label reads the playlist name, a colon and a
            // space, then the entry's title, e.g. "Weekend: " followed by the title.
            addRow(list, entry.playlistName + ": " + entry.title, null);
        }
    }

    /** Asks for a playlist name; Add or Remove hands the channel to PlaylistDialogListener. */
    void askPlaylist(CardSource channel) {
        // Starts as "" so a button pressed before any typing still passes a non-null name.
        Ref.ObjectRef<String> name = new Ref.ObjectRef<>();
        name.element = "";
        EditText input = new EditText(this);
        input.setHint(R.string.playlist_name);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                name.element = s.toString();
            }
        });
        Ref.ObjectRef<String> add = new Ref.ObjectRef<>();
        add.element = getString(R.string.add);
        Ref.ObjectRef<String> remove = new Ref.ObjectRef<>();
        remove.element = getString(R.string.remove);
        Ref.ObjectRef<String> message = new Ref.ObjectRef<>();
        message.element = "";
        // Both listeners share the same name and message holders; only the label holder differs,
        // and it is the one argument that tells Add from Remove.
        new AlertDialog.Builder(this).setTitle(channel.title).setView(input)
                .setPositiveButton(add.element, new PlaylistDialogListener(channel, name, this, add, message))
                .setNegativeButton(remove.element, new PlaylistDialogListener(channel, name, this, remove, message)).show();
    }
}
