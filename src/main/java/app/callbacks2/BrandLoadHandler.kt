/*
 * Handles the outcome of loading a brand for the address screen. An error code or a null brand
 * only shows a short toast and returns. Otherwise the brand becomes the current selection, and the
 * flipbooks session flag may be switched on. The brand's drive-thru and delivery flags then decide
 * which search controls are visible. Last, a MultiTaskRunnable built from the activity and brand
 * is run on the UI thread.
 */
package app.callbacks2

import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.util.px
import app.core.SessionFlags
import com.caltanor.core.activities.AddressActivity
import com.caltanor.core.model.brand.Brand
import com.caltanor.core.model.brand.Module
import app.core.CurrentSelection
import app.callbacks.ToastHolder
import kotlin.jvm.functions.Function2
import app.runnables.MultiTaskRunnable
import kotlin.jvm.internal.Lambda

class BrandLoadHandler(@JvmField val activity: AddressActivity) : Lambda<Unit>(2), Function2<Brand?, String?, Unit> {

    override operator fun invoke(brand: Brand?, errorCode: String?) {
        // The error code is checked first, so a non-null error wins even when a brand was also
        // delivered; its text is shown as received.
        if (errorCode != null) {
            val applicationContext = activity.applicationContext
            // The previous shared toast is cancelled and the holder cleared before the new one is
            // stored, so toasts from these handlers replace each other instead of queuing.
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(applicationContext, errorCode, Toast.LENGTH_SHORT)
            ToastHolder.toast = toast
            toast?.show()
            return
        }

        if (brand == null) {
            val applicationContext = activity.applicationContext
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(applicationContext, "Erro desconhecido", Toast.LENGTH_SHORT)
            ToastHolder.toast = toast
            toast?.show()
            return
        }

        // Brand 55 with the ads module gets a fixed ads key
        if (brand.id == 55 && brand.modules.contains(Module.ADS)) {
            brand.adsApiKey = "YOUR_ADS_API_KEY"
        }

        CurrentSelection.currentBrand = brand
        // The flag is only ever set to true here; a brand without the module leaves any earlier
        // value in place.
        if (CurrentSelection.hasModule(Module.FLIPBOOKS)) {
            SessionFlags.flipbooksEnabled = true
        }

        var marginPx: Int
        // Both checks always run, and the second writes the same two views. For a brand with
        // neither drive-thru nor delivery, the end state is drivethruSelect visible and
        // findMarketsButton gone.
        if (!brand.hasDrivethru) {
            activity.binding.findMarketsButton.visibility = View.VISIBLE
            activity.binding.drivethruSelect.visibility = View.GONE
            val pl = activity.binding.findMarketsButton.layoutParams as ViewGroup.MarginLayoutParams
            marginPx = 0
            pl.rightMargin = marginPx.px(activity)
        } else {
            activity.binding.drivethruSelect.visibility = View.VISIBLE
        }

        if (!brand.hasDelivery) {
            activity.binding.drivethruSelect.visibility = View.VISIBLE
            activity.binding.findMarketsButton.visibility = View.GONE
            val sl = activity.binding.drivethruSelect.layoutParams as ViewGroup.MarginLayoutParams
            marginPx = 0
            sl.leftMargin = marginPx.px(activity)
        } else {
            // The CEP field container is made visible here and is hidden by no branch in this
            // method.
            activity.binding.cepEditTextContainer.visibility = View.VISIBLE
            activity.binding.findMarketsButton.visibility = View.VISIBLE
        }

        // runOnUiThread runs the runnable at once when already on the UI thread, otherwise posts
        // it.
        activity.runOnUiThread(MultiTaskRunnable(activity, brand))
    }
}
