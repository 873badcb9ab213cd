// Stand-in for redmadrobot's com.redmadrobot.inputmask.MaskedTextChangedListener under an invented name (the survey lists it as OWN-MISSING, but its callers use it as this listener): the listener, renamed.
package app.text;

import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class MaskTextWatcher extends MaskedTextChangedListener {
    public MaskTextWatcher(String format, EditText field) {
        super(format, field);
    }
}
