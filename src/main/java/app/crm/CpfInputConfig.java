/*
 * Stateless lambda, shared through INSTANCE, that writes "Digite seu CPF" (enter your CPF) into
 * the b_4 field of the object g() returns on the given u1.a.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CpfInputConfig extends Lambda implements Function1 {
    public static final CpfInputConfig INSTANCE = new CpfInputConfig();

    public CpfInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.g().b_4 = "Digite seu CPF";

    }
}
