/*
 * Configures an input form scope for the information screen. It adds one option that pairs an
 * InformationVisibilityCheck bound to the activity with the shared AddressReferenceConfigurer
 * instance.
 */
package app.callbacks2;

import app.form.FormScope;
import app.form.input.InputFormScope;

import com.caltanor.core.activities.InformationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InformationInputCallback extends Lambda implements Function1 {
    public final InformationActivity activity;

    public InformationInputCallback(InformationActivity informationActivity) {
        super(1);
        this.activity = informationActivity;
    }

    @Override
    public final Object invoke(Object value) {
        FormScope input = (InputFormScope) value;
        // The scope is the receiver of the form builder and must not be null.
        Intrinsics.checkNotNullParameter(input, "$this$input");
        input.option(new InformationVisibilityCheck(this.activity), AddressReferenceConfigurer.instance);
        return Unit.INSTANCE;
    }
}
