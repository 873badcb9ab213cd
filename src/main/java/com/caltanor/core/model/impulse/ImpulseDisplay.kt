/*
 * Groups recommendations for one display; ImpulseWidget concatenates them across displays.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep

@Keep
data class ImpulseDisplay(val recommendations: List<ImpulseRecommendation>)
