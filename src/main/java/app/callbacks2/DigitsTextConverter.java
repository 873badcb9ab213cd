/*
 * Checks an EditText that holds a CPF. The text is passed through DateUtils.stripMask, and the
 * result of CpfValidationDialog.isValidCpf is returned. INSTANCE is one shared object with no
 * state.
 */
package app.callbacks2;

import android.widget.EditText;

import app.core.CpfValidationDialog;
import app.util.DateUtils;

public final class DigitsTextConverter extends fe.j_2 implements ee.l_2 {
    public static final DigitsTextConverter INSTANCE = new DigitsTextConverter();

    @Override
    public Object g(Object editText) {
        EditText it = (EditText) editText;
        return CpfValidationDialog.isValidCpf(DateUtils.stripMask(it.getText().toString()));
    }

    public DigitsTextConverter() {
        super(1);
    }
}
