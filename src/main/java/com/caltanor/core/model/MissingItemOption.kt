/*
 * Data holder pairing a numeric id with a text description.
 */
package com.caltanor.core.model

import androidx.annotation.Keep

@Keep
data class MissingItemOption(
    val id: Int,
    val description: String,
)
{
    companion object
}
