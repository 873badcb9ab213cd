/*
 * Describes one delivery option that Gson builds from JSON, with snake_case keys mapped to fields,
 * and derives the Portuguese text shown for it. Each derived property is recomputed from the
 * fields on every read and never writes state back. The time-based ones read the current clock, so
 * two reads can give different results. Missing optional fields turn each description into an
 * empty string rather than failing.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.DeliveryType
import util.formatDateToBr
import util.formatHour
import java.util.Calendar
import java.util.Date

@Keep
data class DeliveryMethod(
    val id: Int,
    @SerializedName("display_name")
    val displayName: String,

    @SerializedName("mode")
    val type: DeliveryType,

    var tax: Double? = null,
    var roundTrip: Double? = null,

    @SerializedName("min_order_price")
    val minOrderPrice: Double? = null,

    @SerializedName("max_items_amount")
    val maxItemsAmount: Int? = null,

    @SerializedName("needs_full_address")
    val needsFullAdress: Boolean,

    @SerializedName("preparation_time")
    val preparationTime: Int? = null,

    @SerializedName("tax_calculation_method")
    val calculationMethod: String,

    val available: Boolean?,

    @SerializedName("next_available_express_hour")
    val nextAvailableExpressHour: Date?,

    @SerializedName("delivery_start_time")
    val deliveryStartTime: String?,
    @SerializedName("delivery_end_time")
    val deliveryEndTime: String?,
    @SerializedName("inactivity_start_time")
    val inactivityStartTime: String?,
    @SerializedName("inactivity_end_time")
    val inactivityEndTime: String?,
    val note: String?,

    @SerializedName("shared_delivery")
    val isShared: Boolean
) {

    val isDrivethru: Boolean
        get() = type == DeliveryType.DRIVETHRU

    val nextHourDescription: String
        get() {
            return if (nextAvailableExpressHour != null) {
                val hour = nextAvailableExpressHour!!

                // Only the hour is shown when the slot's formatDateToBr text equals today's.
                // Otherwise the date and hour are joined with " às ".
                if (hour.formatDateToBr() == Date().formatDateToBr()) {
                    hour.formatHour()
                } else {
                    "${hour.formatDateToBr()} às ${hour.formatHour()}"
                }
            } else {
                ""
            }
        }

    val availableHoursDescription: String
        get() {
            return if (deliveryStartTime != null && deliveryEndTime != null) {
                // Both bounds of the window must be present, or the result is "". If either
                // inactivity bound is missing, one range is shown. If both are present, the window
                // is split around the pause, e.g. "Horários: 08:00 às 12:00 e 14:00 às 18:00".
                if (inactivityStartTime == null || inactivityEndTime == null) {
                    "Horários: ${deliveryStartTime} às $deliveryEndTime"
                } else {
                    "Horários: ${deliveryStartTime} às ${inactivityStartTime} e ${inactivityEndTime} às $deliveryEndTime"
                }
            } else {
                ""
            }
        }

    val preparationTimeDescription: String
        get() {
            // Minutes are turned into text: 60 gives "1 hora", 120 gives "2 hora(s)", 90 gives "1
            // hora(s) e 30 minutos", 45 gives "45 minutos", and null gives "".
            return preparationTime?.let { preparationTime ->
                if (preparationTime == 60) {
                    "1 hora"
                } else if (preparationTime > 60 && preparationTime % 60 == 0) {
                    "${preparationTime / 60} hora(s)"
                } else if (preparationTime > 60) {
                    "${preparationTime / 60} hora(s) e ${preparationTime % 60} minutos"
                } else {
                    "$preparationTime minutos"
                }
            } ?: ""
        }

    val nextTime: Date
        get() {
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            // The result is now plus preparationTime minutes, e.g. 14:00 plus 30 gives 14:30. A
            // null preparation time adds nothing, so the current moment is returned.
            calendar.add(Calendar.MINUTE, preparationTime ?: 0)
            return calendar.time
        }

    companion object
}
