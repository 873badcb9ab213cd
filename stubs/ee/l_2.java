// Stand-in for a minified name of Kotlin's kotlin.jvm.functions.Function1: g(p1) is invoke(p1).
package ee;

import kotlin.jvm.functions.Function1;

public interface l_2<P1, R> extends Function1<P1, R> {
    R g(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return g(p1);
    }
}
