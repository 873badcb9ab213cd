// Stand-in for afollestad's com.afollestad.vvalidator.assertion.Assertion (com.afollestad:vvalidator is not served here): a working copy, one check on a view with the text shown when it fails.
package com.afollestad.vvalidator.assertion;

import android.view.View;

public abstract class Assertion<V extends View> {
    public String description;

    public abstract boolean isValid(V view);

    // The description the caller set, else the default one.
    public String description() {
        return description != null ? description : defaultDescription();
    }

    protected abstract String defaultDescription();
}
