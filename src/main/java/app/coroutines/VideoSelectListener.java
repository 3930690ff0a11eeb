/*
 * Handles the pick of a video by name from VideosActivity. It finds that name's first position in
 * activity.labels and records the name and position on the activity. After a 300 ms delay it moves
 * the pager there through VideoPagerScroller. The scroll is skipped if the activity has no
 * handler.
 */
package app.coroutines;

import android.os.Handler;

import info.camposha.nationalgeographic.view.activities.VideosActivity;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoSelectListener extends Lambda implements Function1 {
    public final VideosActivity activity;
    public final String videoName;

    public VideoSelectListener(VideosActivity videosActivity, String name) {
        super(1);
        this.activity = videosActivity;
        this.videoName = name;
    }

    @Override
    public Object invoke(Object o) {
        int index = 0;
        Iterator it = this.activity.labels.iterator();
        while (true) {
            if (!it.hasNext()) {
                // A name absent from labels leaves index at -1, which is still stored and posted.
                // For example, labels [a, b, c] with name b gives 1, and name z gives -1.
                index = -1;
                break;
            }
            Object next = it.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            } else if (Intrinsics.areEqual(next, this.videoName)) {
                break;
            } else {
                index++;
            }
        }
        VideosActivity videosActivity = this.activity;
        videosActivity.currentPosition = index;
        videosActivity.currentVideo = this.videoName;
        Handler handler = videosActivity.handler;
        if (handler != null) {
            handler.postDelayed(new VideoPagerScroller(videosActivity, index), 300L);
        }
        // Returns Boolean.FALSE on every call, whether or not the name was found.
        return Boolean.FALSE;
    }
}
