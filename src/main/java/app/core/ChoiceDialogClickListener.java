/*
 * Forwards a dialog list click to a Kotlin callback as the clicked index and the item at that
 * index in the given list.
 */
package app.core;

import android.content.DialogInterface;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
	public final int variant;
	public final Function2 listener;
	public final List items;

	@Override
	public final void onClick(DialogInterface dialog, int index) {
		Function2 listener = this.listener;
		List list = this.items;
		if (listener != null) {
			// The index must be valid for items, since get throws otherwise; with no listener the
			// click is ignored.
			listener.invoke(index, list.get(index));
		}

	}

	public ChoiceDialogClickListener(Function2 listener, List items, int variant) {
		this.variant = variant;
		this.listener = listener;
		this.items = items;
	}
}
