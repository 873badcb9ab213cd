/*
 * Shows one custom review question in one of three answer modes and reports the user's answer
 * through a callback that takes an Int and a String. The private primary constructor stores the
 * mode, and the secondary constructors choose it by overload. The binding alone gives options, a
 * RatingType argument gives rating, and a TextType argument gives free text. Each call to onAnswer
 * fills the views for the given question and installs a fresh listener built from the callback and
 * that question.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import caltanor.fgl.com.saovicente.R
import per.wsj.library.AndRatingBar
import rating.RatingChangeListener
import caltanor.fgl.com.saovicente.databinding.ReviewQuestionItemBinding
import unnamed.RatingType
import unnamed.TextType

class CustomReviewViewHolder private constructor(val answerType: Int, val viewBinding: ReviewQuestionItemBinding) : RecyclerView.ViewHolder(viewBinding.root), ReviewAnswerListener {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Kept so that the next onAnswer can detach it first; otherwise a reused holder would go on
     * reporting edits to the earlier question as well.
     */
    private var textWatcher: ReviewTextWatcher? = null

    // 0: options, 1: rating, 2: free text
    constructor(viewBinding: ReviewQuestionItemBinding) : this(DEFAULT_INDEX, viewBinding)
    /**
     * The RatingType and TextType values are never read; they only decide which overload runs.
     */
    constructor(viewBinding: ReviewQuestionItemBinding, ratingType: RatingType?) : this(1, viewBinding)
    constructor(viewBinding: ReviewQuestionItemBinding, textType: TextType?) : this(2, viewBinding)

    override fun onAnswer(
        question: CustomReviewQuestion,
        updateAnswersCallback: (Int, String) -> Unit
    ) {
        // Any mode other than 0 or 1 is treated as free text.
        when (answerType) {
            0 -> {
                (viewBinding.titleView as TextView).text = question?.question
                (viewBinding.contentView as RadioGroup).removeAllViews()
                // A null selectOptions leaves the group empty, because removeAllViews has already
                // run.
                question.selectOptions?.forEach {
                  val radioButton = LayoutInflater.from(viewBinding.root.context).inflate(R.layout.default_radio_button, null) as RadioButton
                    // RadioGroup tracks the checked button by id, so each inflated button needs an
                    // id of its own.
                    radioButton.id = View.generateViewId()
                    radioButton.text = it
                    (viewBinding.contentView as RadioGroup).addView(radioButton)
                }
                (viewBinding.contentView as RadioGroup).setOnCheckedChangeListener(AnswerChangeListener(updateAnswersCallback, question))
            }
            1 -> {
                (viewBinding.contentView as TextView).text = question.question
                (viewBinding.inputView as AndRatingBar).setOnRatingChangeListener(RatingChangeListener(updateAnswersCallback, question))
            }
            else -> {
                (viewBinding.contentView as TextView).text = question.question
                textWatcher?.let { (viewBinding.inputView as EditText).removeTextChangedListener(it) }
                val watcher = ReviewTextWatcher(updateAnswersCallback, question)
                textWatcher = watcher
                (viewBinding.inputView as EditText).addTextChangedListener(watcher)
            }
        }
    }
}
