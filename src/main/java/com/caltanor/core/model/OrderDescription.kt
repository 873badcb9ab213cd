/*
 * Holds one order's details as mapped by Gson from the serialized field names, and derives a
 * delivery-window label, a total price and a rating deadline from them. These derived properties
 * recompute on every read from the current values of the mutable date and price fields, so
 * reassigning those fields changes later results.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName
import extensions.toHoursMinutesString
import extensions.toStringOneDigit
import java.io.Serializable
import java.util.Calendar
import java.util.Date

@Keep
data class OrderDescription(
    val id: Int,
    @field:SerializedName("order_number") val number: String,
    @field:SerializedName("market_name") val market: String,
    @field:SerializedName("deliver_start_time") var deliverStartTime: Date,
    @field:SerializedName("deliver_end_time") var deliverEndTime: Date,
    @field:SerializedName("subtotal_with_additions") var subtotalWithAdditions: Double,
    @field:SerializedName("delivery_tax") var deliveryTax: Double,
    @field:SerializedName("service_tax") var serviceTax: Double,
    @field:SerializedName("drivethru") val isDrivethru: Boolean,
    @field:SerializedName("total_discounts") var totalDiscounts: Double,
    @field:SerializedName("can_request_cancellation") val canRequestCancellation: Boolean,
    @field:SerializedName("can_chat") val canChat: Boolean,
    @field:SerializedName("payment_type_name") val paymentType: String,
    @field:SerializedName("address") val address: String,
    @field:SerializedName("can_rate") val canRate: Boolean,
    @field:SerializedName("max_items_amount") val maxItemsAmount: Int?,
    @field:SerializedName("can_edit") val canEdit: Boolean,
    @field:SerializedName("market_id") val marketId: Int,
    @field:SerializedName("locker_collect_token") val lockerToken: String?,
    @field:SerializedName("locker_address") val lockerAddress: String?,
    @field:SerializedName("custom_bag_value") var customBagValueTotal: Double,
    @field:SerializedName("custom_bag_amount") var customBagAmount: Int,
    val status: OrderDescriptionStatus,
    @field:SerializedName("neighborhood_id") val neighborhoodId: Int,
    @field:SerializedName("delivery_method_id") val deliveryMethodId: Int,
    var orderItems: List<OrderDescriptionItem> = arrayListOf(),
    @field:SerializedName("drivethru_customer_orientation") val drivethruCustomerOrientation: String?
) : Serializable {
    // The date part comes only from deliverStartTime, so a window ending on another day still
    // shows the start's date.
    val deliveryTimeRangeString: String
        get() = "${deliverStartTime.toStringOneDigit()} ${deliverStartTime.toHoursMinutesString()} às ${deliverEndTime.toHoursMinutesString()}"

    val totalPrice: Double
        get() {
            // Sums the charges, adds the custom bag value and subtracts discounts, e.g. 100 + 10 +
            // 5 + 2 − 7 = 110; nothing clamps the result, so discounts above the sum yield a
            // negative total.
            var totalPrice: Double = subtotalWithAdditions + deliveryTax + serviceTax
            totalPrice += customBagValueTotal
            totalPrice -= totalDiscounts
            return totalPrice
        }

    // Rating stays possible until 45 days after the delivery window ends
    val hasNotExpiratedRate: Boolean
        get() {
            val nowCalendar = Calendar.getInstance()
            // The comparison is strict, so at the exact deadline instant this is already false;
            // the 45 days are calendar days in the default time zone.
            return nowCalendar.time.before(Calendar.getInstance().apply {
                this.time = deliverEndTime
                add(Calendar.DATE, 45)
            }.time)
        }

    // A fresh Gson with default settings is built on each call, so dates use Gson's default format
    // and null fields are left out.
    fun toJson(): String = GsonBuilder().create().toJson(this)

    companion object
}
