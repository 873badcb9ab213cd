/*
 * Validity check for the birth date field: it returns DateUtils.isValidDate applied to the
 * EditText's current text.
 */
package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;

public final class BirthDateTextMapper extends fe.j_2 implements ee.l_2 {
    public static final BirthDateTextMapper INSTANCE = new BirthDateTextMapper();

    public BirthDateTextMapper() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        EditText editText = (EditText) o;
        b8.e_2.g(editText, "it");
        return DateUtils.isValidDate(editText.getText().toString());
    }
}
