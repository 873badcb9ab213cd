/*
 * Parses a JSON array of widgets with Gson and exposes each widget's recommendations as one flat
 * list built from all of its displays.
 */
package com.caltanor.core.model.impulse

import androidx.annotation.Keep
import org.json.JSONArray
import app.callbacks2.GsonFactory

@Keep
data class ImpulseWidget(
    val impressionUrl: String,
    private val displays: List<ImpulseDisplay>,
) {

    /**
     * Rebuilt on every access, keeping display order and any duplicates; a widget with no displays
     * yields an empty list.
     */
    val recommendations: List<ImpulseRecommendation>
        get() {
            return mutableListOf<ImpulseRecommendation>().apply {
                displays.forEach { display ->
                    addAll(display.recommendations)
                }
            }
        }

    companion object {

        fun parseWidgets(response: JSONArray): List<ImpulseWidget> {
            val json = response.toString()
            val gson = GsonFactory.createGson()
            val type = ImpulseWidgetListType().type
            return gson.fromJson<List<ImpulseWidget>>(json, type) ?: emptyList()
        }

    }

}
