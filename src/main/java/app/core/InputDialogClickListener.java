/*
 * Passes the text of an EditText to an optional callback when a dialog button is clicked,
 * whichever button it was.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class InputDialogClickListener implements DialogInterface.OnClickListener {
	public final int variant;
	public final EditText input;
	public final Function1 callback;

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Function1 callback = this.callback;
		// Read at click time, so it holds what the user has typed by then; it is read even when
		// callback is null.
		String text = this.input.getText().toString();
		if (callback != null) {
			callback.invoke(text);
		}

	}

	public InputDialogClickListener(EditText input, Function1 callback, int variant) {
		this.variant = variant;
		this.input = input;
		this.callback = callback;
	}
}
