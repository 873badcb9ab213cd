/*
 * Adapts a (String, String) result, whose second value is an error message, into a (Boolean,
 * String) callback: a null error becomes (true, null) and anything else becomes (false, message).
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NullableErrorHandler extends Lambda implements Function2 {
    public final Function2<Boolean, String, Unit> callback;

    public NullableErrorHandler(Function2<? super Boolean, ? super String, Unit> function2) {
        super(2);
        this.callback = (Function2<Boolean, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        String str = (String) obj;
        String str2 = (String) obj2;
        Function2<Boolean, String, Unit> function2 = callback;
        // For example, ("ok", "timeout") yields (false, "timeout"); the first string is never
        // read.
        if (str2 == null) {
            function2.invoke(true, null);
        } else {
            function2.invoke(false, str2);
        }
        return Unit.INSTANCE;
    }
}
