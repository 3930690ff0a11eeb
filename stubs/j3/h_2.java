package j3;

import android.content.Context;

/** Stand-in for Kotlin's shrunk intrinsics: checks the previous value, then reads a string resource. */
public final class h_2 {
    public static String a(Object previous, String expression, Context context, int resId, String expression2) {
        i_2.i(previous, expression);
        return context.getString(resId);
    }
}
