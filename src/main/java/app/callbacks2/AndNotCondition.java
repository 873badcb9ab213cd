/*
 * Zero-argument boolean condition that is true only when first is false and second is true; for
 * example (false, true) gives true, while (true, true) and (false, false) give false.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AndNotCondition extends Lambda implements Function0 {
    public final boolean first;
    public final boolean second;

    @Override
    public Object invoke() {
        return Boolean.valueOf(!this.first && this.second);
    }

    public AndNotCondition(boolean z, boolean z2) {
        super(0);
        this.first = z;
        this.second = z2;
    }
}
