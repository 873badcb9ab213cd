/*
 * Stateless lambda, shared through INSTANCE, that fills two message fields on the given u1.a.
 * "Digite seu email" (enter your email) goes into b_4 of g()'s result, and "O email não é válido"
 * (the email is not valid) goes into b_4 of f()'s result.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputConfig extends Lambda implements Function1 {
    public static final EmailInputConfig INSTANCE = new EmailInputConfig();

    public EmailInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.g().b_4 = "Digite seu email";

        $this$input.f().b_4 = "O email não é válido";
    }
}
