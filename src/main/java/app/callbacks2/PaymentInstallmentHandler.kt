/*
 * Records the chosen installment count on the current order and announces it in a toast. The
 * chosen payment type and the parcel count are then returned to the caller, and the activity
 * finishes.
 */
package app.callbacks2

import android.content.Intent
import com.caltanor.core.activities.PaymentTypesActivity
import com.caltanor.core.model.PaymentType
import com.caltanor.core.singletons.CurrentOrder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.util.AppUtils as MessageHelper
import caltanor.fgl.com.saovicente.R

class PaymentInstallmentHandler(@JvmField val activity: PaymentTypesActivity, @JvmField val paymentType: PaymentType) : Lambda<Unit>(2),
    Function2<Int, Any?, Unit> {

    override operator fun invoke(position: Int, item: Any?) {
        val installment = item as PaymentType.Installment
        CurrentOrder.getInstance().numberOfParcels = installment.numberOfParcels

        // Any failure while building or showing the toast is only printed, so the result is still
        // set and the activity still finishes.
        try {
            val number = installment.numberOfParcels
            // The same count both selects the plural form and fills the format argument.
            val beautifulString = activity.resources.getQuantityString(
                R.plurals.acessibilidadeParcelas,
                installment.numberOfParcels,
                number
            )
            MessageHelper.showToast(activity, beautifulString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val parcels: Int? = installment.numberOfParcels
        val data = Intent()
        data.putExtra("payment_type", paymentType)
        data.putExtra("parcels", parcels)
        // Result code 1 carries the payment type and parcel count extras back to the caller.
        activity.setResult(1, data)
        activity.finish()
    }
}
