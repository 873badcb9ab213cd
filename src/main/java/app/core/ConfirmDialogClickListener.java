/*
 * Runs a no-argument callback on any dialog button click, whichever button was pressed.
 */
package app.core;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements DialogInterface.OnClickListener {
	public final int variant;
	public final Function0 callback;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Function0 callback = this.callback;
		switch (variant) {
			// These variants require a callback
			case 0:
			case 1:
			case 4:
				// Invoked without a null check, so a null callback throws here.
				callback.invoke();
				return;
			default:
				// Every other variant treats a null callback as nothing to do.
				if (callback != null) {
					callback.invoke();
				}
				return;
		}

	}

	/**
	 * The variant picks whether a null callback is allowed.
	 */
	public ConfirmDialogClickListener(Function0 callback, int variant) {
		this.variant = variant;
		this.callback = callback;
	}
}
