/*
 * Holds one friend-code campaign as Gson reads it from JSON, with each SerializedName mapping a
 * snake_case key to a property, and dates kept as raw strings. showCredit formats credit for
 * display.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import formatting.toCurrencyString

/**
 * Keep stops code shrinking from removing or renaming the members that Gson fills by reflection.
 */
@Keep
data class FriendCampaignInfo(
    var id: Int,
    @SerializedName("amount_of_credit_to_be_paid_to_the_new_customer")
    var creditForNewCustomer: Double,

    @SerializedName("credit_to_be_paid_to_owner_of_the_friend_code")
    var creditForOwnerCode: Double,

    @SerializedName("credit_limit_per_order")
    var creditLimitPerOrder: Double,

    @SerializedName("limit_of_use_of_the_friend_code")
    var limitOfUses: Int,

    var title: String,
    @SerializedName("start_date")
    var startDate: String,

    @SerializedName("end_date_to_use_the_credit")
    var endDateToUseCredit: String,

    @SerializedName("end_date_to_use_friend_code")
    var endDateToUseFriendCode: String,

    var credit: Double,

    @SerializedName("friend_code")
    var friendCampaignCode: String
) {
    fun showCredit(): String {
        // If toCurrencyString yields null, an empty string is returned instead.
        return credit.toCurrencyString() ?: ""
    }

    companion object
}
