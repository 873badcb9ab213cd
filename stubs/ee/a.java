// Stand-in for a minified name of Kotlin's kotlin.jvm.functions.Function0: a() is invoke().
package ee;

import kotlin.jvm.functions.Function0;

public interface a<R> extends Function0<R> {
    R a();

    @Override
    default R invoke() {
        return a();
    }
}
