// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.form.FormResult: the real result; the submit callbacks also take it as a v1.ActionDialog.
package v1;

import com.afollestad.vvalidator.form.FormResult;

import java.util.List;

public class d extends FormResult implements ActionDialog {
    public d(List<String> errors) {
        super(errors);
    }
}
