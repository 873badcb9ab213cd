/*
 * Handles the reply to a rename request for a product list. The shared loading dialog is dismissed
 * first if it is showing. A null error means success: the list is copied under the new name, the
 * screen is refreshed, and a long toast confirms it. Otherwise a long toast shows the error
 * message in parentheses.
 */
package app.callbacks2

import android.widget.Toast
import app.dialogs.DialogHolder
import com.caltanor.core.activities.ProductListDetailActivity
import app.callbacks.ToastHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProductListRenameHandler(@JvmField val activity: ProductListDetailActivity, @JvmField val name: String) : Lambda<Unit>(1), Function1<String?, Unit> {

    override operator fun invoke(errorMessage: String?) {
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            DialogHolder.dialog?.dismiss()
        }

        if (errorMessage == null) {
            // The stored list is replaced by a copy carrying the requested name from the
            // constructor, then refreshList redraws from it.
            activity.receivedList = activity.receivedList.copy(name = name)
            ProductListDetailActivity.refreshList(activity)
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(activity, "Sua lista foi renomeada com sucesso!", Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast?.show()
        } else {
            val error = "Ocorreram erros ao atualizar sua lista (" + errorMessage + ")"
            // The shared toast is replaced the same way as in the success branch, so an earlier
            // toast is cancelled first.
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(activity, error, Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast?.show()
        }
    }

}
