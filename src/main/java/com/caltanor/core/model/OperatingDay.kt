/*
 * Turns a JSON array into days of time ranges using Gson, and turns a day list into text with one
 * line per day.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import extensions.formatTime
import app.callbacks2.GsonFactory
import org.json.JSONArray

@Keep
data class OperatingDay(

    @SerializedName("header")
    val displayName: String,

    @SerializedName("options")
    val operatingTimes: List<OperatingTime>

) {
    companion object {

        fun parse(array: JSONArray): List<OperatingDay> {
            // The array is written back to text so Gson can map it through the list's generic
            // type, and a null result from Gson becomes an empty list.
            return GsonFactory.createGson().fromJson<List<OperatingDay>>(array.toString(), object : TypeToken<List<OperatingDay>>() {}.type) ?: emptyList()
        }

        // A null list yields the text "null"
        fun format(list: List<OperatingDay>?) = list?.let { days ->
            StringBuilder().apply {
                days.forEach {
                    append(it.displayName + " - ")
                    // Each line lists at most three ranges, so a day with four ranges prints only
                    // the first three, then a newline.
                    append(
                        it.operatingTimes
                            .take(3)
                            .joinToString(", ") { operatingTime ->
                                "${operatingTime.startTime.formatTime()} às ${operatingTime.endTime.formatTime()} "
                            } + " \n"
                    )
                }
            }
        }.toString()

    }
}
