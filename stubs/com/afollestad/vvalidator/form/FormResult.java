// Stand-in for afollestad's com.afollestad.vvalidator.form.FormResult (com.afollestad:vvalidator is not served here): a working copy, the errors one validation found.
package com.afollestad.vvalidator.form;

import java.util.Collections;
import java.util.List;

public class FormResult {
    private final List<String> errors;

    public FormResult(List<String> errors) {
        this.errors = Collections.unmodifiableList(errors);
    }

    public boolean success() {
        return errors.isEmpty();
    }

    public List<String> errors() {
        return errors;
    }
}
