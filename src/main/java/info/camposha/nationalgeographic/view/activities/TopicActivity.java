/*
 * Lists one row per entry of the topics array, each tagged with its CardSource and given an
 * ActivityClickListener created with code 4. onItemClick reads the tag back from the tapped view
 * and opens SubTopicActivity with the topic's code as the only extra, which that screen reads as
 * its first extra.
 */
package info.camposha.nationalgeographic.view.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import info.camposha.nationalgeographic.R;

import app.base.BaseActivity;
import app.coroutines.ActivityClickListener;

import kotlin.collections.CollectionsKt;

/** Lists the topics; a tap opens the topic's subtopics. */
public class TopicActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.screen);
        LinearLayout list = findViewById(R.id.list);
        for (CardSource topic : cardSources(R.array.topics)) {
            // The tag must be the CardSource, because onItemClick casts it back without checking.
            addRow(list, topic.title, new ActivityClickListener(this, 4)).setTag(topic);
        }
    }

    public static void onItemClick(TopicActivity activity, View view) {
        CardSource topic = (CardSource) view.getTag();
        activity.openActivity(CollectionsKt.arrayListOf(topic.code), SubTopicActivity.class);
    }
}
