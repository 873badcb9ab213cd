/*
 * Receives the answer to the banner's mix request and updates the sheet's mixes list, which the
 * recycler adapter reads. The spinner is hidden on both outcomes, but only success shows the grid.
 */
package app.delivery

import android.view.View
import android.widget.Toast
import app.callbacks.ToastHolder
import com.caltanor.core.products.model.Mix

/**
 * Puts the banner's mixes into the sheet's list and swaps the spinner for the grid. On an error
 * the spinner is hidden too and the message is toasted; the list stays empty.
 */
class BannerMixesCallback(val sheet: BannerBottomSheet) : (List<Mix>?, String?) -> Unit {

    override fun invoke(mixes: List<Mix>?, errorMessage: String?) {
        // The sheet may have been closed before the answer came.
        if (!sheet.isAdded) return
        sheet.binding.activityIndicator.visibility = View.GONE
        if (errorMessage == null) {
            // Clearing first means the list is replaced, not appended to, so a repeated answer
            // does not duplicate rows. A null list leaves it empty.
            sheet.mixes.clear()
            sheet.mixes.addAll(mixes ?: listOf())
            sheet.binding.productsRecyclerView.visibility = View.VISIBLE
            sheet.binding.productsRecyclerView.adapter?.notifyDataSetChanged()
        } else {
            ToastHolder.toast?.cancel()
            val toast = Toast.makeText(sheet.requireContext(), errorMessage, Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast.show()
        }
    }
}
