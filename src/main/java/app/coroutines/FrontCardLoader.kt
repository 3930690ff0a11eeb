/*
 * Reads favorites from the message store into a shared reference cell, then on the main thread
 * dismisses the progress dialog. When nothing is found it shows a back dialog; otherwise it stores
 * the favorites in app state and opens the listing screen with the card source's title. The result
 * is written to the Ref before the UI step, so it stays readable through that reference.
 */
package app.coroutines

import app.model.FavoriteItem
import app.menu.AppState
import app.base.BaseActivity.CardSource
import app.menu.MessageStore
import com.kaopiz.kprogresshud.KProgressHUD
import info.camposha.nationalgeographic.R
import info.camposha.nationalgeographic.view.activities.FrontActivity
import info.camposha.nationalgeographic.view.activities.ListingActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the favorite articles, then opens the listing or shows a message when there are none
 */
class FrontCardLoader(
        private val result: Ref.ObjectRef<List<FavoriteItem>?>,
        private val activity: FrontActivity,
        private val progress: KProgressHUD,
        private val cardSource: CardSource,
        @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
                // Runs on the caller's dispatcher and may yield null, which the check below treats
                // like an empty list.
                result.element = MessageStore(activity).loadFavorites()
                withContext(Dispatchers.Main) {
                        // The progress dialog is dismissed in both branches, before any message or
                        // navigation.
                        progress.dismiss()
                        if (result.element == null || result.element!!.isEmpty()) {
                                val title = activity.getString(R.string.favorites_header)
                                val message = activity.getString(R.string.favorites_message_article)
                                val p_button = activity.getString(R.string.go_back)
                                val n_button = ""
                                val status = "SUCCESS"
                                // The dialog's id is the last error recorded in app state.
                                val id = AppState.lastError
                                val icon = R.drawable.star_gradient_orange
                                activity.showDialog(status, "BACK", title, message, p_button, n_button, id, icon)
                        } else {
                                // Favorites must be in app state before the listing opens, since
                                // only the card title is passed to it.
                                AppState.favorites = result.element!!
                                activity.openActivity(arrayListOf(cardSource.title), ListingActivity::class.java)
                        }
                }
        }
}
