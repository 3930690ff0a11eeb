/*
 * Reacts to a tap on one SubTopicActivity slot; modes other than 2 ignore it. Mode 2 builds a
 * FavoriteItem: AppState.searchText as type, the subtopic name as value and title, and its content
 * as content. LessonActivity.open then shows that item.
 */
package app.coroutines;

import android.view.View;

import info.camposha.nationalgeographic.view.activities.LessonActivity;
import info.camposha.nationalgeographic.view.activities.SubTopicActivity;

import app.menu.AppState;
import app.model.FavoriteItem;

/**
 * Tap on a subtopic slot. Mode 2 opens the subtopic's lesson.
 */
public final class SubTopicClickListener implements View.OnClickListener {
    public final SubTopicActivity activity;
    public final int index;
    public final SubTopicActivity.SubTopic subTopic;
    public final int mode;

    public SubTopicClickListener(SubTopicActivity activity, int index, SubTopicActivity.SubTopic subTopic, int mode) {
        this.activity = activity;
        this.index = index;
        this.subTopic = subTopic;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        if (mode == 2) {
            LessonActivity.open(activity, new FavoriteItem(AppState.searchText, subTopic.name, subTopic.content, subTopic.name));
        }
    }
}
