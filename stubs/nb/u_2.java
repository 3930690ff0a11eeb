package nb;

/** Stand-in for Kotlin's shrunk Ref.ObjectRef: a holder of one value. */
public final class u_2<T> {
    public T j;
}
