/*
 * A review form read by Gson from JSON; its questions come from the custom_review_questions key.
 */
package com.caltanor.core.model.customreviews

import com.google.gson.annotations.SerializedName as c_2
import androidx.annotation.Keep

@Keep
data class CustomReview(
  val id: Int,
  val title: String,
  val active: Boolean,
  @c_2("custom_review_questions") val questions: List<CustomReviewQuestion>
) {
  /**
   * Empty, so extension functions can be declared on CustomReview's companion.
   */
  companion object
}
