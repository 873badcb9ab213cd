// Stand-in for afollestad's com.afollestad.vvalidator.field.FormField under an invented name: validate(condition, builder) is conditional(condition, builder). The field object, a u1.a, answers it.
package t1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface FieldScope {
    void validate(Function0<?> condition, Function1 builder);
}
