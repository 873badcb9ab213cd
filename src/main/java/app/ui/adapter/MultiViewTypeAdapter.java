/*
 * Binds one list of items to a RecyclerView, where the kind of row (banner, coupon, custom bag,
 * flipbook, main menu entry, product offer, missing-item option or privacy menu entry) is fixed
 * once by the viewType given to the constructor rather than chosen per position.
 * onCreateViewHolder inflates the layout for that kind, looks up each required child view and
 * throws if one is absent. onBindViewHolder casts the list element at each position to the
 * matching model and fills the row. Selection state comes from shared singletons: the current
 * order decides which radio button is checked, the cart's item total sizes the bag rows, and the
 * current CRM module affects the discount label of product rows.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.saovicente.databinding.ItemCrmOfferMercafacilBinding;
import caltanor.fgl.com.saovicente.databinding.RadioOptionRecyclerItemBinding;
import caltanor.fgl.com.saovicente.databinding.BannerViewPagerItemBinding;
import caltanor.fgl.com.saovicente.databinding.PrivacyMenuRecyclerItemBinding;
import caltanor.fgl.com.saovicente.databinding.FlipbookItemBinding;
import caltanor.fgl.com.saovicente.databinding.MainMenuRecyclerItemBinding;
import app.binding.ReviewItemBinding;
import app.cart.Cart;
import app.core.CurrentSelection;
import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;
import app.ui.listeners.ClickDispatcher;
import app.auth.helpers.PaymentTypeClickListener;
import app.util.ImageLoader;
import formatting.PriceFormatter;
import app.util.ViewExtensions;

import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.CouponType;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import caltanor.fgl.com.saovicente.R;

/**
 * Adapter whose kind of item (banner, coupon, bag, flipbook, menu, product, ...) is fixed by the
 * view type given to the constructor.
 */
