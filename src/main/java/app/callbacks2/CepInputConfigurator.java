/*
 * Configures a CEP input through InputFormScope by setting its Portuguese hint and registering
 * CepLengthValidator with the message shown when that check fails. The shared INSTANCE holds no
 * state, so one object can serve every form.
 */
package app.callbacks2;

import app.forms.InputFormScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepInputConfigurator extends Lambda implements Function1 {
    public static final CepInputConfigurator INSTANCE = new CepInputConfigurator();

    public CepInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InputFormScope $receiver = (InputFormScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$input");
        $receiver.hint().text = "Digite seu cep";
        $receiver.validate("CEP Inválido", CepLengthValidator.INSTANCE);
        return Unit.INSTANCE;
    }
}
