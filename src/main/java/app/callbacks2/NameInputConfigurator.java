/*
 * Configures a first-name input through InputFormScope by setting only its Portuguese hint text;
 * it shares that hint with FullNameInputConfigurator but adds no validator.
 */
package app.callbacks2;

import app.forms.InputFormScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputConfigurator extends Lambda implements Function1 {
    public static final NameInputConfigurator INSTANCE = new NameInputConfigurator();

    public NameInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InputFormScope $receiver = (InputFormScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$input");
        $receiver.hint().text = "Digite seu nome";
        return Unit.INSTANCE;
    }
}
