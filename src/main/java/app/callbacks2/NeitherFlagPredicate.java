/*
 * Zero-argument predicate over two flags fixed at construction. It returns Boolean true only when
 * both are false: (false, false) gives true, while (true, false) and (false, true) give false.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeitherFlagPredicate extends Lambda implements Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public NeitherFlagPredicate(boolean z7, boolean z8) {
        super(0);
        this.firstFlag = z7;
        this.secondFlag = z8;
    }

    @Override
    public Object invoke() {
        return Boolean.valueOf(!this.firstFlag && !this.secondFlag);
    }
}
