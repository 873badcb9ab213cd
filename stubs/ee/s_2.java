// Stand-in for a minified name of Kotlin's kotlin.jvm.functions.Function5: f(p1, ..., p5) is invoke(p1, ..., p5).
package ee;

import kotlin.jvm.functions.Function5;

public interface s_2<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
    R f(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4, P5 p5) {
        return f(p1, p2, p3, p4, p5);
    }
}
