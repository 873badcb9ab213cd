// Stand-in for afollestad's com.afollestad.vvalidator.field.input.InputField (com.afollestad:vvalidator is not served here): a working copy, an EditText field of a form.
package com.afollestad.vvalidator.field.input;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.input.InputAssertions;
import com.afollestad.vvalidator.field.FormField;

import kotlin.jvm.functions.Function1;

/**
 * An EditText form field: empty when it holds no text, with its error set through setError, where
 * null clears the shown error.
 */
public class InputField extends FormField<EditText> {
    public InputField(EditText view, String name, boolean optional) {
        super(view, name, optional);
    }

    public InputAssertions.NotEmptyAssertion isNotEmpty() {
        return addAssertion(new InputAssertions.NotEmptyAssertion());
    }

    public InputAssertions.EmailAssertion isEmail() {
        return addAssertion(new InputAssertions.EmailAssertion());
    }

    // The library's assert(description, matcher).
    public InputAssertions.CustomAssertion addAssertion(String description, Function1 matcher) {
        return addAssertion(new InputAssertions.CustomAssertion(description, matcher));
    }

    @Override
    protected boolean isEmpty() {
        return view.getText() == null || view.getText().length() == 0;
    }

    @Override
    protected void showError(String error) {
        view.setError(error);
    }
}
