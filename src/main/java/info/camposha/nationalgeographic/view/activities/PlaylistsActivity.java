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
        list.removeAllViews();
        for (CardSource channel : cardSources(R.array.channels)) {
            addRow(list, channel.title, view -> askPlaylist(channel));
        }
        for (PlaylistEntry entry : playlistEntries) {
            addRow(list, entry.playlistName + ": " + entry.title, null);
        }
    }

    /** Asks for a playlist name; Add or Remove hands the channel to PlaylistDialogListener. */
    void askPlaylist(CardSource channel) {
        nb.u_2<String> name = new nb.u_2<>();
        name.j = "";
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
                name.j = s.toString();
            }
        });
        nb.u_2<String> add = new nb.u_2<>();
        add.j = getString(R.string.add);
        nb.u_2<String> remove = new nb.u_2<>();
        remove.j = getString(R.string.remove);
        nb.u_2<String> message = new nb.u_2<>();
        message.j = "";
        new AlertDialog.Builder(this).setTitle(channel.title).setView(input)
                .setPositiveButton(add.j, new PlaylistDialogListener(channel, name, this, add, message))
                .setNegativeButton(remove.j, new PlaylistDialogListener(channel, name, this, remove, message)).show();
    }
}
