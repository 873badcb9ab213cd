package com.caltanor.core.model

import androidx.annotation.Keep

/**
 * A page of the first-run tutorial: its position and the name of its screen.
 */
@Keep
data class TutorialItem(
    val id: Int,
    val name: String
)
