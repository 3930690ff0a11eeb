package app.coroutines;

import app.databinding.VideosBinding;

import info.camposha.nationalgeographic.view.activities.VideosActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that moves the VideosActivity pager to a fixed page. It throws if videosActivity.binding is
 * still null when it runs.
 */
public final class VideoPagerScroller implements Runnable {
    public final VideosActivity activity;
    public final int position;

    public VideoPagerScroller(VideosActivity videosActivity, int position) {
        this.activity = videosActivity;
        this.position = position;
    }

    @Override
    public final void run() {
        VideosActivity videosActivity = this.activity;
        Intrinsics.checkNotNullParameter(videosActivity, "this$0");
        VideosBinding binding = videosActivity.binding;
        if (binding != null) {
            binding.viewPager.setCurrentItem(position);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
