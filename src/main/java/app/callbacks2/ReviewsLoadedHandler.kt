package app.callbacks2

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialogs.DialogHolder
import com.caltanor.core.activities.BrandInfoActivity
import com.caltanor.core.model.Review
import app.callbacks.ToastHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import app.ui.adapter.MultiViewAdapter

/**
 * Fills the reviews list once loaded, keeping only reviews with non-blank text; on error shows the
 * code as a toast.
 */
class ReviewsLoadedHandler(@JvmField val activity: BrandInfoActivity) : Lambda<Unit>(2), Function2<List<Review?>?, String?, Unit> {

    override operator fun invoke(reviews: List<Review?>?, errorCode: String?) {
        val dialog = DialogHolder.dialog
        if (dialog != null && dialog.isShowing) {
            DialogHolder.dialog?.dismiss()
        }
        // The section is made visible even on error, with the list left unchanged.
        activity.binding.reviewsSection.visibility = View.VISIBLE
        if (errorCode == null && reviews != null) {
            val filteredReviews: MutableList<Review?> = ArrayList()
            val iterator = reviews.iterator()

            while (iterator.hasNext()) {
                val element = iterator.next()
                // Null elements fail this cast, and a null text fails the check below, so both end
                // the handler with an exception.
                val it = element as Review
                // Text that is only whitespace is dropped, e.g. "  " is skipped.
                if (it.text!!.trim().length != 0) {
                    filteredReviews.add(element)
                }
            }

            val adapter = MultiViewAdapter(filteredReviews, 2)
            // A new divider is added on every call, so calling this twice on one list doubles the
            // dividers.
            activity.binding.reviewsList.addItemDecoration(
                DividerItemDecoration(
                    activity,
                    DividerItemDecoration.VERTICAL
                )
            )
            activity.binding.reviewsList.adapter = adapter
            activity.binding.reviewsList.layoutManager = LinearLayoutManager(activity)
        } else {
            ToastHolder.toast?.cancel()
            ToastHolder.toast = null
            val toast = Toast.makeText(activity, errorCode, Toast.LENGTH_LONG)
            ToastHolder.toast = toast
            toast?.show()
        }
    }
}
