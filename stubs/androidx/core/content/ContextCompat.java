package androidx.core.content;

import android.content.Context;

/** Stand-in for AndroidX core's ContextCompat (its AAR isn't served): the colour of a resource. */
public final class ContextCompat {
    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
