/*
 * Builds an AlertDialog with one neutral button, labelled by a string resource id, that runs
 * onConfirm through ConfirmDialogClickListener, then shows it.
 */
package app.callbacks2;

import app.core.ConfirmDialogClickListener;

public final class DialogHelper {
   public static void showDialog(ee.a onConfirm, int listenerKind, androidx.appcompat.app.AlertDialog.Builder builder, int buttonTextId) {
      // The button must be set before create(), since the built dialog takes its buttons from the
      // builder.
      builder.setNeutralButton(buttonTextId, new ConfirmDialogClickListener(onConfirm, listenerKind));
      builder.create().show();
   }
}
