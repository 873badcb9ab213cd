/*
 * Text watcher that debounces edits: each change restarts a DebounceTimer, so the callback gets
 * the text once, one second after the last edit.
 */
package app.util;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DebouncedTextWatcher implements TextWatcher {
    public final Function1<String, Unit> onChange;
    public CountDownTimer timer;

    public DebouncedTextWatcher(Function1<? super String, Unit> onChange) {
        this.onChange = (Function1<String, Unit>) onChange;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Cancelling the old timer is what suppresses earlier callbacks. For example, edits at 0,
        // 0.4 and 0.8 s produce one call near 1.8 s.
        if (timer != null) timer.cancel();
        timer = new DebounceTimer(onChange, s).start();
    }
}
