/*
 * Text watcher tied to one review question; only afterTextChanged does work, passing the question
 * id and the full current text to the callback.
 */
package app.ui.adapter

import android.text.Editable
import android.text.TextWatcher
import com.caltanor.core.model.customreviews.CustomReviewQuestion

/**
 * Reports the typed answer for this question through the callback after each change.
 */
class ReviewTextWatcher(
    val updateAnswersCallback: (Int, String) -> Unit,
    val question: CustomReviewQuestion
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // A null Editable is reported as an empty answer.
        updateAnswersCallback(question.id, s?.toString() ?: "")
    }
}
