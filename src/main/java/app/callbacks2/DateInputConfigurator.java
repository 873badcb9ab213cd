/*
 * Shared singleton that, applied to a u1.a input scope, registers BirthDateValidator2 through e()
 * together with a Portuguese error text.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputConfigurator extends Lambda implements Function1 {
    public static final DateInputConfigurator INSTANCE = new DateInputConfigurator();

    public DateInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        u1.a inputFormScope = (u1.a) obj;
        Intrinsics.checkNotNullParameter(inputFormScope, "$this$input");
        // The validator receives the EditText itself and returns a Boolean.
        inputFormScope.e("Digite uma data válida", BirthDateValidator2.INSTANCE);
        return Unit.INSTANCE;
    }
}
