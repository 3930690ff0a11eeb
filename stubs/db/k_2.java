package db;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin-stdlib's shrunk collection helpers: drop, take and first. */
public final class k_2 {
    public static <T> List<T> v(Iterable<T> items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static <T> List<T> D(Iterable<T> items, int n) {
        return CollectionsKt.take(items, n);
    }

    public static <T> T y(List<T> items) {
        return CollectionsKt.first(items);
    }
}
