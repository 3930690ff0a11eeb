package nb;

/** Stand-in for Kotlin's shrunk lambda base class: hands on to kotlin-stdlib's Lambda. */
public abstract class i_2 extends kotlin.jvm.internal.Lambda {
    public i_2(int arity) {
        super(arity);
    }
}
