// Stand-in for afollestad's com.afollestad.vvalidator.field.input.InputField under an invented name: hint() is isNotEmpty(), error() is isEmail(), validate(description, matcher) is assert(description, matcher); text is an assertion's description. The field object, a u1.a, answers it.
package app.forms;

import com.afollestad.vvalidator.assertion.input.InputAssertions;

import kotlin.jvm.functions.Function1;

public interface InputFormScope {
    Hint hint();

    ErrorText error();

    void validate(String description, Function1 matcher);

    class Hint extends InputAssertions.NotEmptyAssertion {
        public String text;

        @Override
        public String description() {
            return text != null ? text : super.description();
        }
    }

    class ErrorText extends InputAssertions.EmailAssertion {
        public String text;

        @Override
        public String description() {
            return text != null ? text : super.description();
        }
    }
}
