/*
 * Turns the street and number typed in the prompt into a delivery quote. The address singleton is
 * saved and a blocking loading dialog is shown. The market tax request's callback then either
 * reports the failure or updates the current order's delivery method and completes the address
 * sheet.
 */
package app.address

import android.content.DialogInterface
import android.widget.EditText
import android.widget.Toast
import app.callbacks.MarketApi
import app.callbacks.ToastHolder
import app.core.CurrentSelection
import app.delivery.AddressBottomSheetDialog
import app.delivery.AppDialog
import app.dialogs.DialogHolder
import com.caltanor.core.model.Market
import com.caltanor.core.singletons.ClientAddresss
import com.caltanor.core.singletons.CurrentOrder

/**
 * "Continuar" of the street-and-number prompt opened from the address sheet: stores the address,
 * asks the market for the tax of the chosen delivery method at that address, applies it to the
 * method, then selects the market and closes the sheet.
 */
class AddressDetailsClickListener(
    val streetInput: EditText,
    val numberInput: EditText,
    val controller: AddressBottomSheetDialog,
    val market: Market
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val address = ClientAddresss.getInstance()
        address.street = streetInput.text.toString()
        address.number = numberInput.text.toString()
        // The address is saved before the request, so it is kept even when the tax lookup fails.
        address.save()

        val context = controller.activityContext
        // The loading dialog sits in the shared DialogHolder so the request callback can close it.
        // It is not cancelable, so the user can't leave it while the request runs.
        DialogHolder.dialog = AppDialog(context, null, 2)
        DialogHolder.dialog?.setCancelable(false)
        DialogHolder.dialog?.show()

        // A missing delivery method is sent as 0, as on the address screen.
        val deliveryMethod = CurrentOrder.getInstance().deliveryMethod
        // A null street or number is sent as an empty string, and a market without an id is sent
        // as "0".
        MarketApi.INSTANCE.fetchFullAddressTax(
            address.street ?: "",
            address.number ?: "",
            address.neighborhoodId,
            address.cep,
            market.id ?: "0",
            deliveryMethod?.id ?: 0
        ) { tax: Double?, roundTrip: Double?, error: String? ->
            if (DialogHolder.dialog?.isShowing == true) {
                // The dialog is dismissed only while it is still showing.
                DialogHolder.dialog?.dismiss()
            }
            if (error != null) {
                // On error the method and the market are left as they were and the sheet stays
                // open. The previous shared toast is cancelled so messages don't queue up.
                ToastHolder.toast?.cancel()
                ToastHolder.toast = Toast.makeText(context, "Ocorreram problemas ao estimar o valor da sua entrega.", Toast.LENGTH_LONG)
                ToastHolder.toast?.show()
            } else {
                // The tax is copied as received, null included, and only after an answer without
                // an error.
                deliveryMethod?.tax = tax
                // A round trip of zero or less leaves the method's value as it was.
                if ((roundTrip ?: 0.0) > 0.0) {
                    deliveryMethod?.roundTrip = roundTrip
                }
                // The market is selected only once its method carries the new tax; then the sheet
                // closes with its result.
                CurrentSelection.setMarket(market)
                controller.finishWithResult()
            }
        }
    }
}
