/*
 * Holds the views of one coupon card so an adapter can fill them without repeated lookups. The
 * constructor uses the card from the binding as the item root and copies ten views into final
 * fields. It checks each view for null, so a layout missing any of them fails when the holder is
 * created rather than during binding.
 */
package app.ui.adapter;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ReviewItemBinding;
import caltanor.fgl.com.saovicente.R;
import kotlin.jvm.internal.Intrinsics;

public final class CouponViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_INDEX = 0;
    public final Button detailButton;
    public final TextView codeAltTextView;
    public final TextView codeTextView;
    public final TextView copyCodeButton;
    public final LinearLayout buttonLayout;
    public final TextView descriptionTextView;
    public final TextView promotionDetailTextView;
    public final TextView titleTextView;
    public final TextView topTitleTextView;
    public final TextView validatedDateTextView;

    /**
     * The binding's primaryCard must be a CardView, or the cast throws. Most views come from
     * binding fields, several behind casts to TextView or LinearLayout that must match the
     * inflated layout.
     */
    public CouponViewHolder(ReviewItemBinding viewBinding) {
        super((CardView) viewBinding.primaryCard);

        TextView topTitle = (TextView) viewBinding.dateView;
        Intrinsics.checkNotNullExpressionValue(topTitle, "viewBinding.titleTopCoupon");
        this.topTitleTextView = topTitle;

        TextView title = viewBinding.countView;
        Intrinsics.checkNotNullExpressionValue(title, "viewBinding.titleCouponTextView");
        this.titleTextView = title;
        // The code and the minimum purchase line each have their own view.
        TextView code = viewBinding.priceView;
        Intrinsics.checkNotNullExpressionValue(code, "viewBinding.titleCodeCouponTextView");
        this.codeTextView = code;
        // This view is not a binding field, so it is found by id under the card. findViewById
        // returns null when the id is absent, and the next check turns that into an exception.
        TextView codeAlt = ((CardView) viewBinding.primaryCard).findViewById(R.id.min_purchase_coupon_text_view);
        Intrinsics.checkNotNullExpressionValue(codeAlt, "viewBinding.minPurchaseCouponTextView");
        this.codeAltTextView = codeAlt;
        TextView description = viewBinding.titleView;
        Intrinsics.checkNotNullExpressionValue(description, "viewBinding.descriptionCouponTextView");
        this.descriptionTextView = description;
        TextView copyCode = viewBinding.detailView;
        Intrinsics.checkNotNullExpressionValue(copyCode, "viewBinding.titleCopyCodeButton");
        this.copyCodeButton = copyCode;

        TextView validatedDate = (TextView) viewBinding.statusView;
        Intrinsics.checkNotNullExpressionValue(validatedDate, "viewBinding.validatedDate");
        this.validatedDateTextView = validatedDate;
        TextView promotionDetail = viewBinding.subtitleView;
        Intrinsics.checkNotNullExpressionValue(promotionDetail, "viewBinding.promotionDetailTextView");
        this.promotionDetailTextView = promotionDetail;

        // The container is cast to LinearLayout, so its layout type must stay a LinearLayout.
        LinearLayout layoutButton = (LinearLayout) viewBinding.infoContainer;
        Intrinsics.checkNotNullExpressionValue(layoutButton, "viewBinding.layoutButton");
        this.buttonLayout = layoutButton;
        Button detail = viewBinding.actionButton;
        Intrinsics.checkNotNullExpressionValue(detail, "viewBinding.titleDetail");
        this.detailButton = detail;
    }
}
