// Stand-in for afollestad's com.afollestad.vvalidator.field.input.InputField under an invented name: expect(description, matcher) is assert(description, matcher). The field object, a u1.a, answers it.
package u1;

import kotlin.jvm.functions.Function1;

import t1.FieldScope;

public interface InputFormScope extends FieldScope {
    void expect(String description, Function1 matcher);
}
