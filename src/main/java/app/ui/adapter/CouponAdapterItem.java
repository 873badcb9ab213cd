/*
 * Pairs a coupon with a mutable expanded flag as a value-style list item. Equality, hashing and
 * the text form all use both fields, so two items with the same coupon but different flags are not
 * equal.
 */
package app.ui.adapter;

import com.caltanor.core.model.Coupon;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringConcat;

public final class CouponAdapterItem {

    public final Coupon coupon;
    public boolean isExpanded;

    /**
     * A set bit 2 in defaultsMask replaces the passed flag with false: mask 2 with expanded true
     * gives false, while mask 0 keeps true. Other bits are ignored.
     */
    public CouponAdapterItem(Coupon coupon, boolean expanded, int defaultsMask) {
        Intrinsics.checkNotNullParameter(coupon, "coupon");
        expanded = (defaultsMask & 2) != 0 ? false : expanded;
        this.coupon = coupon;
        this.isExpanded = expanded;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponAdapterItem)) {
            return false;
        }
        CouponAdapterItem couponAdapterItem = (CouponAdapterItem) obj;
        if (!Intrinsics.areEqual(this.coupon, couponAdapterItem.coupon)) {
            return false;
        }
        if (this.isExpanded == couponAdapterItem.isExpanded) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is the coupon's hash times 31, plus 1 when expanded. Flipping isExpanded
        // changes the hash, so an item should not be changed while it sits in a hash-based set.
        int hashCode = this.coupon.hashCode() * 31;
        boolean expanded = this.isExpanded;
        return hashCode + (expanded ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringConcat.newBuilder("CouponAdapterItem(coupon=").append(this.coupon).append(", isExpanded=").append(this.isExpanded).append(')').toString();
    }
}
