/*
 * Carries an app notice from JSON: its text, an optional image and whether the app should close.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppNotice(
    val description: String,
    @SerializedName("close_app")
    val shouldCloseApp: Boolean,
    val image: String?,
)
