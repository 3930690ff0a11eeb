package app.data

/** A video of a playlist, dated yyyy-MM-dd. */
class VideoItem(val date: String, val title: String)
