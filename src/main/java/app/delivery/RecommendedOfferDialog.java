/*
 * Builds a bottom sheet that offers more of a product under a promotion. onCreateDialog inflates
 * and binds the layout, shows the main product's image and description, and builds a sentence from
 * that product's promotion labels with one part in bold. It also shows a formatted value from the
 * first promotion row of the secondary product. The close button, the add-to-cart button and the
 * show event are handled by separate listener classes that each receive this fragment.
 */
package app.delivery;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.PromotionTableRow;
import com.caltanor.core.products.model.Product;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import caltanor.fgl.com.saovicente.databinding.OfferRecommendedTakeMoreBinding;
import imaging.ImageLoader;
import viewbinding.ViewBindings;
import app.core2.CoreApplication;
import formatting.PriceFormatter;
import caltanor.fgl.com.saovicente.R;

import java.util.List;
import java.util.Locale;

public final class RecommendedOfferDialog extends BottomSheetDialogFragment {
    /**
     * Supplies the image, the title and the promotion labels used in the offer sentence.
     */
    public Product product;
    /**
     * Named inside the offer sentence, and supplies the promotion table whose first row fills the
     * price text.
     */
    public Product secondaryProduct;
    public OrderItemOrigin origin;
    public OfferRecommendedTakeMoreBinding binding;
    public Function0<Unit> dismissCallback = null;

    public RecommendedOfferDialog(Product product, Product secondaryProduct, OrderItemOrigin origin) {
        this.product = product;
        this.secondaryProduct = secondaryProduct;
        this.origin = origin;
    }

    /**
     * Returning this style makes the fragment's dialog use the app's bottom sheet theme.
     */
    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on the superclass returning a BottomSheetDialog; the content view is
        // then set on that dialog directly.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.offer_recommended_take_more, null, false);
        // missingId tracks the view being looked up, so a layout without closeButton, for example,
        // fails with that id's resource name.
        int missingId = R.id.addToCartButton;
        Button addToCartButton = (Button) ViewBindings.findChildViewById(view, R.id.addToCartButton);
        if (addToCartButton != null) {
            missingId = R.id.closeButton;
            Button closeButton = (Button) ViewBindings.findChildViewById(view, R.id.closeButton);
            if (closeButton != null) {
                missingId = R.id.descriptionOfferTextView;
                TextView descriptionOfferTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descriptionOfferTextView);
                if (descriptionOfferTextView != null) {
                    missingId = R.id.linearLayout2;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout2);
                    if (linearLayout2 != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        missingId = R.id.priceProductTextView;
                        TextView priceProductTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceProductTextView);
                        if (priceProductTextView != null) {
                            missingId = R.id.productImageView;
                            ImageView productImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.productImageView);
                            if (productImageView != null) {
                                missingId = R.id.titleOfferTextView;
                                TextView titleOfferTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleOfferTextView);
                                if (titleOfferTextView != null) {
                                    missingId = R.id.titleProductTextView;
                                    TextView titleProductTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleProductTextView);
                                    if (titleProductTextView != null) {
                                        OfferRecommendedTakeMoreBinding b = new OfferRecommendedTakeMoreBinding(root, addToCartButton, closeButton,
                                                descriptionOfferTextView, linearLayout2, root, priceProductTextView, productImageView,
                                                titleOfferTextView, titleProductTextView);
                                        binding = b;
                                        dialog.setContentView(b.getRoot());

                                        CoreApplication companion = CoreApplication.Companion;
                                        // Loads the product image through the app-context loader,
                                        // with no_photo passed through h before the request is
                                        // sent into productImageView.
                                        RequestBuilder<Drawable> load = (RequestBuilder) ImageLoader.with(CoreApplication.getAppContext()).load(product.getImageUrl()).h(R.drawable.no_photo);

                                        load.into((ImageView) binding.productImageView);
                                        ((TextView) binding.titleProductTextView).setText(product.getDescription());
                                        // The sentence needs a non-null list with at least four
                                        // labels: labels 0 and 2 are lowercased with Locale.ROOT,
                                        // while 1 and 3 are used as given. With secondary
                                        // description Soda and labels TAKE, 3, PAY, 2, the text
                                        // reads Comprando Soda take 3 pay 2.
                                        List<String> promotionLabels = product.getPromotionLabels();
                                        String firstLabel = promotionLabels != null && promotionLabels.get(0) != null ? promotionLabels.get(0).toLowerCase(Locale.ROOT) : null;
                                        String prefix = "Comprando " + secondaryProduct.getDescription() + " " + firstLabel;
                                        String highlighted = String.valueOf(promotionLabels == null ? null : promotionLabels.get(1));
                                        String thirdLabel = promotionLabels != null && promotionLabels.get(2) != null ? promotionLabels.get(2).toLowerCase(Locale.ROOT) : null;
                                        String text = prefix + " " + highlighted + " " + thirdLabel + " " + (promotionLabels == null ? null : promotionLabels.get(3));
                                        SpannableString string = new SpannableString(text);
                                        // In that example the prefix is 19 characters, so the span
                                        // runs from 19 to 21 and bolds the joining space plus 3;
                                        // the +1 covers that space.
                                        StyleSpan bold = new StyleSpan(Typeface.BOLD);
                                        // Bold covers the space after the prefix and the highlighted label
                                        string.setSpan(bold, prefix.length(), highlighted.length() + prefix.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                        ((TextView) binding.descriptionOfferTextView).setText(string);
                                        List<PromotionTableRow> promotionTable = secondaryProduct.getPromotionTable();
                                        // A non-null table must have at least one row, and only
                                        // row 0 is used; its weight is what gets formatted into
                                        // the price text. A null table sets null, which leaves the
                                        // text empty.
                                        PromotionTableRow row = promotionTable != null ? promotionTable.get(0) : null;
                                        ((TextView) binding.priceProductTextView).setText(row != null ? PriceFormatter.format(row.getWeight()) : null);
                                        ((Button) binding.closeButton).setOnClickListener(new OfferActionClickListener(this, 1));
                                        ((Button) binding.addToCartButton).setOnClickListener(new OfferActionClickListener(this, 0));
                                        // Work that must wait until the sheet is displayed goes to
                                        // DialogShowListener, which receives this fragment.
                                        dialog.setOnShowListener(new DialogShowListener(this));
                                        return dialog;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; in that case no dialog is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
