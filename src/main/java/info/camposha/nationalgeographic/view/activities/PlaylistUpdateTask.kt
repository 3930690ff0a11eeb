/*
 * Runs as a suspend block. The save runs on whatever dispatcher launched it, and only the dialog
 * and view steps switch to Dispatchers.Main, since those must run on the main thread. The dialog
 * closes and the entries are redrawn before the message shows. message.element must hold a String,
 * or the cast throws.
 */
package info.camposha.nationalgeographic.view.activities

import android.content.DialogInterface
import app.menu.MessageStore
import info.camposha.nationalgeographic.R
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the playlist entries, then on the main thread closes the dialog and shows the message
 */
class PlaylistUpdateTask(
    private val activity: PlaylistsActivity,
    private val dialog: DialogInterface,
    private val message: Ref.ObjectRef<*>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        MessageStore(activity).savePlaylistEntries(activity.playlistEntries)
        withContext(Dispatchers.Main) {
            dialog.dismiss()
            activity.showEntries()
            activity.showMessage(activity.getString(R.string.success), message.element as String)
        }
    }
}
