package vb;

import java.util.List;

import kotlin.text.StringsKt;

/** Stand-in for kotlin-stdlib's shrunk text helpers: trim, split and contains. */
public final class h_2 {
    public static CharSequence X(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static List<String> V(CharSequence text, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }

    public static boolean J(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
