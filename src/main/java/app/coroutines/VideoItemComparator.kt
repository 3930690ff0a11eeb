/*
 * Compares the dates as plain strings. With the yyyy-MM-dd form, text order equals date order, so
 * swapping the operands puts later dates first.
 */
package app.coroutines

import app.data.VideoItem

/**
 * Orders videos newest first
 */
class VideoItemComparator : Comparator<VideoItem> {
    override fun compare(a: VideoItem, b: VideoItem) = b.date.compareTo(a.date)
}
