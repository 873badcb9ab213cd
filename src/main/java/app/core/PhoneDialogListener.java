/*
 * Dialog button listener that joins the text of two fields into one phone string and removes one
 * trailing space. It logs the string, passes it through PhoneFormatter.stripFormatting to the
 * callback, and then hides the keyboard. Both switch branches run the same steps, so the mode
 * value does not change the result.
 */
package app.core;

import android.content.DialogInterface;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class PhoneDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final EditText firstField;
    public final EditText secondField;
    public final PhoneCallback callback;
    public final InputMethodManager inputMethodManager;

    public PhoneDialogListener(EditText editText, EditText editText2, PhoneCallback phoneCallback, InputMethodManager inputMethodManager, int i) {
        this.mode = i;
        this.firstField = editText;
        this.secondField = editText2;
        this.callback = phoneCallback;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                // Example: "(11)" and "98765-4321 " join to "(11)98765-4321 ", and the final space
                // is dropped. Two trailing spaces would leave one.
                String phone = firstField.getText().toString() + secondField.getText().toString();
                if (phone.endsWith(" ")) {
                    phone = phone.substring(0, phone.length() - 1);
                }
                Log.i("Telefone dialog", phone);
                callback.onPhone(PhoneFormatter.stripFormatting(phone));
                // The keyboard is hidden after the callback returns, using the first field's
                // window token. The second field is only read for its text.
                inputMethodManager.hideSoftInputFromWindow(firstField.getWindowToken(), 0);
                return;
            default:
                String phone2 = firstField.getText().toString() + secondField.getText().toString();
                if (phone2.endsWith(" ")) {
                    phone2 = phone2.substring(0, phone2.length() - 1);
                }
                Log.i("Telefone dialog", phone2);
                callback.onPhone(PhoneFormatter.stripFormatting(phone2));
                inputMethodManager.hideSoftInputFromWindow(firstField.getWindowToken(), 0);
                return;
        }
    }
}
