/*
 * Passes each rating bar change on to the answers callback.
 */
package rating

import com.caltanor.core.model.customreviews.CustomReviewQuestion
import per.wsj.library.AndRatingBar

/**
 * Reports the chosen number of stars for this question through the callback.
 */
class RatingChangeListener(
    val updateAnswersCallback: (Int, String) -> Unit,
    val question: CustomReviewQuestion
) : AndRatingBar.OnRatingChangeListener {

    override fun onRatingChanged(ratingBar: AndRatingBar?, rating: Float, fromUser: Boolean) {
        // The rating is truncated, so 3.5 is sent as "3". fromUser is ignored, so changes made in
        // code are reported too.
        updateAnswersCallback(question.id, rating.toInt().toString())
    }
}
