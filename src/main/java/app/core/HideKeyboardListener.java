/*
 * Dialog button listener that hides the soft keyboard for the given EditText's window when a
 * button is clicked. The mode picks a switch branch, but both branches make the same call, so
 * every mode behaves alike.
 */
package app.core;

import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class HideKeyboardListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public HideKeyboardListener(InputMethodManager inputMethodManager, EditText editText, int i) {
        this.mode = i;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                InputMethodManager imm = this.inputMethodManager;
                EditText editText = this.editText;
                // Flag 0 hides the keyboard without conditions, and the field's window token ties
                // the request to that field's window.
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            }
            default: {
                InputMethodManager imm = this.inputMethodManager;
                EditText editText = this.editText;
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            }
        }
    }
}