public final class MultiViewTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Elements are read by index and cast in onBindViewHolder, so their runtime type must match
     * the branch that viewType selects, or a ClassCastException follows at bind time. The list
     * passed to the constructor is kept as the same reference, and getItemCount reads its size
     * directly.
     */
    public final List<?> items;
    /**
     * Handed to the view holders built in onCreateViewHolder, and for coupons also wired to the
     * detail button on each bind. Despite the Banner type argument, it is cast to a raw Function1
     * for every other row kind.
     */
    public final Function1<Banner, Unit> onItemAction;
    /**
     * Fixed row kind: 0 banner, 1 coupon, 2 custom bag, 3 flipbook, 4 main menu, 5 product offer,
     * 6 missing-item option, and any other value privacy menu, as the creation and binding
     * switches show.
     */
    public final int viewType;

    /**
     * Every branch stores the same two references; the switch changes only the parameter name
     * reported by the null check. A null list therefore fails at once, with a message naming the
     * kind of item expected. The callback is not checked here and may be null, but binding a
     * coupon row later rejects a null callback.
     */
    public MultiViewTypeAdapter(List banners, Function1 onItemAction, int viewType) {
        this.viewType = viewType;
        switch (viewType) {
            case 1:
                Intrinsics.checkNotNullParameter(banners, "coupons");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            case 2:
                Intrinsics.checkNotNullParameter(banners, "customBags");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            case 3:
                Intrinsics.checkNotNullParameter(banners, "mFlipbooks");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(banners, "mainMenuItems");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(banners, "merconnectClubOffers");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            case 6:
                Intrinsics.checkNotNullParameter(banners, "missingItemOptions");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            // Value 7 reports the name mainMenuItems here, but in the creation and binding
            // switches it falls into the default branch and produces privacy menu rows.
            case 7:
                Intrinsics.checkNotNullParameter(banners, "mainMenuItems");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
            default:
                Intrinsics.checkNotNullParameter(banners, "banners");
                this.items = banners;
                this.onItemAction = onItemAction;
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Every branch returns the size of the stored list, so the count does not depend on the
        // row kind. An empty list yields zero rows, and then no holder is created or bound.
        switch (viewType) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            case 6:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Branches on the adapter-wide viewType, not on position, so every row in one adapter uses
        // one layout and one model type.
        switch (viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                BannerViewHolder viewHolder = (BannerViewHolder) holder;
                Banner banner = (Banner) items.get(position);
                Intrinsics.checkNotNullParameter(banner, "banner");
                // The image loads through the application context, not the row's context. The
                // publicity container is VISIBLE only for banners flagged as publicity and GONE
                // otherwise, so it takes no space. The click listener is replaced on every bind,
                // because a recycled holder may have shown another banner.
                ImageLoader.with(CoreApplication.getAppContext()).load(banner.getImage()).into((ImageView) viewHolder.binding.bannerImageView);
                ((LinearLayout) viewHolder.binding.publicityContainer).setVisibility(!banner.isPublicity() ? View.GONE : View.VISIBLE);
                ((ImageView) viewHolder.binding.bannerImageView).setOnClickListener(new PaymentTypeClickListener(viewHolder, banner));
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                CouponViewHolder couponHolder = (CouponViewHolder) holder;
                // Coupon rows wrap the coupon with an isExpanded flag kept in the list item, not
                // in the view. Every bind redraws the row from that flag, so the expanded state
                // survives recycling.
                CouponAdapterItem listItem = (CouponAdapterItem) items.get(position);
                Function1<Banner, Unit> button = this.onItemAction;
                Intrinsics.checkNotNullParameter(listItem, "adapterItem");
                // The stored callback must be non-null here; it is passed to the detail button's
                // listener as the expand callback.
                Intrinsics.checkNotNullParameter(button, "onExpandCallback");
                Coupon coupon = listItem.coupon;
                // Both listeners are reassigned on each bind because a recycled holder may
                // previously have shown another coupon.
                couponHolder.buttonLayout.setOnClickListener(new ClickDispatcher(couponHolder));
                couponHolder.detailButton.setOnClickListener(new PaymentTypeClickListener((ee.l_2) ((Function1) button)::invoke, couponHolder));
                TextView topTitle = couponHolder.topTitleTextView;
                CouponType discountType = coupon.getDiscountType();
                double discountValue = coupon.getDiscountValue();
                String discountText;
                // The headline depends on the discount type. Percentages are truncated by the int
                // cast, so 15.7 gives "15% de desconto", while ABSOLUTE values go through
                // PriceFormatter. Any other constant throws NoWhenBranchMatchedException.
                switch (discountType) {
                    case ABSOLUTE:
                        discountText = Intrinsics.stringPlus(PriceFormatter.format(discountValue), " de desconto");
                        break;
                    case PERCENTAGE:
                        discountText = new StringBuilder().append((int) discountValue).append("% de desconto").toString();
                        break;
                    case FREE_DELIVERY:
                        discountText = "Frete gr\u00e1tis";
                        break;
                    case FREE_DELIVERY_PLUS_PERCENTAGE:
                        discountText = new StringBuilder().append("Frete gr\u00e1tis + ").append((int) discountValue).append("% de desconto").toString();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                topTitle.setText(discountText);
                couponHolder.titleTextView.setText(coupon.getTitle());
                couponHolder.descriptionTextView.setText(coupon.getText());
                couponHolder.codeTextView.setText(coupon.getCode());
                // The end date and the minimum purchase value are put into the until and
                // coupons_validity string resources, resolved with the item view's context. The
                // header value uses PriceFormatter, while the details line below uses a fixed
                // two-decimal format.
                couponHolder.validatedDateTextView.setText(couponHolder.itemView.getContext().getString(R.string.until, coupon.showEndDate()));
                couponHolder.codeAltTextView.setText(couponHolder.itemView.getContext().getString(R.string.coupons_validity, PriceFormatter.format(Double.valueOf(coupon.getMinPurchaseValue()))));
                Collection allowedProducts = coupon.getAllowedProducts();
                String detailsMessage;
                // The details text is built by appending one newline-led line for each rule that
                // applies; with no rule it stays empty. For allowed products [Arroz, Feijão] the
                // line ends with "Arroz, Feijão".
                if (allowedProducts != null && !allowedProducts.isEmpty()) {
                    // list's toString() without the surrounding brackets
                    detailsMessage = "\n - V\u00e1lido para pedidos que contenham: " + StringsKt.replace(StringsKt.replace(coupon.getAllowedProducts().toString(), "[", "", false), "]", "", false);
                } else {
                    detailsMessage = "";
                }
                // A minimum value of exactly 0.0 adds no line. For example, 12.5 is formatted with
                // two decimals in the German locale as "12,50", which uses a comma as the decimal
                // separator; the replace then maps any remaining dot to a comma.
                if (coupon.getMinPurchaseValue() != 0.0) {
                    double minPurchaseValue = coupon.getMinPurchaseValue();
                    String formattedValue = String.format(Locale.GERMANY, "%.2f", Arrays.copyOf(new Object[]{Double.valueOf(minPurchaseValue)}, 1));
                    Intrinsics.checkNotNullExpressionValue(formattedValue, "java.lang.String.format(locale, this, *args)");
                    detailsMessage = detailsMessage + "\n - Valor m\u00ednimo por produto:  " + StringsKt.replace(formattedValue, ".", ",", false);
                }
                // The validity line is added only when the end date differs from the empty string;
                // it repeats the date returned by showEndDate.
                if (!Intrinsics.areEqual(coupon.getEndDate(), "")) {
                    detailsMessage = detailsMessage + "\n - Data de validade: at\u00e9 as 23:59 de  " + coupon.showEndDate() + " ou at\u00e9 atingir a quantidade de cupons dispon\u00edveis";
                }
                // A per-customer limit of 0 adds no line; a limit of 2 appends " - Limite de uso:
                // 2 por cliente" after a newline.
                String minValueMessage = coupon.getMaxPerCustomer() != 0
                        ? detailsMessage + "\n - Limite de uso:  " + coupon.getMaxPerCustomer() + " por cliente" : detailsMessage;
                // The detail text is set on every bind whatever the expanded state; the branch
                // below only decides whether it is visible.
                couponHolder.promotionDetailTextView.setText(minValueMessage);
                // Expanded rows show an up arrow tinted with app_color, the ocult label and the
                // visible detail text. Collapsed rows show a down arrow, the see_details label and
                // set the detail to GONE. Both branches set all three, so a recycled holder never
                // keeps the other state.
                if (listItem.isExpanded) {
                    Context context = couponHolder.itemView.getContext();
                    Drawable drawable = context.getDrawable(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    // getDrawable may return null; the button icon is then left as it was, while
                    // the label and the detail visibility are still updated.
                    if (drawable != null) {
                        DrawableCompat.wrap(drawable).setTint(ContextCompat.getColor(couponHolder.itemView.getContext(), R.color.app_color));
                        couponHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    couponHolder.detailButton.setText(couponHolder.itemView.getContext().getString(R.string.ocult));
                    couponHolder.promotionDetailTextView.setVisibility(View.VISIBLE);
                } else {
                    Context context = couponHolder.itemView.getContext();
                    Drawable drawable = context.getDrawable(R.drawable.ic_baseline_keyboard_arrow_down_24);
                    if (drawable != null) {
                        DrawableCompat.wrap(drawable).setTint(ContextCompat.getColor(couponHolder.itemView.getContext(), R.color.app_color));
                        couponHolder.detailButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    }
                    couponHolder.detailButton.setText(couponHolder.itemView.getContext().getString(R.string.see_details));
                    couponHolder.promotionDetailTextView.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                CustomBagViewHolder viewHolder = (CustomBagViewHolder) holder;
                CustomBag customBag = (CustomBag) items.get(position);
                Intrinsics.checkNotNullParameter(customBag, "customBag");
                // The bag count is the cart's total items divided by one bag's capacity, rounded
                // up by Math.ceil, and the title total is that count times the bag's unit value.
                // For example, if the division yields 2.5, d is 3, and a unit value of 0.50 shows
                // a formatted 1.50 in the title and "3 unidades de ... cada" in the subtitle.
                double d = Math.ceil(Cart.Companion.getInstance().getTotalItems() / customBag.getItemsCapacity());
                double d2 = customBag.getValue() * d;
                ((TextView) viewHolder.binding.titleTextView).setText(customBag.getName() + " - " + PriceFormatter.format(Double.valueOf(d2)));
                ((TextView) viewHolder.binding.subtitleTextView).setText((int) d + " unidades de " + PriceFormatter.format(Double.valueOf(customBag.getValue())) + " cada");
                RadioButton radioButton = (AppCompatRadioButton) viewHolder.binding.radioButton;
                int checkedItemId = customBag.getId();
                // The radio button is checked only when the current order has a bag selected whose
                // id equals this bag's id; with no selection every row is unchecked. The checked
                // state is set on every bind, so recycled rows never keep an old selection.
                CustomBag selectedBag = CurrentOrder.Companion.getInstance().getCustomBag();
                radioButton.setChecked(selectedBag != null && checkedItemId == selectedBag.getId());
                ((AppCompatRadioButton) viewHolder.binding.radioButton).setOnClickListener(new PaymentTypeClickListener(customBag, viewHolder));
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                FlipbookViewHolder viewHolder = (FlipbookViewHolder) holder;
                Flipbook flipbook = (Flipbook) items.get(position);
                Intrinsics.checkNotNullParameter(flipbook, "flipbook");
                // Shows the flipbook's first image and its name. The whole container, not only the
                // image, receives the click listener.
                ImageLoader.with(CoreApplication.getAppContext()).load(flipbook.getFirstImage()).into((ImageView) viewHolder.binding.ivEncartePic);
                ((TextView) viewHolder.binding.tvEncarteNome).setText(flipbook.getName());
                ((ConstraintLayout) viewHolder.binding.container).setOnClickListener(new PaymentTypeClickListener(viewHolder, flipbook));
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                MainMenuViewHolder viewHolder = (MainMenuViewHolder) holder;
                MainMenuItem mainMenuItem = (MainMenuItem) items.get(position);
                Intrinsics.checkNotNullParameter(mainMenuItem, "mainMenuItem");
                MainMenuRecyclerItemBinding binding = viewHolder.binding;
                TextView cardItemTextView = (TextView) binding.titleTextView;
                // The title, description and icon come from the menu item, with the display name
                // and drawable resolved using the root card's context. The card itself is the
                // click target.
                Context context = ((CardView) binding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                cardItemTextView.setText(mainMenuItem.getDisplayName(context));
                ((TextView) viewHolder.binding.subTitleTextView).setText(mainMenuItem.getDescriptionText());
                MainMenuRecyclerItemBinding iconBinding = viewHolder.binding;
                ImageView iconImageView = (ImageView) iconBinding.iconImageView;
                Context iconContext = ((CardView) iconBinding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "viewBinding.root.context");
                iconImageView.setImageDrawable(mainMenuItem.getImage(iconContext));
                ((CardView) viewHolder.binding.root).setOnClickListener(new PaymentTypeClickListener(viewHolder, mainMenuItem));
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(holder, "viewHolder");
                ProductViewHolder3 viewHolder = (ProductViewHolder3) holder;
                Product product = (Product) items.get(position);
                Intrinsics.checkNotNullParameter(product, "product");
                // The product image loads with the application context and shows the no_photo
                // drawable until the load completes.
                Context context = CoreApplication.getAppContext();
                ((com.bumptech.glide.b) ImageLoader.with(context).load(product.getImageUrl()).placeholder(R.drawable.no_photo)).into((ImageView) viewHolder.binding.offerImageView);
                double currentPrice = product.getPrice();
                // The buy button and the whole row get separate listeners: one built from the
                // product alone, the other from the holder and the product.
                viewHolder.binding.buyOnlineButton.setOnClickListener(new ClickDispatcher(product));
                ((TextView) viewHolder.binding.offerPriceTextView).setVisibility(View.VISIBLE);
                ((TextView) viewHolder.binding.offerDescriptionTextView).setText(product.getDescription());
                // The per-kilogram texts appear only when the product has an amount in kilos.
                // Otherwise both are set to GONE, so a recycled row never shows another product's
                // values.
                if (product.getAmountInKilo() != null) {
                    ((TextView) viewHolder.binding.amountInKiloTextView).setVisibility(View.VISIBLE);
                    ((TextView) viewHolder.binding.amountInKiloTextView).setText(product.getAmountInKiloString());
                    ((TextView) viewHolder.binding.priceInKiloTextView).setVisibility(View.VISIBLE);
                    ItemCrmOfferMercafacilBinding binding = viewHolder.binding;
                    ((TextView) binding.priceInKiloTextView).setText(binding.getRoot().getContext()
                            .getString(R.string.kilogram_price, PriceFormatter.format(Double.valueOf(product.getKilogramPrice()))));
                } else {
                    ((TextView) viewHolder.binding.amountInKiloTextView).setVisibility(View.GONE);
                    ((TextView) viewHolder.binding.priceInKiloTextView).setVisibility(View.GONE);
                }
                // The original price is bound first. The code below may hide it again, and the
                // positive-discount branch binds it a second time.
                viewHolder.bindOriginalPrice(product.getOriginalPrice());
                Context offerContext = CoreApplication.getAppContext();
                ((TextView) viewHolder.binding.offerPriceTextView).setText(offerContext.getString(R.string.for_y, PriceFormatter.format(Double.valueOf(currentPrice))));
                TextView offerPriceTextView = (TextView) viewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(offerPriceTextView, "viewBinding.offerPriceTextView");
                // The for_y template formatted with an empty argument gives its fixed text alone.
                // That text is passed with size 12 to setTextSizeFor on the price view that
                // already holds the full "for" text, and the currency symbol is passed next with
                // size 14.
                String string10 = offerContext.getString(R.string.for_y, "");
                Intrinsics.checkNotNullExpressionValue(string10, "context.getString(R.string.for_y,\"\")");
                ViewExtensions.setTextSizeFor(offerPriceTextView, string10, 12);
                TextView currencyTextView = (TextView) viewHolder.binding.offerPriceTextView;
                Intrinsics.checkNotNullExpressionValue(currencyTextView, "viewBinding.offerPriceTextView");
                ViewExtensions.setTextSizeFor(currencyTextView, MiscUtilsKt.currencySymbol(), 14);
                // The original price view is set to GONE when the original price does not exceed
                // the current price, that is, when there is no markdown.
                if (product.getOriginalPrice() <= product.getPrice()) {
                    ((TextView) viewHolder.binding.originalPriceTextView).setVisibility(View.GONE);
                }
                // The discount percentage is (1 - price / originalPrice) * 100, truncated by the
                // int cast; a price of 7.5 against an original of 10.0 gives 25. A missing CRM
                // module leaves company null, which takes the second branch. When the company
                // equals the compared constant, the discount text is always set, even at zero or
                // below. Otherwise, a value of 0 or less makes both the original price and the
                // discount INVISIBLE, keeping their space, and a positive value makes the discount
                // label visible.
                CRMModule crmModule = CurrentSelection.getCrmModule();
                CRMCompany company = crmModule == null ? null : crmModule.getCompany();
                CRMCompany izio = CRMCompany.IZIO;
                double discount = (1 - currentPrice / product.getOriginalPrice()) * 100;
                if (company == izio) {
                    TextView crmDiscountTextView = (TextView) viewHolder.binding.discountAmountTextView;
                    crmDiscountTextView.setText(context.getString(R.string.crm_discount, Integer.valueOf((int) discount)));
                } else {
                    int discountPercent = (int) discount;
                    if (discountPercent <= 0) {
                        ((TextView) viewHolder.binding.originalPriceTextView).setVisibility(View.INVISIBLE);
                        ((TextView) viewHolder.binding.discountAmountTextView).setVisibility(View.INVISIBLE);
                    } else {
                        viewHolder.bindOriginalPrice(product.getOriginalPrice());
                        TextView crmDiscountTextView = (TextView) viewHolder.binding.discountAmountTextView;
                        crmDiscountTextView.setVisibility(View.VISIBLE);
                        crmDiscountTextView.setText(context.getString(R.string.crm_discount, Integer.valueOf(discountPercent)));
                    }
                }
                ((TextView) viewHolder.binding.offerInfoTextView).setVisibility(View.GONE);
                // The row's click listener is rebuilt on each bind from the holder and the product
                // just shown.
                viewHolder.binding.getRoot().setOnClickListener(new PaymentTypeClickListener(viewHolder, product));
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                MissingItemOptionViewHolder viewHolder = (MissingItemOptionViewHolder) holder;
                // Missing-item options reuse the radio-option layout of the custom bags but hide
                // its subtitle, showing only the description as the title.
                MissingItemOption listItem = (MissingItemOption) items.get(position);
                Intrinsics.checkNotNullParameter(listItem, "missingItemOption");
                ((TextView) viewHolder.binding.subtitleTextView).setVisibility(View.GONE);
                ((TextView) viewHolder.binding.titleTextView).setText(listItem.getDescription());
                RadioButton radioButton = (AppCompatRadioButton) viewHolder.binding.radioButton;
                int id = listItem.getId();
                // The selected option id is a nullable Integer. The row is checked only when the
                // id is set and equals this option's id, and unboxing happens only after the null
                // test.
                Integer missingItemsOptionId = CurrentOrder.Companion.getInstance().getMissingItemsOptionId();
                radioButton.setChecked(missingItemsOptionId != null && id == missingItemsOptionId.intValue());
                ((AppCompatRadioButton) viewHolder.binding.radioButton).setOnClickListener(new PaymentTypeClickListener(viewHolder, listItem));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                PrivacyMenuViewHolder viewHolder = (PrivacyMenuViewHolder) holder;
                PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) items.get(position);
                Intrinsics.checkNotNullParameter(privacyMenuItem, "privacyMenuItem");
                // Same pattern as the main menu rows without a subtitle: the title and icon are
                // resolved with the root card's context, and the card is the click target.
                PrivacyMenuRecyclerItemBinding binding = viewHolder.binding;
                TextView titleTextView = (TextView) binding.titleTextView;
                Context context = ((CardView) binding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                titleTextView.setText(privacyMenuItem.getDisplayName(context));
                PrivacyMenuRecyclerItemBinding iconBinding = viewHolder.binding;
                ImageView imageView = (ImageView) iconBinding.iconImageView;
                Context iconContext = ((CardView) iconBinding.root).getContext();
                Intrinsics.checkNotNullExpressionValue(iconContext, "viewBinding.root.context");
                imageView.setImageDrawable(privacyMenuItem.getImage(iconContext));
                ((CardView) viewHolder.binding.root).setOnClickListener(new PaymentTypeClickListener(viewHolder, privacyMenuItem));
                return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starting id reported as missing in case 4 and in the default case when the icon lookup
        // fails. Later failed lookups in those cases overwrite it with the id of the view that was
        // absent.
        int missingId = R.id.iconImageView;
        // Switches on the field, not on the viewType argument, so the argument has no effect on
        // which holder is built.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_view_pager_item, parent, false);
                // Before each lookup, n2 is set to the id about to be checked. When a lookup
                // returns null, the thrown message therefore names exactly that view.
                int n2 = R.id.bannerImageView;
                ImageView bannerImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerImageView);
                if (bannerImageView != null) {
                    n2 = R.id.publicityContainer;
                    LinearLayout publicityContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.publicityContainer);
                    if (publicityContainer != null) {
                        // The banner binding takes the root as a ConstraintLayout, so the layout's
                        // root must be of that type or the cast fails.
                        BannerViewPagerItemBinding binding = new BannerViewPagerItemBinding((ConstraintLayout) view, bannerImageView, publicityContainer);
                        return new BannerViewHolder(binding, onItemAction);
                    }
                }
                // Reached only when a required child is absent; getResourceName turns the tracked
                // id into the resource name used in the message.
                String resourceName = view.getResources().getResourceName(n2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.promotion_item_activity, parent, false);
                // The coupon layout's root is a CardView, passed twice to the binding: as the root
                // and as its card view.
                CardView cardView = (CardView) view;
                // Ten required children are checked in a fixed order, with n3 tracking the current
                // one as in the banner case. The binding is built only when all ten are present.
                int n3 = R.id.copy_code_button;
                ImageButton copyCodeButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.copy_code_button);
                if (copyCodeButton != null) {
                    n3 = R.id.description_coupon_text_view;
                    TextView descriptionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.description_coupon_text_view);
                    if (descriptionTextView != null) {
                        n3 = R.id.imageView2;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView2);
                        if (imageView != null) {
                            n3 = R.id.layout_button;
                            LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(view, R.id.layout_button);
                            if (layoutButton != null) {
                                n3 = R.id.promotion_detail_text_view;
                                TextView promotionDetailTextView = (TextView) ViewBindings.findChildViewById(view, R.id.promotion_detail_text_view);
                                if (promotionDetailTextView != null) {
                                    n3 = R.id.title_code_coupon_text_view;
                                    TextView titleCodeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.title_code_coupon_text_view);
                                    if (titleCodeTextView != null) {
                                        n3 = R.id.title_copy_code_button;
                                        TextView titleCopyCodeButton = (TextView) ViewBindings.findChildViewById(view, R.id.title_copy_code_button);
                                        if (titleCopyCodeButton != null) {
                                            n3 = R.id.title_coupon_text_view;
                                            TextView titleCouponTextView = (TextView) ViewBindings.findChildViewById(view, R.id.title_coupon_text_view);
                                            if (titleCouponTextView != null) {
                                                n3 = R.id.title_detail;
                                                Button titleDetail = (Button) ViewBindings.findChildViewById(view, R.id.title_detail);
                                                if (titleDetail != null) {
                                                    n3 = R.id.title_top_coupon;
                                                    TextView titleTopCoupon = (TextView) ViewBindings.findChildViewById(view, R.id.title_top_coupon);
                                                    if (titleTopCoupon != null) {
                                                        n3 = R.id.validated_date;
                                                        TextView validatedDate = (TextView) ViewBindings.findChildViewById(view, R.id.validated_date);
                                                        if (validatedDate != null) {
                                                            // The argument order must match ReviewItemBinding's
                                                            // constructor. Several arguments are TextViews, so a
                                                            // swap would still compile but put text into the
                                                            // wrong views.
                                                            ReviewItemBinding binding = new ReviewItemBinding(cardView, cardView, copyCodeButton,
                                                                    descriptionTextView, imageView, layoutButton, promotionDetailTextView,
                                                                    titleCodeTextView, titleCopyCodeButton, titleCouponTextView, titleDetail,
                                                                    titleTopCoupon, validatedDate);
                                                            return new CouponViewHolder(binding);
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
                String resourceName = view.getResources().getResourceName(n3);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Custom bags use the generated inflate of the radio-option binding rather than
                // manual child lookups.
                RadioOptionRecyclerItemBinding binding = RadioOptionRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new CustomBagViewHolder(binding, (Function1) onItemAction);
            }
            case 3: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.flipbook_item, parent, false);
                // The flipbook root is cast to ConstraintLayout and passed both as the binding's
                // root and as its container, the view that onBindViewHolder makes clickable.
                ConstraintLayout layout = (ConstraintLayout) view;
                int n4 = R.id.ivEncartePic;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivEncartePic);
                if (imageView != null) {
                    n4 = R.id.tvEncarteNome;
                    TextView nameTextView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEncarteNome);
                    if (nameTextView != null) {
                        FlipbookItemBinding binding = new FlipbookItemBinding(layout, layout, imageView, nameTextView);
                        return new FlipbookViewHolder(binding, (Function1) onItemAction);
                    }
                }
                String resourceName = view.getResources().getResourceName(n4);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_menu_recycler_item, parent, false);
                // Children are checked in the order arrow, icon, subtitle, title. Unlike the
                // banner and coupon cases, missingId is assigned after a failed lookup, and a
                // missing icon relies on the initial value set at the top of the method.
                ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.arrowImageView);
                if (arrowImageView != null) {
                    ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                    if (iconImageView != null) {
                        TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.subTitleTextView);
                        if (subTitleTextView != null) {
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                            if (titleTextView != null) {
                                // The root is cast to CardView, matching the CardView cast of
                                // binding.root in onBindViewHolder.
                                MainMenuRecyclerItemBinding binding = new MainMenuRecyclerItemBinding((CardView) view, arrowImageView, iconImageView, subTitleTextView, titleTextView);
                                return new MainMenuViewHolder(binding, (Function1) onItemAction);
                            }
                            missingId = R.id.titleTextView;
                        } else {
                            missingId = R.id.subTitleTextView;
                        }
                    }
                } else {
                    missingId = R.id.arrowImageView;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 5: {
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                // The product offer binding comes from its generated inflate, without manual child
                // lookups.
                ItemCrmOfferMercafacilBinding binding = ItemCrmOfferMercafacilBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ProductViewHolder3(binding, (Function1) onItemAction);
            }
            case 6: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Uses the same radio-option layout as custom bags, bound to a different holder
                // type.
                RadioOptionRecyclerItemBinding binding = RadioOptionRecyclerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new MissingItemOptionViewHolder(binding, (Function1) onItemAction);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // The privacy menu is the fallback for any viewType not matched above, including
                // 7. Only the icon and the title are required children.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.privacy_menu_recycler_item, parent, false);
                ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.iconImageView);
                if (iconImageView != null) {
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        PrivacyMenuRecyclerItemBinding binding = new PrivacyMenuRecyclerItemBinding((CardView) view, iconImageView, titleTextView);
                        return new PrivacyMenuViewHolder(binding, (Function1) onItemAction);
                    }
                    // Set only when the title is missing; a missing icon leaves missingId at its
                    // initial iconImageView value.
                    missingId = R.id.titleTextView;
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
