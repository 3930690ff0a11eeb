/*
 * Shows the subtopics of the topic whose code arrives as the first extra, filling a fixed set of
 * item slots one page at a time. onCreate collects the matching entries from the subtopics array
 * and wraps each child of contentView in an ItemView. The slot count becomes the page size. All
 * paging runs through one ActivityClickListener that steps back a page. The first page is shown by
 * setting page to 1 and invoking that listener, and the next button jumps forward two before
 * invoking it.
 */
package info.camposha.nationalgeographic.view.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import info.camposha.nationalgeographic.R;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseActivity;
import app.coroutines.ActivityClickListener;
import app.databinding.SubTopicBinding;

/** A topic's subtopics, a page at a time in the item slots. */
public class SubTopicActivity extends BaseActivity {
    public SubTopicBinding binding;
    public final List<ItemView> itemViews = new ArrayList<>();
    public int page;
    public int pageSize;
    public int pageCount;
    final List<SubTopic> subTopics = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new SubTopicBinding(this);
        String topic = extras().get(0);
        for (CardSource item : cardSources(R.array.subtopics)) {
            // Only entries whose code equals the topic extra are kept, in array order, all with
            // the same icon.
            if (item.code.equals(topic)) {
                subTopics.add(new SubTopic(item.title, R.drawable.topic_64, item.subtitle));
            }
        }
        ViewGroup slots = (ViewGroup) binding.contentView;
        for (int i = 0; i < slots.getChildCount(); i++) {
            itemViews.add(new ItemView(slots.getChildAt(i)));
        }
        pageSize = itemViews.size();
        // Ceiling division: 7 subtopics in 3 slots give (7 + 2) / 3 = 3 pages, the last holding
        // one.
        pageCount = (subTopics.size() + pageSize - 1) / pageSize;
        // ActivityClickListener 3 steps back one page and fills the slots, so starting one page
        // past the page wanted shows it.
        ActivityClickListener previous = new ActivityClickListener(this, 3);
        binding.emptyView.setOnClickListener(previous);
        page = 1;
        previous.onClick(null);
        findViewById(R.id.next).setOnClickListener(view -> {
            // Moves only when a later page exists: from page 0 with 3 pages, 1 < 3, so page
            // becomes 2 and the listener steps back to show page 1.
            if (page + 1 < pageCount) {
                page += 2;
                previous.onClick(view);
                // emptyView carries the same step-back listener and is made visible after any
                // forward move.
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        });
    }

    public List<SubTopic> getSubTopics() {
        return subTopics;
    }

    public static class SubTopic {
        public final String name;
        public final int iconRes;
        public final String content;

        public SubTopic(String name, int iconRes, String content) {
            this.name = name;
            this.iconRes = iconRes;
            this.content = content;
        }
    }
}
