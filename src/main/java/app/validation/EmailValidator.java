/*
 * Checks that an EditText's whole text matches the platform's email-address pattern, reporting a
 * fixed error message when it does not.
 */
package app.validation;

import android.util.Patterns;
import android.widget.EditText;

import b8.e_2;

import java.util.regex.Pattern;

import rules.ValidationRule;

public final class EmailValidator extends ValidationRule {
    public final Pattern emailPattern;

    @Override
    public String getErrorMessage() {
        return "must be a valid email address";
    }

    @Override
    public boolean validate(final Object view) {
        EditText text = (EditText) view;
        e_2.h(text, "view");
        // matches requires the entire text to fit the pattern, so a single leading or trailing
        // space makes validation fail.
        return this.emailPattern.matcher((CharSequence)text.getText().toString()).matches();
    }

    public EmailValidator() {
        this.emailPattern = Patterns.EMAIL_ADDRESS;
    }
}
