package j3;

import android.app.Activity;

/** Stand-in for AndroidX's shrunk lifecycle helper: the activity's coroutine scope. */
public final class i_2 {
    public static androidx.lifecycle.h_2 o(Activity activity) {
        return new androidx.lifecycle.h_2();
    }
}
