/*
 * Configures an input field so that its email rules apply only under a condition built from
 * validatorMessage.
 */
package app.callbacks2;

import com.afollestad.vvalidator.field.FormField;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputValidationConfigurer extends Lambda implements Function1 {
    public final String validatorMessage;
    
    @Override
    public Object invoke(final Object p1) {
        final FormField field = (InputField) p1;
        Intrinsics.checkNotNullParameter(field, "$this$input");
        // conditional pairs the condition with the shared block that adds the not-empty and email
        // rules; when the condition is false, those rules are skipped.
        field.conditional(new LinxPayMarketCheck(this.validatorMessage), EmailInputHintConfigurer.instance);
        return Unit.INSTANCE;
    }
    
    public InputValidationConfigurer(final String p1) {
        super(1);
        this.validatorMessage = p1;
    }
}
