/*
 * Banner record read by Gson, with snake_case JSON keys mapped onto fields, and ordered by
 * position through compareTo.
 */
package com.caltanor.core.orders.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.enums.BannerKind

@Keep
data class Banner(

    val isClickable: Boolean = false,

    val id: Int = 0,

    val name: String? = null,

    val image: String? = null,

    val position: Int = 0,

    @field:SerializedName("flipbook_id")
    val flipbookId: Int = 0,

    var link: String = "",

    @field:SerializedName("market_id")
    var marketId: String = "",

    val kind: BannerKind? = null,

    @field:SerializedName("is_publicity")
    val isPublicity: Boolean

) : Comparable<Banner> {

    /**
     * Never returns 0: with equal positions the result is 1, so two banners both at position 2
     * each compare greater than the other.
     */
    override fun compareTo(other: Banner): Int {
        return if (position < other.position) -1 else 1
    }

    companion object
}
