/*
 * Handles a dialog button click in one of two ways picked by mode, and mode also decides what
 * first and second hold. Mode 0 dismisses the dialog and opens the URL in first through an
 * ACTION_VIEW intent from the LessonActivity in second. It then reapplies the current theme for
 * premium users or shows an ad. Any other mode dismisses the dialog, resolves a playlist id for
 * the channel and opens VideosActivity with the current section and that playlist.
 */
package app.coroutines;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import info.camposha.nationalgeographic.view.activities.LessonActivity;
import info.camposha.nationalgeographic.view.activities.VideosActivity;

import app.menu.AppState;

import app.channels.ChannelsActivity;
import app.util.AppUtils;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * The pair must come in the order the mode expects: a URL string then a LessonActivity for
     * mode 0, a ChannelsActivity then a CardSource otherwise. Any other order fails with
     * ClassCastException in onClick.
     */
    public DialogActionListener(Object first, Object second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                String url = (String) this.first;
                LessonActivity lessonActivity = (LessonActivity) this.second;
                Intrinsics.checkNotNullParameter(url, "$url");
                Intrinsics.checkNotNullParameter(lessonActivity, "this$0");
                dialog.dismiss();
                lessonActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                if (AppState.isPremium) {
                    lessonActivity.applyTheme(AppState.themeName);
                } else {
                    AppUtils.showAd(lessonActivity);
                }
                return;
            default:
                ChannelsActivity host = (ChannelsActivity) this.first;
                ChannelsActivity.CardSource channel = (ChannelsActivity.CardSource) this.second;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Intrinsics.checkNotNullParameter(channel, "$channel");
                dialog.dismiss();
                // AppState.currentPlaylist is written before openActivity, so the list built on
                // the next line carries the newly resolved id.
                AppState.currentPlaylist = host.playlistIdFor(channel.id);
                host.openActivity(CollectionsKt.arrayListOf(new String[]{AppState.currentSection, AppState.currentPlaylist}), VideosActivity.class);
                return;
        }
    }
}
