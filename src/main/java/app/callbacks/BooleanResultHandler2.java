/*
 * Failure handler for a three-value callback: whatever the request error, it reports false for
 * both flags and null for the integer, so none of the error's details reach the caller.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.FuelError;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanResultHandler2 extends Lambda implements Function1 {
    public final Function3<Boolean, Integer, Boolean, Unit> callback;

    public BooleanResultHandler2(Function3<? super Boolean, ? super Integer, ? super Boolean, Unit> function3) {
        super(1);
        this.callback = (Function3<Boolean, Integer, Boolean, Unit>) function3;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FuelError) obj, "it");
        Function3<Boolean, Integer, Boolean, Unit> function3 = this.callback;
        Boolean no = Boolean.FALSE;
        // The same FALSE instance fills the first and third positions; the middle Integer is null.
        function3.invoke(no, null, no);
        return Unit.INSTANCE;
    }
}
