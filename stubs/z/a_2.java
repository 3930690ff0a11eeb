package z;

import android.content.Context;

/** Stand-in for AndroidX's shrunk ContextCompat: the colour of a resource. */
public final class a_2 {
    public static int a(Context context, int colorRes) {
        return context.getColor(colorRes);
    }
}
