// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.field.FormField: b(condition, builder) is conditional(condition, builder). The field object, a u1.a, answers it.
package t1;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface c_2 {
    void b(Function0<?> condition, Function1 builder);
}
