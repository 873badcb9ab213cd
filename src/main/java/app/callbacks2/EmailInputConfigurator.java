package app.callbacks2;

import app.forms.InputFormScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Form builder block that sets the hint and error text for the email input, without adding a
 * validator.
 */
public final class EmailInputConfigurator extends Lambda implements Function1 {
    public static final EmailInputConfigurator INSTANCE = new EmailInputConfigurator();

    public EmailInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InputFormScope $receiver = (InputFormScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$input");
        $receiver.hint().text = "Digite seu email";
        $receiver.error().text = "O email não é válido";
        return Unit.INSTANCE;
    }
}
