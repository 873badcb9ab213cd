// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.field.input.InputField: g() is isNotEmpty(), f() isEmail(), h() length(), e(description, matcher) and a(assertion) are assert, b(condition, builder) is conditional; b_4 is an assertion's description.
package u1;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;
import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.input.InputField;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Every form field is one of these: the app's builders cast the field they get to each name below, so it answers them all.
public class a extends InputField implements t1.c_2, InputFormScope, app.forms.InputFormScope,
        app.form.input.InputFormScope {
    public a(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public NotEmpty g() {
        return addAssertion(new NotEmpty());
    }

    public Email f() {
        return addAssertion(new Email());
    }

    public s1.b h() {
        return addAssertion(new s1.b());
    }

    public InputAssertions.CustomAssertion e(String description, Function1 matcher) {
        return addAssertion(description, matcher);
    }

    public <T extends Assertion<EditText>> T a(T assertion) {
        return addAssertion(assertion);
    }

    @Override
    public void b(Function0<?> condition, Function1 builder) {
        conditional(condition, builder);
    }

    @Override
    public void expect(String description, Function1 matcher) {
        addAssertion(description, matcher);
    }

    @Override
    public void validate(Function0<?> condition, Function1 builder) {
        conditional(condition, builder);
    }

    @Override
    public void option(Function0<?> condition, Function1 builder) {
        conditional(condition, builder);
    }

    @Override
    public Hint hint() {
        return addAssertion(new Hint());
    }

    @Override
    public ErrorText error() {
        return addAssertion(new ErrorText());
    }

    @Override
    public void validate(String description, Function1 matcher) {
        addAssertion(description, matcher);
    }

    public static class NotEmpty extends InputAssertions.NotEmptyAssertion {
        public String b_4;

        @Override
        public String description() {
            return b_4 != null ? b_4 : super.description();
        }
    }

    public static class Email extends InputAssertions.EmailAssertion {
        public String b_4;

        @Override
        public String description() {
            return b_4 != null ? b_4 : super.description();
        }
    }
}
