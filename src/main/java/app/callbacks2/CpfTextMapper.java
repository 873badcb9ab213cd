package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;
import app.core.CpfValidationDialog;

/**
 * Turns the CPF field's text into the value its validity rule checks.
 */
public final class CpfTextMapper extends fe.j_2 implements ee.l_2 {
    public static final CpfTextMapper INSTANCE = new CpfTextMapper();

    public CpfTextMapper() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        EditText editText = (EditText) o;
        b8.e_2.g(editText, "it");
        return CpfValidationDialog.isValidCpf(DateUtils.stripMask(editText.getText().toString()));
    }
}
