/*
 * Feeds a pager in one of two modes fixed by the constructor: mode 0 shows photo URLs, one image
 * per page, and mode 1 shows product cards for a category. The kind field chooses the branch in
 * getItemCount, onCreateViewHolder and onBindViewHolder. items and extra hold that mode's data:
 * either the photo URLs and a fallback URL, or the products and their Category. Binding a product
 * card sets the price, wholesale pack, offer badge, CRM badge, free-delivery icon, price per kilo
 * and up to four promotion labels, showing or hiding each part. For the offer badge it reads the
 * current brand from shared preferences and caches it in CurrentSelection.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;
import app.binding.PlaceholderBinding;
import app.core.CurrentSelection;
import images.ImageLoader;
import caltanor.fgl.com.saovicente.databinding.BrandInfoViewPagerItemBinding;
import app.ui.listeners.ClickDispatcher;
import formatting.PriceFormatter;
import targets.ImageTarget;
import app.util.ViewExtensions;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.KindForPromotionCalculation;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Category;
import com.caltanor.core.products.model.Offer;
import com.caltanor.core.products.model.Product;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

public final class PhotoPagerAdapter extends RecyclerView.Adapter {

    /**
     * Mode 0: the fallback photo URL used when the list is empty. Mode 1: the Category whose
     * colour tints the price-per-kilo background.
     */
    public final Object extra;
    /**
     * Mode 0 holds photo URL strings; mode 1 holds Product objects, which onBindViewHolder reads
     * back through a cast via Object.
     */
    public final List<String> items;
    /**
     * 0 for photos and 1 for products; every switch treats any value other than 0 as the product
     * mode.
     */
    public final int kind;

    /**
     * Photo mode. The list may be empty, in which case fallbackUrl fills the single page.
     */
    public PhotoPagerAdapter(List photos, String fallbackUrl) {
        kind = 0;
        items = photos;
        extra = fallbackUrl;
    }

    public PhotoPagerAdapter(List products, Category category) {
        kind = 1;
        Intrinsics.checkNotNullParameter(products, "products");
        items = products;
        extra = category;
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0:
                // Always at least one page, so an empty photo list still shows the fallback: 0
                // photos give 1 page, and 3 photos give 3.
                return Math.max(items.size(), 1);
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (kind) {
            case 0: {
                CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                // With no photos the only position is 0, and the fallback URL is shown there;
                // otherwise the URL at the position is used. A null URL from either source fails
                // the check below.
                String photoUrl = items.isEmpty() ? (String) extra : items.get(i);
                Intrinsics.checkNotNullParameter(photoUrl, "photoUrl");
                CoreApplication coreApplication = CoreApplication.Companion;
                // Uses the application context rather than the view's, and passes the URL and the
                // photo image view to the ImageLoader chain.
                ImageLoader.with(CoreApplication.getAppContext()).m(photoUrl).t((ImageView) holder.binding.photoImageView);
                return;
            }
            default: {
                PlaceholderViewHolder holder = (PlaceholderViewHolder) viewHolder;
                Intrinsics.checkNotNullParameter(holder, "holder");
                Product product = (Product) (Object) items.get(i);
                Category category = (Category) extra;
                Intrinsics.checkNotNullParameter(product, "product");
                Intrinsics.checkNotNullParameter(category, "category");
                // Products with an amount in kilos get the portion string in ratingView. Other
                // products keep whatever text the layout or an earlier bind left there.
                if (product.getAmountInKilo() != null) {
                    holder.binding.ratingView.setText(holder.binding.getRoot().getContext().getString(R.string.portion));
                }
                // The visible text and the accessibility description both come from formatPrice,
                // called once with a boxed Double and once with the raw value.
                holder.binding.priceView.setText(PriceFormatter.formatPrice(Double.valueOf(product.getPrice())));
                holder.binding.priceView.setContentDescription(PriceFormatter.formatPrice(product.getPrice()));
                TextView textView = holder.binding.priceView;
                Intrinsics.checkNotNullExpressionValue(textView, "viewBinding.priceTextView");
                // The price passes the currency symbol and size 16 to setTextSizeFor; the
                // wholesale and original-price texts pass 12.
                ViewExtensions.setTextSizeFor(textView, MiscUtilsKt.currencySymbol(), 16);
                holder.binding.statusView.setText(product.getDescription());
                Integer wholesalePackAmount = product.getWholesalePackAmount();
                // A missing wholesale amount counts as a single unit, so the pack block needs an
                // explicit amount above 1.
                int packAmount = wholesalePackAmount == null ? 1 : wholesalePackAmount;
                // The wholesale block appears only for packs of more than one unit on products
                // with a promotion id. For example, amount 6 with a promotion shows box_amount
                // with 6 and the wholesale pack price. Amount 6 without a promotion, or a null
                // amount, hides actionsLayout instead.
                if (packAmount > 1 && product.getPromotionId() != null) {
                    PlaceholderBinding placeholderBinding = holder.binding;
                    TextView textView2 = (TextView) placeholderBinding.footerView;
                    textView2.setText(placeholderBinding.getRoot().getContext().getString(R.string.box_amount, Integer.valueOf(packAmount)));
                    TextView textView3 = (TextView) holder.binding.footerView;
                    Intrinsics.checkNotNullExpressionValue(textView3, "viewBinding.wholesaleUnitTextView");
                    String string = holder.binding.getRoot().getContext().getString(R.string.box);
                    Intrinsics.checkNotNullExpressionValue(string, "viewBinding.root.context.getString(\n                            R.string.box\n                    )");
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
                    String lowerCase = string.toLowerCase(locale);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
                    // The box label is lowercased with the device's default locale before being
                    // passed to setTextSizeFor with size 12.
                    ViewExtensions.setTextSizeFor(textView3, lowerCase, 12);
                    holder.binding.commentView.setText(PriceFormatter.formatPrice(Double.valueOf(product.getWholesalePackPrice())));
                    TextView textView4 = holder.binding.commentView;
                    Intrinsics.checkNotNullExpressionValue(textView4, "viewBinding.wholesalePriceTextView");
                    ViewExtensions.setTextSizeFor(textView4, MiscUtilsKt.currencySymbol(), 12);
                    // The outer test already requires a promotion id, so this branch always shows
                    // the layout; the outer else is the path that hides it.
                    if (product.getPromotionId() != null) {
                        holder.binding.actionsLayout.setVisibility(0);
                    } else {
                        holder.binding.actionsLayout.setVisibility(8);
                    }
                } else {
                    holder.binding.actionsLayout.setVisibility(8);
                }
                CoreApplication coreApplication2 = CoreApplication.Companion;
                // The request is built from the product image URL with R.drawable.no_photo passed
                // in, cast to the Glide request type, and then given the card's image view.
                com.bumptech.glide.b imageRequest = (com.bumptech.glide.b) ImageLoader.with(CoreApplication.getAppContext()).m(product.getImageUrl()).h(R.drawable.no_photo);
                imageRequest.t((ImageView) holder.binding.closeButton);
                ((ImageView) holder.binding.closeButton).setOnClickListener(new ClickDispatcher(holder));
                ImageTarget<ImageView, Drawable> offerTarget = null;
                Unit unit = null;
                // Offer badge: the kind of the highest-priority offer picks the badge image from
                // the current brand, and without an offer a fixed badge drawable is used.
                if (product.isOffer()) {
                    Offer highestPriorityOffer = product.getHighestPriorityOffer();
                    if (highestPriorityOffer == null) {
                        offerTarget = null;
                    } else {
                        // The current brand is read once from the default preferences and cached
                        Brand currentBrand;
                        // On first use, the brand JSON is read from the default preferences file
                        // and cached. An empty stored value yields null without caching, and a
                        // read or parse failure also leaves the cache null, so the next bind reads
                        // the preferences again.
                        if (CurrentSelection.currentBrand == null) {
                            try {
                                Context context = CoreApplication.getAppContext();
                                SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
                                String storedBrand = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                                if ((storedBrand == null ? "" : storedBrand).length() == 0) {
                                    currentBrand = null;
                                } else {
                                    Gson gson = new GsonBuilder().create();
                                    String brandJson = sharedPreferences.getString("CURRENT_BRAND_V7", "");
                                    currentBrand = gson.fromJson(brandJson != null ? brandJson : "", Brand.class);
                                    CurrentSelection.currentBrand = currentBrand;
                                }
                            } catch (Exception exception) {
                                CurrentSelection.currentBrand = null;
                                currentBrand = CurrentSelection.currentBrand;
                            }
                        } else {
                            currentBrand = CurrentSelection.currentBrand;
                        }
                        // The brand's image for this offer kind goes to actionButton through a
                        // request built from the root view. With no brand, null is passed as the
                        // URL.
                        offerTarget = ImageLoader.with(holder.binding.getRoot()).m(currentBrand == null ? null : currentBrand.offerImageForKind(highestPriorityOffer.getKind())).t((ImageView) holder.binding.actionButton);
                    }
                    // With no offer there is no target, so the old price is hidden for now and the
                    // fixed offer_badge drawable fills actionButton.
                    if (offerTarget == null) {
                        holder.binding.subtitleView.setVisibility(8);
                        ((ImageView) holder.binding.actionButton).setImageDrawable(holder.binding.getRoot().getContext().getDrawable(R.drawable.offer_badge));
                    }
                    // This runs after the step above and overrides its visibility. An original
                    // price not above the current one leaves the view invisible but still taking
                    // space, as with 8.50 against 8.50. A higher original, such as 10.00 against
                    // 8.50, is shown.
                    if (product.getOriginalPrice() <= product.getPrice()) {
                        holder.binding.subtitleView.setVisibility(4);
                    } else {
                        holder.binding.subtitleView.setVisibility(0);
                    }
                    holder.binding.subtitleView.setText(PriceFormatter.formatPrice(Double.valueOf(product.getOriginalPrice())));
                    TextView textView5 = holder.binding.subtitleView;
                    // ORing in Paint's strike-through flag (16) crosses out the original price and
                    // keeps the other paint flags.
                    textView5.setPaintFlags(textView5.getPaintFlags() | 16);
                    TextView textView6 = holder.binding.subtitleView;
                    Intrinsics.checkNotNullExpressionValue(textView6, "viewBinding.originalPriceTextView");
                    ViewExtensions.setTextSizeFor(textView6, MiscUtilsKt.currencySymbol(), 12);
                    ((ImageView) holder.binding.actionButton).setVisibility(0);
                } else {
                    holder.binding.subtitleView.setVisibility(8);
                    ((ImageView) holder.binding.actionButton).setVisibility(8);
                }
                // A CRM offer shows its own badge and hides actionButton, overriding the offer
                // badge set above. unit only records that this branch ran, so the check below
                // hides the CRM badge otherwise.
                if (product.getOfferCRM() != null) {
                    holder.binding.photoView.setVisibility(0);
                    ((ImageView) holder.binding.actionButton).setVisibility(8);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    holder.binding.photoView.setVisibility(8);
                }
                // Visibility is set in both branches, so a recycled card never keeps another
                // product's free-delivery icon.
                if (product.getHasFreeDelivery()) {
                    holder.binding.mapView.setVisibility(0);
                } else {
                    holder.binding.mapView.setVisibility(8);
                }
                // Price per kilo shows only when it is positive. The amount string goes to
                // titleView, and the price plus "/Kg" goes to dateView, with a spoken description
                // ending in " o Kilograma".
                if (product.getKilogramPrice() > 0.0d) {
                    holder.binding.titleView.setVisibility(0);
                    holder.binding.dateView.setVisibility(0);
                    holder.binding.titleView.setText(product.getAmountInKiloString());
                    holder.binding.dateView.setText(Intrinsics.stringPlus(PriceFormatter.formatPrice(Double.valueOf(product.getKilogramPrice())), "/Kg"));
                    holder.binding.dateView.setContentDescription(Intrinsics.stringPlus(PriceFormatter.formatPrice(product.getKilogramPrice()), " o Kilograma"));
                    // The category colour string goes through Color.parseColor, which throws
                    // IllegalArgumentException for text it cannot parse; without a colour, the
                    // app_color resource is used. SRC_ATOP paints the colour over the background's
                    // own pixels, keeping its shape.
                    if (category.getColor() != null) {
                        holder.binding.titleView.getBackground().setColorFilter(Color.parseColor(category.getColor()), PorterDuff.Mode.SRC_ATOP);
                        holder.binding.titleView.getBackground().setColorFilter(Color.parseColor(category.getColor()), PorterDuff.Mode.SRC_ATOP);
                    } else {
                        holder.binding.titleView.getBackground().setColorFilter(ContextCompat.getColor(holder.binding.getRoot().getContext(), R.color.app_color), PorterDuff.Mode.SRC_ATOP);
                    }
                } else {
                    holder.binding.titleView.setVisibility(8);
                    holder.binding.dateView.setVisibility(8);
                }
                // Promotion labels show only for promoted products whose calculation kind is unset
                // or FULL_PRICE; any other kind hides the whole block.
                if (product.getPromotionId() != null && (product.getKindForPromotionCalculation() == null || product.getKindForPromotionCalculation() == KindForPromotionCalculation.FULL_PRICE)) {
                    holder.binding.detailsLayout.setVisibility(0);
                    // The four slots are filled in this order, so the first label goes to
                    // phoneView and the fourth to nameView. All are hidden and cleared first, so
                    // labels from a recycled card do not remain.
                    List textViews = CollectionsKt.listOf(holder.binding.phoneView, holder.binding.locationView, holder.binding.addressView, holder.binding.nameView);
                    for (Object slot : textViews) {
                        ((TextView) slot).setVisibility(8);
                        ((TextView) slot).setText("");
                    }
                    Iterable promotionLabels = product.getPromotionLabels();
                    if (promotionLabels != null) {
                        int i2 = 0;
                        for (Object obj : promotionLabels) {
                            int i3 = i2 + 1;
                            // Kotlin's indexed-iteration guard: a negative counter means it
                            // overflowed past Integer.MAX_VALUE.
                            if (i2 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            String str = (String) obj;
                            // A label past the fourth has no slot. The list lookup then throws
                            // ArrayIndexOutOfBoundsException, which is swallowed, so at most four
                            // labels show and later ones are dropped.
                            try {
                                ((TextView) textViews.get(i2)).setVisibility(0);
                                if (i2 < 4) {
                                    ((TextView) textViews.get(i2)).setText(str);
                                }
                            } catch (ArrayIndexOutOfBoundsException ignored) {
                            }
                            i2 = i3;
                        }
                    }
                } else {
                    holder.binding.detailsLayout.setVisibility(8);
                }
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_info_view_pager_item, parent, false);
                // Photo mode needs only photoImageView; if it is missing, the exception names that
                // ID.
                int i2 = R.id.photoImageView;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                if (imageView != null) {
                    return new CategoryViewHolder(new BrandInfoViewPagerItemBinding((LinearLayout) inflate, imageView));
                }
                String resourceName = inflate.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_detail_viewpager_item, parent, false);
                // Product mode checks twenty-one required children in turn, setting i3 before each
                // lookup so that a missing view is reported by its own resource name. The found
                // views then go into PlaceholderBinding in the same order, after the root.
                int i3 = R.id.amountInKiloTextView;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                if (textView != null) {
                    i3 = R.id.boxImageView;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
                    if (imageView2 != null) {
                        i3 = R.id.crmBadgeImageView;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
                        if (imageView3 != null) {
                            i3 = R.id.freeDeliveryImageView;
                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
                            if (imageView4 != null) {
                                i3 = R.id.imageView;
                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
                                if (imageView5 != null) {
                                    i3 = R.id.kiloContainer;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate2, i3);
                                    if (constraintLayout != null) {
                                        i3 = R.id.offerBadgeImageView;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(inflate2, i3);
                                        if (imageView6 != null) {
                                            i3 = R.id.originalPriceTextView;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                            if (textView2 != null) {
                                                i3 = R.id.priceContainer;
                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate2, i3);
                                                if (linearLayout != null) {
                                                    i3 = R.id.priceInKiloTextView;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                    if (textView3 != null) {
                                                        i3 = R.id.priceTextView;
                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                        if (textView4 != null) {
                                                            i3 = R.id.promotionContainer;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate2, i3);
                                                            if (linearLayout2 != null) {
                                                                i3 = R.id.shortDescriptionTextView;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                if (textView5 != null) {
                                                                    i3 = R.id.tvDois;
                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                    if (textView6 != null) {
                                                                        i3 = R.id.tvQuatro;
                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                        if (textView7 != null) {
                                                                            i3 = R.id.tvTres;
                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                            if (textView8 != null) {
                                                                                i3 = R.id.tvUm;
                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                                if (textView9 != null) {
                                                                                    i3 = R.id.unitTextView;
                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                                    if (textView10 != null) {
                                                                                        i3 = R.id.wholesalePriceContainer;
                                                                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate2, i3);
                                                                                        if (linearLayout3 != null) {
                                                                                            i3 = R.id.wholesalePriceTextView;
                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                                            if (textView11 != null) {
                                                                                                i3 = R.id.wholesaleUnitTextView;
                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                                                                                                if (textView12 != null) {
                                                                                                    return new PlaceholderViewHolder(new PlaceholderBinding((ConstraintLayout) inflate2, textView, imageView2, imageView3, imageView4, imageView5, constraintLayout, imageView6, textView2, linearLayout, textView3, textView4, linearLayout2, textView5, textView6, textView7, textView8, textView9, textView10, linearLayout3, textView11, textView12));
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; i3 holds that view's ID.
                String resourceName2 = inflate2.getResources().getResourceName(i3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
    }
}
