package a8;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's shrunk collection helpers. */
public final class a_2 {
    @SafeVarargs
    public static <T> ArrayList<T> g(T... items) {
        return CollectionsKt.arrayListOf(items);
    }

    public static void n() {
        CollectionsKt.throwIndexOverflow();
    }
}
