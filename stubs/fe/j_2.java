// Stand-in for a minified name of Kotlin's kotlin.jvm.internal.Lambda: the base of compiled lambdas, built with their arity.
package fe;

import kotlin.jvm.internal.Lambda;

public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
