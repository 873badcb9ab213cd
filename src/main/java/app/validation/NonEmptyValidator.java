/*
 * Accepts an EditText only when its text has at least one character. Whitespace counts, so a
 * single space passes.
 */
package app.validation;

import android.widget.EditText;

import b8.e_2;

import rules.ValidationRule;

public final class NonEmptyValidator extends ValidationRule {
    @Override
    public boolean validate(final Object view) {
        EditText text = (EditText) view;
        e_2.h(text, "view");
        return text.getText().toString().length() > 0;
    }

    @Override
    public String getErrorMessage() {
        return "cannot be empty";
    }
}
