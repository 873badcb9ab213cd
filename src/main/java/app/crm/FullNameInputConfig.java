/*
 * Stateless lambda, shared through INSTANCE, that configures a u1.a for a full-name field. It
 * writes "Digite seu nome completo" (enter your full name) into b_4 of g()'s result, then passes
 * "É necessario nome e sobrenome" (first and last name required) with FullNameValidator.INSTANCE
 * to e.
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.FullNameValidator;

public final class FullNameInputConfig extends Lambda implements Function1 {
    public static final FullNameInputConfig INSTANCE = new FullNameInputConfig();

    public FullNameInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.g().b_4 = "Digite seu nome completo";
        $this$input.e("É necessario nome e sobrenome", FullNameValidator.INSTANCE);
    }
}
