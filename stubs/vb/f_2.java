package vb;

import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's shrunk text helpers: replace. */
public final class f_2 {
    public static String G(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
