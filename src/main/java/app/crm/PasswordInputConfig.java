/*
 * Stateless lambda, shared through INSTANCE, that writes "Digite sua senha" (enter your password)
 * into b_4 of g()'s result on the given u1.a. A null argument throws before anything is written.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PasswordInputConfig extends Lambda implements Function1 {
    public static final PasswordInputConfig INSTANCE = new PasswordInputConfig();

    public PasswordInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.g().b_4 = "Digite sua senha";
    }
}
