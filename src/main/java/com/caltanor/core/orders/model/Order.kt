/*
 * Holds one order as mapped from JSON by Gson through the SerializedName keys, with mutable price
 * and delivery fields. From the stored values it derives the payable total, Brazilian Portuguese
 * delivery date labels and whether the rating window is still open. Each derived property is
 * recomputed on every read, so changes to the var fields show up at once.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import extensions.formatTime
import extensions.weekdayName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Keep
data class Order(
    val id: Int,
    @SerializedName("order_number") val number: String,
    @SerializedName("market_name") val market: String,
    @SerializedName("deliver_start_time") var deliverStartTime: Date,
    @SerializedName("deliver_end_time") var deliverEndTime: Date,
    @SerializedName("subtotal_with_additions") var subtotalWithAdditions: Double,
    @SerializedName("delivery_tax") var deliveryTax: Double,
    @SerializedName("service_tax") var serviceTax: Double,
    @SerializedName("drivethru") val isDrivethru: Boolean,
    @SerializedName("total_discounts") var totalDiscounts: Double,
    @SerializedName("can_request_cancellation") val canRequestCancellation: Boolean,
    @SerializedName("can_chat") val canChat: Boolean,
    @SerializedName("payment_type_name") val paymentType: String,
    @SerializedName("address") val address: String,
    @SerializedName("can_rate") val canRate: Boolean,
    @SerializedName("max_items_amount") val maxItemsAmount: Int?,
    @SerializedName("can_edit") val canEdit: Boolean,
    @SerializedName("market_id") val marketId: Int,
    @SerializedName("locker_collect_token") val lockerToken: String?,
    @SerializedName("locker_address") val lockerAddress: String?,
    @SerializedName("custom_bag_value") var customBagValueTotal: Double,
    @SerializedName("custom_bag_amount") var customBagAmount: Int,
    val status: OrderStatus,
    @SerializedName("neighborhood_id") val neighborhoodId: Int,
    @SerializedName("delivery_method_id") val deliveryMethodId: Int,
    var orderItems: MutableList<OrderItem> = mutableListOf(),
    @SerializedName("drivethru_customer_orientation") val drivethruCustomerOrientation: String?,
    @SerializedName("original_delivery_tax") val originalDeliveryTax: Double?
) : Serializable {

    // Bag value is added and discounts subtracted, e.g. 100 + 10 + 5 + 2 - 7 gives 110.0.
    val totalPrice
        get() = subtotalWithAdditions + deliveryTax + serviceTax + customBagValueTotal - totalDiscounts

    // A Gson with default settings is built on each call, so Date fields come out in Gson's
    // default date format.
    fun toJson(): String = GsonBuilder().create().toJson(this)

    // Joins the start's weekday and time to the end time with the Portuguese "às".
    val deliveryTimeRangeString: String
        get() = "${deliverStartTime.weekdayName} ${deliverStartTime.formatTime} às ${deliverEndTime.formatTime}"

    // Yields only the two-digit day of month of the start, e.g. "07".
    val deliveryDateTimeRangeString: String
        get() = SimpleDateFormat("dd", Locale("pt", "br")).format(deliverStartTime)

    // Gives the abbreviated month name of the start in the pt-BR locale.
    val deliveryMonthTimeRangeString: String
        get() = SimpleDateFormat("MMM", Locale("pt", "br")).format(deliverStartTime)

    // True while the delivery end is less than maxDaysToRate days in the past
    val hasNotExpiratedRate: Boolean
        get() {
            // The current instant must be read before the same calendar is moved to the delivery
            // end.
            val calendar = Calendar.getInstance()
            val now = calendar.time
            return calendar.apply {
                time = deliverEndTime
                // An end on 1 March gives a limit of 15 April, and rating stays open while now is
                // before that instant.
                add(Calendar.DATE, maxDaysToRate)
            }.let {
                now.before(it.time)
            }
        }

    companion object {
        /**
         * Added as calendar days through Calendar.DATE.
         */
        private const val maxDaysToRate = 45
    }
}
