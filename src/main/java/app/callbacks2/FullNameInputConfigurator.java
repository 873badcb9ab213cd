package app.callbacks2;

import app.forms.InputFormScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the full name hint and requires at least a first and last name through the full name
 * validator.
 */
public final class FullNameInputConfigurator extends Lambda implements Function1 {
    public static final FullNameInputConfigurator INSTANCE = new FullNameInputConfigurator();

    public FullNameInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InputFormScope $receiver = (InputFormScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$input");
        $receiver.validate("Insira seu nome e sobrenome", FullNameValidator.INSTANCE);
        $receiver.hint().text = "Digite seu nome";
        return Unit.INSTANCE;
    }
}
