package qb;

import kotlin.random.Random;

/** Stand-in for kotlin-stdlib's shrunk Random: the default random source. */
public final class c_2 {
    public static final Random j = Random.Default;
}
