/*
 * Renders one product row in a RecyclerView: bindProduct writes price, descriptions, image, offer
 * and CRM badges, cart amount, kilogram price, promotion labels, list-mode controls, stock dimming
 * and the sponsored marker onto the ProductItemBinding views. Paired branches set visibility for
 * both outcomes, which lets a recycled holder be rebound to another product. Three sections
 * resolve the brand the same way: CurrentSelection.currentBrand, or else the brand JSON stored
 * under the CURRENT_BRAND_V7 preference, which is then cached there. The click and long-click
 * listeners are rebuilt on every bind from this holder and the bound mix or product.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.List;

import app.core2.CoreApplication;
import app.core.CurrentSelection;
import app.core.ProfileDialogFragment;
import app.binding.ProductItemBinding;
import extensions.FilterMode;
import app.util.ViewExtensions;
import image.ImageLoader;
import json.JsonBuilder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.auth.helpers.PaymentTypeClickListener;
import caltanor.fgl.com.saovicente.R;
import formatting.PriceFormatter;

public final class ProductViewHolder extends RecyclerView.ViewHolder {

    /**
     * View type value 0, assigned in the static block below.
     */
    public static final int DEFAULT_VIEW_TYPE;

    static {
        DEFAULT_VIEW_TYPE = 0;
    }

    public final ProductItemBinding viewBinding;
    /**
     * Callback taking a mix and an Integer; it may be null when built through the defaults
     * constructor.
     */
    public final kotlin.jvm.functions.Function2<com.caltanor.core.products.model.Mix, Integer, kotlin.Unit> onMixClick;
    /**
     * Callback taking a product; it may be null when built through the defaults constructor.
     */
    public final Function1<Product, Unit> onProductClick;
    /**
     * When non-null, bindProduct writes it into the root layout params width on every bind; null
     * leaves the layout's own width.
     */
    public final Integer width;


    @SuppressWarnings("unchecked")
    public ProductViewHolder(
            final ProductItemBinding binding,
            final Function2<? super Mix, ? super Integer, Unit> onMixClick,
            final Function1<? super Product, Unit> onProductClick,
            final Integer width
    ) {
        super(binding.rootView);
        viewBinding = binding;
        // The unchecked casts drop the wildcard bounds so the passed functions fit the fields'
        // exact declared types.
        this.onMixClick = (Function2<Mix, Integer, Unit>) onMixClick;
        this.onProductClick = (Function1<Product, Unit>) onProductClick;
        this.width = width;
    }

    // Construtor para argumentos padrão; a largura nunca é aplicada
    @SuppressWarnings("unchecked")
    public ProductViewHolder(
            final ProductItemBinding binding,
            final Function2 onMixClick,
            final Function1 onProductClick,
            final Integer width,
            final int defaults
    ) {
        super(binding.rootView);
        // Bit 2 of defaults clears the mix callback and bit 4 clears the product callback; for
        // example defaults = 6 leaves both null, while defaults = 2 keeps only the product
        // callback.
        final Function2 mixClick = (defaults & 2) != 0 ? null : onMixClick;
        final Function1 productClick = (defaults & 4) != 0 ? null : onProductClick;
        viewBinding = binding;
        this.onMixClick = mixClick;
        this.onProductClick = productClick;
        this.width = null;
    }

    public final void bindProduct(
            final Product product,
            final Mix mix,
            final DisplayMode displayMode,
            final boolean registerImpression
    ) {
        // Width is applied first, and requestLayout makes the new width take effect on the already
        // attached row.
        if (width != null) {
            viewBinding.rootView.getLayoutParams().width = width;
            viewBinding.rootView.requestLayout();
        }

        // The root click listener is recreated each bind from this holder and the given mix, so it
        // never refers to a previous product's mix.
        viewBinding.rootView.setOnClickListener(new PaymentTypeClickListener(this, mix));
        viewBinding.priceView.setText(PriceFormatter.format(product.getPrice()));

        // The spoken description repeats the formatted price so screen readers read the same value
        // that is shown.
        viewBinding.priceView.setContentDescription(PriceFormatter.format(product.getPrice()));

        // Both description views get the same text; the display mode further down chooses whether
        // the short one is shown.
        viewBinding.shortDescriptionView.setText(product.getDescription());
        viewBinding.descriptionView.setText(product.getDescription());

        // The no_photo placeholder shows while the product image loads or when it cannot be
        // loaded.
        ImageLoader.with(CoreApplication.getAppContext())
                .load(product.getImageUrl())
                .placeholder(R.drawable.no_photo)
                .into(viewBinding.imageView);

        // Offer styling runs only for an offer without free delivery and without a CRM offer; the
        // else branch resets the same views to normal styling, since the holder may still carry a
        // previous product's offer look.
        if (product.isOffer() && !product.getHasFreeDelivery() && product.getOfferCRM() == null) {

            // Stays null when there is no highest-priority offer; any other value only marks that
            // a badge was already set.
            Object picasso = null;
            final Offer offer = product.getHighestPriorityOffer();
            if (offer != null) {
                // Carrega a marca salva nas preferências quando não há uma em cache
                Brand brand = CurrentSelection.currentBrand;
                // The parsed brand is cached in CurrentSelection.currentBrand so later binds skip
                // reading preferences; a missing or empty preference yields a null brand without
                // caching, and any exception while reading or parsing clears the cache to null.
                if (brand == null) {
                    try {
                        Context appContext = CoreApplication.getAppContext();

                        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                        String rawLastUsedBrand = prefs.getString("CURRENT_BRAND_V7", "");
                        // A null preference value is treated as empty so the length check below
                        // cannot fail.
                        if (rawLastUsedBrand == null) {
                            rawLastUsedBrand = "";
                        }

                        if (rawLastUsedBrand.length() == 0) {
                            brand = null;
                        } else {
                            String brandString = prefs.getString("CURRENT_BRAND_V7", "");
                            if (brandString == null){
                                brandString = "";
                            }
                            brand = new JsonBuilder().create().fromJson(brandString, Brand.class);
                            CurrentSelection.currentBrand = brand;
                        }
                    } catch (Exception e) {
                        CurrentSelection.currentBrand = null;
                        brand = CurrentSelection.currentBrand;
                    }
                }

                final String image;
                if (brand == null) {
                    image = null;
                } else {
                    // The brand may supply a custom badge image for the offer kind; null means the
                    // built-in drawables are used.
                    image = brand.offerImageForKind(offer.getKind());
                }

                if (image != null) {
                    picasso = ImageLoader.with(viewBinding.rootView)
                            .load(image)
                            .into(viewBinding.offerBadgeView);
                } else {
                    final String kind = offer.getKind();
                    final int badge;

                    // Fallback badge by kind: "app_exclusive" gives app_exclusive_badge,
                    // "club_exclusive" gives crm_badge, and any other kind, null included, gives
                    // offer_badge.
                    if (Intrinsics.areEqual(kind, "app_exclusive")) {
                        badge = R.drawable.app_exclusive_badge;
                    } else if (Intrinsics.areEqual(kind, "club_exclusive")) {
                        badge = R.drawable.crm_badge;
                    } else {
                        badge = R.drawable.offer_badge;
                    }

                    viewBinding.offerBadgeView.setImageDrawable(
                            ContextCompat.getDrawable(
                                    viewBinding.rootView.getContext(),
                                    badge
                            )
                    );

                    // Marks that a built-in badge was set, so the default-badge step below is
                    // skipped.
                    picasso = Unit.INSTANCE;
                }
            }

            // Reached only when the product has no highest-priority offer: the generic offer badge
            // is shown, and the price comparison below still sets the original price's final
            // visibility.
            if (picasso == null) {
                viewBinding.originalPriceView.setVisibility(View.GONE);
                viewBinding.offerBadgeView.setImageDrawable(
                        ContextCompat.getDrawable(viewBinding.rootView.getContext(), R.drawable.offer_badge)
                );
            }

            // For example an original price of 10.00 against a price of 7.50 shows the
            // struck-through 10.00, while equal or lower original prices hide it.
            if (product.getOriginalPrice() <= product.getPrice()) {
                viewBinding.originalPriceView.setVisibility(View.GONE);
            } else {
                viewBinding.originalPriceView.setVisibility(View.VISIBLE);
            }

            viewBinding.originalPriceView.setText(PriceFormatter.format(product.getOriginalPrice()));
            // OR-ing keeps the view's existing paint flags and only adds the strike-through.
            viewBinding.originalPriceView.setPaintFlags(
                    viewBinding.originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
            );
            viewBinding.priceView.setTextColor(
                    ContextCompat.getColor(
                            viewBinding.rootView.getContext(),
                            R.color.offer_color
                    )
            );
            // A null typeface with BOLD keeps the default family in bold; the non-offer branch
            // sets NORMAL to undo it on reuse.
            viewBinding.priceView.setTypeface(null, Typeface.BOLD);

            viewBinding.offerBadgeView.setVisibility(View.VISIBLE);

        } else {
            // INVISIBLE keeps the original price's space in the layout, while the badge is removed
            // with GONE.
            viewBinding.originalPriceView.setVisibility(View.INVISIBLE);
            viewBinding.offerBadgeView.setVisibility(View.GONE);
            viewBinding.priceView.setTextColor(
                ContextCompat.getColor(
                    viewBinding.rootView.getContext(),
                    R.color.app_color
                )
            );
            viewBinding.priceView.setTypeface(null, Typeface.NORMAL);
        }

        // Set to Unit only when the product has a CRM offer; null hides the CRM badge right after.
        Unit crmOffer;
        if (product.getOfferCRM() == null) {
            crmOffer = null;
        } else {
            viewBinding.crmBadgeView.setVisibility(View.VISIBLE);
            // The CRM badge takes the place of the offer badge, which is hidden even if the offer
            // branch above showed it.
            viewBinding.offerBadgeView.setVisibility(View.GONE);

            Brand brand = CurrentSelection.currentBrand;
            // Same brand lookup and caching as in the offer section.
            if (brand == null) {
                try {
                    Context appContext = CoreApplication.getAppContext();

                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                    String rawLastUsedBrand = prefs.getString("CURRENT_BRAND_V7", "");
                    if (rawLastUsedBrand == null) {
                        rawLastUsedBrand = "";
                    }

                    if (rawLastUsedBrand.length() == 0) {
                        brand = null;
                    } else {
                        String brandString = prefs.getString("CURRENT_BRAND_V7", "");
                        if (brandString == null){
                            brandString = "";
                        }
                        brand = new JsonBuilder().create().fromJson(brandString, Brand.class);
                        CurrentSelection.currentBrand = brand;
                    }
                } catch (Exception e) {
                    CurrentSelection.currentBrand = null;
                    brand = CurrentSelection.currentBrand;
                }
            }

            if (brand != null) {
                // The CRM badge uses the brand's "club_exclusive" image; when the brand or that
                // image is null, the badge keeps its current drawable.
                final String imageUrl = brand.offerImageForKind("club_exclusive");
                if (imageUrl != null) {
                    // The old drawable is cleared before loading so a recycled row does not show
                    // another brand's badge while the new image loads.
                    viewBinding.crmBadgeView.setImageDrawable(null);
                    ImageLoader.with(viewBinding.rootView)
                            .load(imageUrl)
                            .into(viewBinding.crmBadgeView);
                }
            }

            crmOffer = Unit.INSTANCE;
        }
        if (crmOffer == null) {
            viewBinding.crmBadgeView.setVisibility(View.GONE);
        }

        // The free-delivery marker is set for both outcomes so it never carries over from a
        // previous product.
        if (product.getHasFreeDelivery()) {
            viewBinding.freeDeliveryView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.freeDeliveryView.setVisibility(View.GONE);
        }

        // Cart amount is shown only when at least one unit is in the cart; otherwise both amount
        // views are hidden.
        if (product.getAmountInCart() > 0) {
            Brand brand = CurrentSelection.currentBrand;
            // Same brand lookup and caching as in the offer section; here the brand only decides
            // how the amount is shown.
            if (brand == null) {
                try {
                    Context appContext = CoreApplication.getAppContext();

                    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
                    String rawLastUsedBrand = prefs.getString("CURRENT_BRAND_V7", "");
                    if (rawLastUsedBrand == null) {
                        rawLastUsedBrand = "";
                    }

                    if (rawLastUsedBrand.length() == 0) {
                        brand = null;
                    } else {
                        String brandString = prefs.getString("CURRENT_BRAND_V7", "");
                        if (brandString == null){
                            brandString = "";
                        }
                        brand = new JsonBuilder().create().fromJson(brandString, Brand.class);
                        CurrentSelection.currentBrand = brand;
                    }
                } catch (Exception e) {
                    CurrentSelection.currentBrand = null;
                    brand = CurrentSelection.currentBrand;
                }
            }

            // Without a brand, unit display is not forced and weight display is allowed.
            boolean useUnitsBulkAmount =
                brand == null ?
                    false :
                    brand.getUseUnitsBulkAmount();

            // A product without a kilo amount, or a brand forcing unit display, shows the unit
            // view; for example a product with a kilo amount under a brand that does not force
            // units shows the weight view instead.
            if (product.getAmountInKilo() == null || useUnitsBulkAmount) {
                viewBinding.amountView.setVisibility(View.VISIBLE);
                viewBinding.weightAmountView.setVisibility(View.GONE);
            } else {
                viewBinding.weightAmountView.setVisibility(View.VISIBLE);
                viewBinding.amountView.setVisibility(View.GONE);
            }

            // Both views get the same text; only their visibility differs.
            viewBinding.amountView.setText(product.getAmountInCartText());
            viewBinding.weightAmountView.setText(product.getAmountInCartText());
        } else {
            viewBinding.amountView.setVisibility(View.GONE);
            viewBinding.weightAmountView.setVisibility(View.GONE);
        }

        // Kilogram price fields appear only when that price is above zero.
        if (product.getKilogramPrice() > 0) {
            viewBinding.amountInKiloView.setVisibility(View.VISIBLE);
            viewBinding.priceInKiloView.setVisibility(View.VISIBLE);

            viewBinding.amountInKiloView.setText(product.getAmountInKiloString());
            viewBinding.priceInKiloView.setText(
                    viewBinding.rootView.getContext().getString(
                            R.string.kilogram_price,
                            PriceFormatter.format(product.getKilogramPrice())
                    )
            );

            // The spoken description appends " o Kilograma" to the formatted price so it reads as
            // a price per kilogram.
            viewBinding.priceInKiloView.setContentDescription(
                PriceFormatter.format(product.getKilogramPrice()) + " o Kilograma"
            );

            // The category color for the product's section must be a string that Color.parseColor
            // accepts; without one, the background is tinted with app_color.
            String bgColor = ProfileDialogFragment.INSTANCE.getCategoryColor(product.getSectionId());
            if (bgColor != null) {
                Drawable mDrawable = viewBinding.amountInKiloView.getBackground();
                Intrinsics.checkNotNullExpressionValue(mDrawable, "viewBinding.amountInKiloView.background");
                ViewExtensions.setColorFilter(mDrawable, Color.parseColor(bgColor), FilterMode.SRC_ATOP);
            } else {
                Drawable drawable = viewBinding.amountInKiloView.getBackground();
                Intrinsics.checkNotNullExpressionValue(drawable, "viewBinding.amountInKiloView.background");
                ViewExtensions.setColorFilter(
                    drawable,
                    ContextCompat.getColor(viewBinding.rootView.getContext(), R.color.app_color), FilterMode.SRC_ATOP
                );
            }
        } else {
            viewBinding.amountInKiloView.setVisibility(View.GONE);
            viewBinding.priceInKiloView.setVisibility(View.GONE);
        }

        // The promotion block appears when a promotion id exists and the calculation kind is null
        // or FULL_PRICE; any other kind hides both promotion containers.
        if (
            product.getPromotionId() != null &&
            (
                product.getKindForPromotionCalculation() == null ||
                product.getKindForPromotionCalculation()==KindForPromotionCalculation.FULL_PRICE
            )
        ) {
            viewBinding.promotionContainer.setVisibility(View.VISIBLE);
            viewBinding.listPromoContainer.setVisibility(View.VISIBLE);

            // Five label slots in display order.
            List<View> tvLabelList = CollectionsKt.listOf(
                new View[] {
                    viewBinding.ratingOneView,
                    viewBinding.ratingTwoView,
                    viewBinding.ratingThreeView,
                    viewBinding.ratingFourView,
                    viewBinding.ratingFiveIcon
                }
            );

            // The buy-x-take-y kind shows the fixed labels "OFERTA" and "LEVE +" in the first two
            // slots and hides the other three.
            if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                viewBinding.ratingOneView.setVisibility(View.VISIBLE);
                viewBinding.ratingOneView.setText("OFERTA");
                ViewExtensions.setBold(viewBinding.ratingOneView);

                viewBinding.ratingTwoView.setVisibility(View.VISIBLE);
                viewBinding.ratingTwoView.setText("LEVE +");
                ViewExtensions.setBold(viewBinding.ratingTwoView);

                viewBinding.ratingThreeView.setVisibility(View.GONE);
                viewBinding.ratingFourView.setVisibility(View.GONE);
                viewBinding.ratingFiveIcon.setVisibility(View.GONE);
            } else {
                Iterable promoLabels = product.getPromotionLabels();
                // All slots are hidden first so labels from an earlier bind do not stay visible.
                for (View slot : tvLabelList) {
                    slot.setVisibility(View.GONE);
                }
                if (promoLabels != null) {
                    // Labels fill slots in order; for example three labels show slots one to three
                    // and leave slots four and five hidden.
                    int i = 0;
                    for (Object item: promoLabels) {
                        // Throws if the counter has wrapped past Integer.MAX_VALUE into negative
                        // values.
                        if (i < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                        }
                        String label = (String) item;
                        try {
                            tvLabelList.get(i).setVisibility(View.VISIBLE);
                            // O último item é um ícone, sem texto
                            if (i < 4) {
                                ((TextView) tvLabelList.get(i)).setText(label);
                                ViewExtensions.setBold((TextView) tvLabelList.get(i));
                            }
                        } catch (ArrayIndexOutOfBoundsException e) {}
                        i++;
                    }
                }
            }
        } else {
            viewBinding.promotionContainer.setVisibility(View.GONE);
            viewBinding.listPromoContainer.setVisibility(View.GONE);
        }

        // List mode hides the short description, shows the list info area and rebuilds the add
        // button listener from this holder and the product.
        if (displayMode == DisplayMode.LIST) {
            viewBinding.shortDescriptionView.setVisibility(View.GONE);
            viewBinding.listInfoContainer.setVisibility(View.VISIBLE);

            viewBinding.listAddButton.setOnClickListener(new PaymentTypeClickListener(this, product));

            // In list mode any promotion id shows the list promotion container and hides the other
            // one, whatever the calculation kind, overriding the choice made above.
            if (product.getPromotionId() != null) {
                viewBinding.listPromoContainer.setVisibility(View.VISIBLE);
                viewBinding.promotionContainer.setVisibility(View.GONE);

                List<View> tvLabelList = CollectionsKt.listOf(
                    new View[] {
                        viewBinding.ratingOneLabel,
                        viewBinding.ratingTwoLabel,
                        viewBinding.ratingThreeLabel,
                        viewBinding.ratingFourLabel,
                        viewBinding.ratingFiveLabel
                    }
                );

                // In this layout the fixed labels go in slots one and three, and slots two, four
                // and five are hidden.
                if (Intrinsics.areEqual(product.getPromotionKind(), "buying_x_product_take_y_product_per_z_price")) {
                    viewBinding.ratingOneLabel.setVisibility(View.VISIBLE);
                    viewBinding.ratingOneLabel.setText("OFERTA");
                    ViewExtensions.setBold(viewBinding.ratingOneLabel);

                    viewBinding.ratingThreeLabel.setVisibility(View.VISIBLE);
                    viewBinding.ratingThreeLabel.setText("LEVE +");
                    ViewExtensions.setBold(viewBinding.ratingThreeLabel);

                    viewBinding.ratingTwoLabel.setVisibility(View.GONE);
                    viewBinding.ratingFourLabel.setVisibility(View.GONE);
                    viewBinding.ratingFiveLabel.setVisibility(View.GONE);
                } else {
                    Iterable promoLabels = product.getPromotionLabels();
                    // All list slots are hidden first, then filled in order as in the non-list
                    // block above.
                    for (View slot : tvLabelList) {
                        slot.setVisibility(View.GONE);
                    }
                    if (promoLabels != null) {
                        int i = 0;
                        for (Object item : promoLabels) {
                            // Throws if the counter has wrapped into negative values.
                            if (i < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                            }
                            String label = (String) item;
                            try {
                                tvLabelList.get(i).setVisibility(View.VISIBLE);
                                if (i < 4) {
                                    ((TextView) tvLabelList.get(i)).setText(label);
                                    ViewExtensions.setBold((TextView) tvLabelList.get(i));
                                }
                            } catch (ArrayIndexOutOfBoundsException e) {
                            }

                            i++;
                        }
                    }
                }
            } else {
                viewBinding.listPromoContainer.setVisibility(View.GONE);
                viewBinding.promotionContainer.setVisibility(View.GONE);
            }
        } else {
            // Outside list mode only the list containers are hidden; promotionContainer keeps the
            // visibility set by the promotion block above.
            viewBinding.shortDescriptionView.setVisibility(View.VISIBLE);
            viewBinding.listPromoContainer.setVisibility(View.GONE);
            viewBinding.listInfoContainer.setVisibility(View.GONE);
        }

        // A stock of zero or below dims the whole row to 40 percent opacity; for example a stock
        // of 3 restores full opacity on a reused row.
        if (product.getStock() <= 0L) {
            viewBinding.rootView.setAlpha(0.4f);
        } else {
            viewBinding.rootView.setAlpha(1f);
        }

        // The sponsored marker needs both a true registerImpression and a publicity product;
        // either false hides it.
        if (registerImpression && product.isPublicity()) {
            viewBinding.sponsoredView.setVisibility(View.VISIBLE);
        } else {
            viewBinding.sponsoredView.setVisibility(View.GONE);
        }

        // The long-click listener is recreated each bind from the current product and this holder.
        viewBinding.rootView.setOnLongClickListener(new LongPressListener(product, this));
    }

}
