/*
 * One review-form question; selectOptions comes from select_options and may be null, for questions
 * that list no choices.
 */
package com.caltanor.core.model.customreviews

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep
import com.caltanor.core.enums.CustomReviewQuestionKind

@Keep
data class CustomReviewQuestion(
  val id: Int,
  val question: String,
  val kind: CustomReviewQuestionKind,
  @c_2("select_options") val selectOptions: List<String>?
)
