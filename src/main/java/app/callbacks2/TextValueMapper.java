/*
 * Validity check for a document field. It strips the input mask with DateUtils.stripMask, then
 * validates the text as a CNPJ or a CPF depending on the shared Cart's changed flag.
 */
package app.callbacks2;

import android.widget.EditText;

import app.cart.Cart;
import app.util.DateUtils;
import app.core.CpfValidationDialog;
import app.core.DocumentValidator;

public final class TextValueMapper extends fe.j_2 implements ee.l_2 {
    public static final TextValueMapper INSTANCE = new TextValueMapper();

    public TextValueMapper() {
        super(1);
    }

    @Override
    public Object g(Object o) {
        EditText editText = (EditText) o;
        b8.e_2.g(editText, "it");
        Object converted;
        // When the flag is set, isValidCnpj is used; when it is clear, isValidCpf is used. The
        // flag is read on every call, so the rule always follows its current value.
        // NotPremiumCheck reads the same flag, inverted.
        if (Cart.Companion.getInstance().changed) {
            converted = DocumentValidator.isValidCnpj(DateUtils.stripMask(editText.getText().toString()));
        } else {
            converted = CpfValidationDialog.isValidCpf(DateUtils.stripMask(editText.getText().toString()));
        }
        return converted;
    }
}
