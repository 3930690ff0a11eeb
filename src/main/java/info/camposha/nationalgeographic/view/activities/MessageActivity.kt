/*
 * Lists each stored message as a plain row and offers one button that runs CacheClearer on the IO
 * dispatcher inside lifecycleScope. That work is cancelled when the screen is destroyed. The list
 * is rebuilt from MessageStore whenever showMessage is called, so it matches the store after a
 * clear.
 */
package info.camposha.nationalgeographic.view.activities

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import app.base.BaseActivity
import app.coroutines.CacheClearer
import app.menu.MessageStore
import info.camposha.nationalgeographic.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Lists the stored messages; its button clears them off the main thread. */
class MessageActivity : BaseActivity() {
    private lateinit var list: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen)
        // requireViewById throws at once on a missing id instead of returning null for a later
        // failure.
        list = requireViewById(R.id.list)
        requireViewById<Button>(R.id.action).apply {
            visibility = View.VISIBLE
            setText(R.string.clear_cache)
            setOnClickListener { lifecycleScope.launch(Dispatchers.IO) { CacheClearer(this@MessageActivity)() } }
        }
        showMessages()
    }

    // CacheClearer reports here once the messages are emptied, so the list follows the store.
    override fun showMessage(title: String, message: String) {
        super.showMessage(title, message)
        showMessages()
    }

    private fun showMessages() {
        list.removeAllViews()
        // Rows get a null listener, so tapping a message does nothing.
        MessageStore(this).messages.forEach { addRow(list, it, null) }
    }
}
