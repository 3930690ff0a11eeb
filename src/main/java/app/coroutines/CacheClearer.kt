/*
 * Empties the stored message list and the in-memory subscriptions, then switches to the main
 * thread to show a success message on the activity.
 */
package app.coroutines

import app.menu.AppState
import app.menu.MessageStore
import info.camposha.nationalgeographic.R
import info.camposha.nationalgeographic.view.activities.MessageActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Clears local messages cache
 */
class CacheClearer(private val activity: MessageActivity) {
    suspend operator fun invoke() {
        MessageStore(activity).messages = arrayListOf()
        AppState.subscriptions = arrayListOf()
        // The message shows only after both lists are cleared.
        withContext(Dispatchers.Main) {
            activity.showMessage(activity.getString(R.string.success), activity.getString(R.string.cache_cleared_successfully))
        }
    }

}
