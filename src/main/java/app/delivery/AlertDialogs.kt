/*
 * Puts one positive button on a builder the caller prepared and shows the result at once. Every
 * other part of the alert stays the caller's.
 */
package app.delivery

import androidx.appcompat.app.AlertDialog
import app.core.ConfirmDialogClickListener

/**
 * Shows an alert built by the caller with a single positive button; the button runs callback, if
 * any, through ConfirmDialogClickListener of the given variant.
 */
object AlertDialogs {
    @JvmStatic
    fun show(callback: (() -> Unit)?, variant: Int, builder: AlertDialog.Builder, positiveTextRes: Int) {
        builder.setPositiveButton(positiveTextRes, ConfirmDialogClickListener(callback, variant))
        builder.create().show()
    }
}
