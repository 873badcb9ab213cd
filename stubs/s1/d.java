// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.assertion.input.InputAssertions.NumberAssertion: the fields d and c are its atLeast and atMost; b_4 is the description.
package s1;

import android.widget.EditText;

import com.afollestad.vvalidator.assertion.input.InputAssertions;

public class d extends InputAssertions.NumberAssertion {
    public String b_4;
    public Long d;
    public Long c;

    // The callers set the bounds as fields after adding the check, so they are read at validation.
    @Override
    public boolean isValid(EditText view) {
        if (d != null) {
            atLeast(d);
        }
        if (c != null) {
            atMost(c);
        }
        return super.isValid(view);
    }

    @Override
    public String description() {
        return b_4 != null ? b_4 : super.description();
    }
}
