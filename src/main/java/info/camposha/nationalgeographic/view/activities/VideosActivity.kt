/*
 * Shows the videos of one playlist, named by the second extra, both as month groups of rows in
 * binding.groups and as pages of a pager. Every entry of the videos array is split on "|" and kept
 * when its first field matches the playlist, and the other two fields become a VideoItem. Items
 * are grouped by the month of their parsed date. For each month a VideoGroupItemBuilder fills an
 * ExpandableItemScope, which showGroup turns into a header and rows. Afterwards each string in
 * labels becomes one centred pager page listing the titles of videos whose formatted date equals
 * it.
 */
package info.camposha.nationalgeographic.view.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.coroutines.VideoGroupItemBuilder
import app.data.VideoItem
import app.databinding.VideosBinding
import app.expandable.ExpandableItemScope
import app.menu.ArticleUtils
import info.camposha.nationalgeographic.R

/** A playlist's videos, grouped by month, and a pager with one page per label. */
class VideosActivity : BaseActivity() {
    lateinit var binding: VideosBinding
    @JvmField val labels = mutableListOf<String>()
    @JvmField var handler: Handler? = null
    @JvmField var currentPosition = 0
    @JvmField var currentVideo: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = VideosBinding(this)
        // Bound to the main looper, so work posted to it runs on the UI thread.
        handler = Handler(Looper.getMainLooper())
        val playlist = extras()[1]
        // Items read "playlistId|yyyy-MM-dd|title".
        val videos = resources.getStringArray(R.array.videos).map { it.split("|") }
            .filter { it[0] == playlist }.map { VideoItem(it[1], it[2]) }
        // groupBy keeps keys in first-seen order, so groups follow the order of the array.
        for (entry in videos.groupBy { ArticleUtils.monthOf(ArticleUtils.parseDate(it.date)) }) {
            val group = ExpandableItemScope()
            VideoGroupItemBuilder(entry, this)(group)
            showGroup(entry.key, group)
        }
        for (label in labels) {
            binding.viewPager.addView(TextView(this).apply {
                // Page text starts with the label on its own line; a label that no video's
                // formatted date matches yields a page with only the label.
                text = videos.filter { ArticleUtils.formatDate(it.date, context) == label }
                    .joinToString("\n", "$label\n") { it.title }
                gravity = Gravity.CENTER
            })
        }
    }

    /** The group's header, then its items; a header tap folds an expandable group. */
    private fun showGroup(title: String, group: ExpandableItemScope) {
        val header = addRow(binding.groups, title, null)
        header.setBackgroundColor(getColor(group.config.colors.color))
        header.setTextColor(getColor(group.accentColor))
        val rows = group.items.map { (text, onClick) -> addRow(binding.groups, text) { onClick(it) } }
        rows.forEach { it.setBackgroundColor(getColor(group.defaultColor)) }
        header.setOnClickListener {
            if (group.config.expandable) {
                // Each row flips its own visibility, so rows that start visible hide and show
                // together on alternate header taps.
                rows.forEach { it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
            }
        }
    }
}
