package mb;

import kotlin.jvm.functions.Function1;

/** Stand-in for Kotlin's shrunk one-argument function type; Kotlin calls it as (T) -> R. */
public interface l_2<T, R> extends Function1<T, R> {
    R l(T value);

    @Override
    default R invoke(T value) {
        return l(value);
    }
}
