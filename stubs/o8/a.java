// Stand-in for a minified name of Kotlin's kotlin.LazyKt: n(initializer) is lazy(initializer), seen through the stand-in ud.d.
package o8;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import ud.d;

public final class a {
    public static <T> d<T> n(Function0<? extends T> initializer) {
        final Lazy<T> lazy = LazyKt.lazy(initializer);
        return new d<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
