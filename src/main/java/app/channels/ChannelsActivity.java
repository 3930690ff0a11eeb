/*
 * Builds the channel screen from the channels string-array. Each row opens a yes/no dialog whose
 * yes goes to DialogActionListener with the channel and mode 1. The action button opens an
 * ItemDialog over channel_menu, handled by MenuActionHandler. playlistIdFor maps a channel id to
 * its playlist by position across two parallel arrays.
 */
package app.channels;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.VideosActivity;

import java.util.List;

import app.base.BaseActivity;
import app.coroutines.DialogActionListener;
import app.coroutines.DismissClickListener;
import app.coroutines.MenuActionHandler;
import app.dialog.ItemDialog;
import app.menu.AppState;

import kotlin.collections.CollectionsKt;

/** Lists the channels; a tap asks, then opens the channel's videos. Its menu is an ItemDialog. */
public class ChannelsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        LinearLayout list = findViewById(R.id.list);
        // Each row's lambda captures its own channel, so the dialog title and the listener both
        // get the tapped one.
        for (CardSource channel : cardSources(R.array.channels)) {
            addRow(list, channel.title, view -> new AlertDialog.Builder(this).setTitle(channel.title)
                    .setMessage(R.string.open_channel)
                    .setPositiveButton(R.string.yes, new DialogActionListener(this, channel, 1))
                    .setNegativeButton(R.string.no, DismissClickListener.instance).show());
        }
        Button menu = findViewById(R.id.action);
        menu.setVisibility(View.VISIBLE);
        menu.setText(R.string.menu);
        menu.setOnClickListener(view -> new ItemDialog(this, cardSources(R.array.channel_menu), new MenuActionHandler(this)).show());
    }

    /** The playlist of a channel: channel_playlists holds them in the order of channels. */
    public String playlistIdFor(String channelId) {
        List<CardSource> channels = cardSources(R.array.channels);
        String[] playlists = getResources().getStringArray(R.array.channel_playlists);
        // Matches by index: the third channel's id returns playlists[2]. An unknown id gives null.
        // channel_playlists needs at least as many items as channels, or the lookup throws.
        for (int i = 0; i < channels.size(); i++) {
            if (channels.get(i).id.equals(channelId)) {
                return playlists[i];
            }
        }
        return null;
    }

    public void openCard(CardSource card) {
        // The extras carry AppState.currentSection, then AppState.currentPlaylist, in that order.
        // Each holds whatever it has when this runs, an empty string by default.
        openActivity(CollectionsKt.arrayListOf(AppState.currentSection, AppState.currentPlaylist), VideosActivity.class);
    }
}
