/*
 * Stateless lambda, shared through INSTANCE, that configures a u1.a for a phone field. It writes
 * "Digite seu celular" (enter your mobile number) into b_4 of g()'s result. Then, on the s1.b
 * returned by h(), it calls c(13) and d(14) and sets b_4 to "O celular inserido é inválido" (the
 * number entered is invalid).
 */
package app.crm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfig extends Lambda implements Function1 {
    public static final PhoneInputConfig INSTANCE = new PhoneInputConfig();

    public PhoneInputConfig() {
        super(1);
    }

    @Override
    public Object invoke(Object input) {
        this.invoke((u1.a)input);
        return Unit.INSTANCE;
    }

    public final void invoke(u1.a $this$input) {
        Intrinsics.checkNotNullParameter($this$input, "$this$input");
        $this$input.g().b_4 = "Digite seu celular";
        s1.b lengthRule = $this$input.h();
        lengthRule.c(13);
        lengthRule.d(14);
        lengthRule.b_4 ="O celular inserido é inválido";

    }
}
