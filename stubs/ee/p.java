// Stand-in for a minified name of Kotlin's kotlin.jvm.functions.Function2: d(p1, p2) is invoke(p1, p2).
package ee;

import kotlin.jvm.functions.Function2;

public interface p<P1, P2, R> extends Function2<P1, P2, R> {
    R d(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return d(p1, p2);
    }
}
