/*
 * Configures one month's expandable group in white with an accent colour, then adds one clickable
 * item per distinct formatted video date, recording each date in the activity's labels. The entry
 * key is the month as a string, compared with each video's parsed month.
 */
package app.coroutines

import app.data.VideoItem
import app.expandable.ColorConfig
import app.expandable.ExpandableItemScope
import app.expandable.ExpandableStyle
import app.expandable.item
import app.menu.ArticleUtils
import app.menu.AppState
import info.camposha.nationalgeographic.R
import info.camposha.nationalgeographic.view.activities.VideosActivity

/**
 * Builds the expandable group for the videos of one month
 */
class VideoGroupItemBuilder(private val entry: Map.Entry<String, List<VideoItem>>,
                            private val activity: VideosActivity) : (ExpandableItemScope) -> Unit {

    override fun invoke(itemGroupBuilder: ExpandableItemScope) {
        itemGroupBuilder.apply {
            config.expandable = true
            defaultColor = R.color.white
            with(config as ExpandableStyle) {
                colors = ColorConfig().apply {
                    color = R.color.white
                }
            }
            accentColor = R.color.colorAccent
        }

        // Videos of this month, one per formatted date
        val videos = entry.value
            .filter { ArticleUtils.monthOf(ArticleUtils.parseDate(it.date)).toString() == entry.key }
            .distinctBy { ArticleUtils.formatDate(it.date, activity) }
            .sortedWith(VideoItemComparator())

        // When a subtitle is selected and the current query isn't CATEGORY, a "latest" label is
        // added ahead of this group's date labels.
        if (!AppState.selectedItem?.subtitle.isNullOrEmpty() && AppState.currentQuery != "CATEGORY") {
            activity.labels.add(activity.getString(R.string.latest))
        }

        for (video in videos) {
            val date = ArticleUtils.formatDate(video.date, activity)
            activity.labels.add(date)
            // The item title is the text before the first comma of the formatted date, while the
            // listener gets the full date.
            itemGroupBuilder.item(
                date.split(Regex(",")).toTypedArray()[0],
                onClick = VideoSelectListener(activity, date)
            )
        }
    }
}
