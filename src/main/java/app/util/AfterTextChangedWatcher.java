/*
 * Adapts a Kotlin function to TextWatcher so Java code can react to edits with a lambda; the
 * before and during callbacks do nothing.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * Hands the field's whole text to the action after each change.
 */
public final class AfterTextChangedWatcher implements TextWatcher {
    public final Function1<? super String, ?> afterTextChanged;

    public AfterTextChangedWatcher(Function1<? super String, ?> afterTextChanged) {
        this.afterTextChanged = afterTextChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable is passed on as an empty string, and the action's return value is
        // ignored.
        afterTextChanged.invoke(s == null ? "" : s.toString());
    }
}
