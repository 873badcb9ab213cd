/*
 * Countdown that waits 1000 ms, with ticks every 500 ms that do nothing, and then passes the
 * editable's text to the change callback.
 */
package app.util;

import android.os.CountDownTimer;
import android.text.Editable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class DebounceTimer extends CountDownTimer {
    private final Editable editable;
    private final Function1<? super String, Unit> onChange;

    public DebounceTimer(Function1<? super String, Unit> onChange, Editable editable) {
        super(1000, 500);
        this.onChange = onChange;
        this.editable = editable;
    }


    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The text is read at finish time, so edits made during the countdown are included.
        onChange.invoke(String.valueOf(editable));
    }
}
