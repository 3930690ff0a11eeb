/*
 * Collects what a group builder sets: a style with its fold flag and colour, two colours, and
 * titled click handlers.
 */
package app.expandable

import android.view.View

/** The colours of a group. */
class ColorConfig {
    var color = 0
}

/** A group's style: whether its header folds it, and its colours. */
class ExpandableStyle {
    var expandable = false
    var colors = ColorConfig()
}

/** What a group builder fills: its style, colours and items. */
class ExpandableItemScope {
    val config = ExpandableStyle()
    var defaultColor = 0
    var accentColor = 0
    /**
     * Handlers keep the order in which item was called, and the same title may appear more than
     * once.
     */
    val items = mutableListOf<Pair<String, (View) -> Any?>>()
}

fun ExpandableItemScope.item(title: String, onClick: (View) -> Any?) {
    items.add(title to onClick)
}
