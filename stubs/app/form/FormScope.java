// Stand-in for afollestad's com.afollestad.vvalidator.field.FormField under an invented name: option(condition, builder) is conditional(condition, builder). The field object, a u1.a, answers it.
package app.form;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FormScope {
    void option(Function0<?> condition, Function1 builder);
}
