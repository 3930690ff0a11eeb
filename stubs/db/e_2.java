package db;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

/** Stand-in for kotlin-stdlib's shrunk array helpers: a random element. */
public final class e_2 {
    public static int R(int[] items, Random random) {
        return ArraysKt.random(items, random);
    }
}
