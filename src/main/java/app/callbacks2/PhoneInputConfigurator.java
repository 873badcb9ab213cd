/*
 * Shared singleton that, applied to a u1.a input scope, sets a Portuguese prompt into the b_4
 * field of g(). On the object returned by h() it calls c(15) and d(16), then sets its b_4 field to
 * a Portuguese error text.
 */
package app.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PhoneInputConfigurator extends Lambda implements Function1 {
    public static final PhoneInputConfigurator INSTANCE = new PhoneInputConfigurator();

    public PhoneInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        u1.a inputFormScope = (u1.a) obj;
        Intrinsics.checkNotNullParameter(inputFormScope, "$this$input");
        inputFormScope.g().b_4 = "Digite seu telefone";
        s1.b rules = inputFormScope.h();
        rules.c(15);
        rules.d(16);
        rules.b_4 = "O telefone inserido é inválido";
        return Unit.INSTANCE;
    }
}
