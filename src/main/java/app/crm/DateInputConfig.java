/*
 * Stateless lambda, shared through INSTANCE, that hands u1.a's e method the message "Digite uma
 * data válida" (enter a valid date) together with EditTextValueMapper.INSTANCE, which returns true
 * only when the field's text parses as a date.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DateInputConfig extends Lambda implements Function1 {
    public static final DateInputConfig INSTANCE = new DateInputConfig();

    public DateInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.e("Digite uma data válida", EditTextValueMapper.INSTANCE);
    }
}
