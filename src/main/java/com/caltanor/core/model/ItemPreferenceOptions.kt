/*
 * Pairs a question with its answer choices, and is Serializable so instances can be serialized
 * whole.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ItemPreferenceOptions(val question: String, val options: List<String>) :
    Serializable
