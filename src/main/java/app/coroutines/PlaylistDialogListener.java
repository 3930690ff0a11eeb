/*
 * Adds a channel to a named playlist or removes an entry from it when a dialog button is clicked,
 * then hands persistence to a background coroutine. The playlist name, the chosen action and the
 * result message arrive as Ref.ObjectRef holders shared with the code that built the dialog, so
 * their current values are read at click time. Entries are matched by playlistName alone. The
 * update is written into host.playlistEntries in memory before PlaylistUpdateTask is launched on
 * the IO dispatcher in the host's lifecycle scope.
 */
package app.coroutines;

import android.content.DialogInterface;

import app.channels.ChannelsActivity;
import app.menu.ArticleUtils;
import app.model.PlaylistEntry;

import info.camposha.nationalgeographic.R;
import info.camposha.nationalgeographic.view.activities.PlaylistUpdateTask;
import info.camposha.nationalgeographic.view.activities.PlaylistsActivity;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class PlaylistDialogListener implements DialogInterface.OnClickListener {
    public final ChannelsActivity.CardSource channel;
    public final Ref.ObjectRef playlistName;
    public final PlaylistsActivity activity;
    /**
     * These holders are shared with the creator: onClick reads playlistName and action from them
     * and writes its result back into message.
     */
    public final Ref.ObjectRef action;
    public final Ref.ObjectRef message;

    public PlaylistDialogListener(ChannelsActivity.CardSource channel, Ref.ObjectRef playlistNameRef, PlaylistsActivity playlistsActivity, Ref.ObjectRef actionRef, Ref.ObjectRef messageRef) {
        this.channel = channel;
        this.playlistName = playlistNameRef;
        this.activity = playlistsActivity;
        this.action = actionRef;
        this.message = messageRef;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ChannelsActivity.CardSource source = this.channel;
        Ref.ObjectRef playlistNameRef = this.playlistName;
        PlaylistsActivity host = this.activity;
        Ref.ObjectRef actionRef = this.action;
        Ref.ObjectRef messageRef = this.message;
        PlaylistEntry entry = new PlaylistEntry();
        Intrinsics.checkNotNullParameter(ArticleUtils.currentDate(), "<set-?>");
        String channelId = source.id;
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        entry.channelId = channelId;
        String title = source.name;
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        entry.title = title;
        String name = (String) playlistNameRef.element;
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        entry.playlistName = name;
        entry.category = "LIBS_TWO";
        // Collects existing entries whose playlistName equals the new one, whatever their
        // channelId. An entry named Fav for any channel therefore blocks adding another Fav entry.
        ArrayList matches = new ArrayList();
        Iterator it = host.playlistEntries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((PlaylistEntry) next).playlistName, entry.playlistName)) {
                matches.add(next);
            }
        }
        // The action is compared with the localized add label. Any other value, including null,
        // takes the remove path.
        if (Intrinsics.areEqual(actionRef.element, host.getString(R.string.add))) {
            if (matches.isEmpty()) {
                host.playlistEntries.add(entry);
                String added = host.getString(R.string.added_successfully);
                Intrinsics.checkNotNullExpressionValue(added, "getString(R.string.added_successfully)");
                // When an add finds an existing match, nothing changes and messageRef keeps
                // whatever value it already held.
                messageRef.element = added;
            }
        }
        else if (!matches.isEmpty()) {
            // Only the first matching entry is removed, even if several share the name.
            host.playlistEntries.remove(CollectionsKt.first(matches));
            String removed = host.getString(R.string.removed_successfully);
            Intrinsics.checkNotNullExpressionValue(removed, "getString(R.string.removed_successfully)");
            messageRef.element = removed;
        }
        // The task is launched whether or not the list changed. It receives the dialog and the
        // same messageRef, so it sees the message set above. As a lifecycle-scope coroutine it is
        // cancelled when the host is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(host), Dispatchers.getIO(), CoroutineStart.DEFAULT, new PlaylistUpdateTask(host, dialog, messageRef, null));
    }
}
