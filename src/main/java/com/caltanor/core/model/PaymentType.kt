/*
 * Models a payment option read from JSON, with the codename key mapped to company, and turns
 * option lists into sectioned adapter rows. buildSections groups options by kind and emits, for
 * each known kind, a header row followed by that kind's options. Both label getters strip or swap
 * a name prefix, and displayLabelName also depends on the current order's delivery method.
 */
package com.caltanor.core.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.caltanor.core.singletons.CurrentOrder
import app.ui.adapter.PaymentTypeItem
import java.io.Serializable

@Keep
data class PaymentType(
	val id: Int = 0,

	@SerializedName("image")
	val image: String? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("codename")
	val company: String? = null,

	@SerializedName("kind")
	val kind: String = "",

	@SerializedName("forbidden_categories")
	val forbiddenCategories: List<ForbiddenCategory>? = null,

	@SerializedName("installments")
	val installmentList: List<Installment>? = null,

	@SerializedName("max_order_value")
	val maxOrderValue: Double?
) : Serializable {
	@Keep
	inner class Installment : Serializable {

		@SerializedName("number_of_parcels")
		var numberOfParcels: Int = 0
			private set

		@SerializedName("min_value")
		var minValue: Double? = null
			private set

		var id: Int = 0
			private set

		override fun toString(): String {
			return "${numberOfParcels}X"
		}
	}

	fun hasInstallments(): Boolean {
		return installmentList?.isNotEmpty() ?: false
	}

	fun isOnlinePayment(): Boolean {
		return kind == "online"
	}

	companion object {
		fun buildSections(paymentsList: List<PaymentType>?): List<PaymentTypeItem> {
			val sections = mutableListOf<PaymentTypeItem>()
			val paymentsMap = paymentsList?.groupBy { it.kind }
			// Only these four kinds, in this order, produce sections; other kinds are dropped, so
			// kinds credit and cash yield one credit header plus its options.
			val sectionTypes = listOf("online", "credit", "debit", "food")
			sectionTypes.forEach { sectionKind ->
				val payments = paymentsMap?.get(sectionKind)
				if (payments.isNullOrEmpty()) return@forEach
				// A header row carries a null payment and the kind, while a payment row carries
				// the reverse.
				sections.add(PaymentTypeItem(null, sectionKind))
				payments.forEach { payment ->
					sections.add(PaymentTypeItem(payment, null))
				}
			}
			return sections
		}
	}

	val displayLabelName: String
		get() {
			val deliveryMethod = CurrentOrder.getInstance().deliveryMethod
			val isDrivethru: Boolean = deliveryMethod != null && deliveryMethod.isDrivethru
			// For drive-thru orders the entrega prefix becomes the retirada prefix; a null name
			// gives an empty label.
			return if (isDrivethru) name.orEmpty().replace("Pagamento na entrega - ", "Pagamento na retirada - ") else name.orEmpty()
		}

	val displayName: String
		get() = (name ?: "").replace("Pagamento na entrega - ", "")
}
