// Stand-in for afollestad's com.afollestad.vvalidator.assertion.Assertion<EditText> under an invented name (app.validation's merged rules extend it): validate is isValid, getErrorMessage the default description.
package rules;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.Assertion;

public abstract class ValidationRule extends Assertion<EditText> {
    public abstract boolean validate(Object view);

    public abstract String getErrorMessage();

    @Override
    public boolean isValid(EditText view) {
        return validate(view);
    }

    @Override
    protected String defaultDescription() {
        return getErrorMessage();
    }
}
