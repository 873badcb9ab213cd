/*
 * Pairs a payment type with a display title as a value-style item. Both fields may be null, and
 * equality and hashing compare both.
 */
package app.ui.adapter;

import com.caltanor.core.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringConcat;

public final class PaymentTypeItem {

    public final PaymentType paymentType;
    public final String title;

    public PaymentTypeItem(PaymentType paymentType, String title) {
        this.paymentType = paymentType;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentTypeItem)) {
            return false;
        } else {
            PaymentTypeItem otherItem = (PaymentTypeItem) other;
            // areEqual treats two nulls as equal, so two items with a null type and a null title
            // match.
            if (!Intrinsics.areEqual(this.paymentType, otherItem.paymentType)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.title, otherItem.title);
            }
        }
    }

    @Override
    public int hashCode() {
        PaymentType type = this.paymentType;
        // A null field contributes 0: with both fields null the hash is 0, and a null type with a
        // title gives just the title's hash.
        int result = (type == null ? 0 : type.hashCode()) * 31;
        String itemTitle = this.title;
        return result + (itemTitle != null ? itemTitle.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringConcat.newBuilder("PaymentTypeItem(paymentType=").append(this.paymentType).append(", title=").append(this.title).append(')').toString();
    }
}
