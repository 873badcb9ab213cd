/*
 * Holds two flags and, when invoked, returns true only if both are false; either flag being set
 * makes it return false.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeitherFlagSetCheck extends Lambda implements Function0 {
    public final boolean firstFlag;
    public final boolean secondFlag;
    
    @Override
    public Object invoke() {
        return !this.firstFlag && !this.secondFlag;
    }
    
    public NeitherFlagSetCheck(final boolean p1, final boolean p2) {
        super(0);
        this.firstFlag = p1;
        this.secondFlag = p2;
    }
}
