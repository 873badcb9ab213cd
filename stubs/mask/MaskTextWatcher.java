// Stand-in for redmadrobot's com.redmadrobot.inputmask.MaskedTextChangedListener under an invented name: the listener, renamed.
package mask;

import android.widget.EditText;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

public class MaskTextWatcher extends MaskedTextChangedListener {
    public MaskTextWatcher(String format, EditText field) {
        super(format, field);
    }
}
