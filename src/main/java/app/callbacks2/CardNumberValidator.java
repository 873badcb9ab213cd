/*
 * Checks the card number typed into an EditText after passing its text through
 * DateUtils.stripMask.
 */
package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;

public final class CardNumberValidator extends fe.j_2 implements ee.l_2 {
    public static final CardNumberValidator INSTANCE = new CardNumberValidator();

    @Override
    public Object g(Object o) {
        boolean isEmpty;
        EditText editText = (EditText) o;
        b8.e_2.g(editText, "it");
        String normalizeDigits = DateUtils.stripMask(editText.getText().toString());
        // The result is false for empty text, for fewer than 16 characters, or when the text lacks
        // the fixed six-digit prefix. For example, a 16-character value that starts with the
        // prefix gives true, and a 15-character value gives false whatever it starts with.
        if (normalizeDigits.length() != 0) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }
        if (!isEmpty) {
            if (normalizeDigits.length() >= 16) {
                return Boolean.valueOf(normalizeDigits.startsWith("636598"));
            }
            return false;
        }
        return false;
    }

    public CardNumberValidator() {
        super(1);
    }
}
