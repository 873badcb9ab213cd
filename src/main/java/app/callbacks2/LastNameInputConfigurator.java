/*
 * Configures a last-name input through InputFormScope by setting only its Portuguese hint text;
 * unlike FullNameInputConfigurator, it registers no validator for the field.
 */
package app.callbacks2;

import app.forms.InputFormScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LastNameInputConfigurator extends Lambda implements Function1 {
    public static final LastNameInputConfigurator INSTANCE = new LastNameInputConfigurator();

    public LastNameInputConfigurator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        InputFormScope $receiver = (InputFormScope) obj;
        Intrinsics.checkNotNullParameter($receiver, "$this$input");
        $receiver.hint().text = "Digite seu sobrenome";
        return Unit.INSTANCE;
    }
}
