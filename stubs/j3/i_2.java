package j3;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for Kotlin's shrunk intrinsics: hands each check on to kotlin-stdlib. */
public final class i_2 {
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void g(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean d(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static String w(Object a, Object b) {
        return a + String.valueOf(b);
    }

    public static void y(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** The activity's coroutine scope. */
    public static androidx.lifecycle.h_2 o(Activity activity) {
        return new androidx.lifecycle.h_2();
    }
}
