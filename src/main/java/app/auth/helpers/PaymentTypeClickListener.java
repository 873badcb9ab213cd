/*
 * One click handler shared by many screens and list rows. Each constructor records an owner, an
 * item and a kind number from 0 to 16, and onClick switches on that kind to cast both back and run
 * that screen's action. Most row kinds only forward the bound item to a nullable Kotlin callback
 * field on the view holder, and do nothing while that field is unset. Two kinds open
 * ProductDetailActivity with the configured market id and a barcode, one toggles the order's
 * custom bag, and the two auth kinds pass a string to the owning screen.
 */
package app.auth.helpers;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.auth.ui.idp.WelcomeBackIdpPrompt;
import com.caltanor.core.activities.ClubOffersDetailActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.enums.PrivacyMenuItem;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.Flipbook;
import com.caltanor.core.model.MissingItemOption;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.CurrentOrder;

import ee.l_2;
import ee.p;

import app.core2.CaltanorCoreConfig;
import app.core2.ConfigStore;

import app.ui.adapter.ProductViewHolder;
import app.ui.adapter.OfferViewHolder;
import app.ui.adapter.ScheduleViewHolder;
import app.ui.adapter.CouponViewHolder;
import app.ui.adapter.CustomBagViewHolder;
import app.ui.adapter.PaymentTypeViewHolder;
import app.ui.adapter.PrivacyMenuViewHolder;
import app.ui.adapter.FlipbookViewHolder;
import app.ui.adapter.MainMenuViewHolder;
import app.ui.adapter.ProductViewHolder3;
import app.ui.adapter.MissingItemOptionViewHolder;
import app.ui.adapter.BannerViewHolder;

import ud.n_2;

public final class PaymentTypeClickListener implements View.OnClickListener {
    /**
     * Set only by the chosen constructor, and onClick relies on it for the runtime types of owner
     * and item. A new overload needs an unused number and a matching case; otherwise it falls into
     * the default privacy-menu branch and its casts fail.
     */
    public final int kind;
    /**
     * The object whose state or callback the click acts on; for kinds 5 and 6 it is the captured
     * callback or bag, and item is the view holder.
     */
    public final Object owner;
    /**
     * The value bound when the listener was made and read only at click time, so a recycled holder
     * needs a new listener to act on its new row.
     */
    public final Object item;

    /**
     * Kind 0, for the email screen d: on click the string is handed to that screen's q0.A.
     */
    public PaymentTypeClickListener(com.firebase.ui.auth.ui.email.d owner, String item) {
        this.kind = 0;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 1: on click the string goes to E.k, together with the prompt itself and its S() value.
     */
    public PaymentTypeClickListener(WelcomeBackIdpPrompt owner, String item) {
        this.kind = 1;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kinds 2 and 3 share one owner type and differ only by item type; only the offer version
     * launches with extra flags.
     */
    public PaymentTypeClickListener(ClubOffersDetailActivity owner, OfferCRM item) {
        this.kind = 2;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 3: opens details for a plain Product's barcode.
     */
    public PaymentTypeClickListener(ClubOffersDetailActivity owner, Product item) {
        this.kind = 3;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kinds 4 and 7 to 16 each bind a view holder to its row model and forward that model to one
     * of the holder's callback fields.
     */
    public PaymentTypeClickListener(BannerViewHolder owner, Banner item) {
        this.kind = 4;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 5 reverses the usual roles: owner is the captured callback, and item is the coupon
     * holder whose position gets reported.
     */
    public PaymentTypeClickListener(l_2 owner, CouponViewHolder item) {
        this.kind = 5;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 6 also reverses them: owner is the bag, item the holder.
     */
    public PaymentTypeClickListener(CustomBag owner, CustomBagViewHolder item) {
        this.kind = 6;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(FlipbookViewHolder owner, Flipbook item) {
        this.kind = 7;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(MainMenuViewHolder owner, MainMenuItem item) {
        this.kind = 8;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(ProductViewHolder3 owner, Product item) {
        this.kind = 9;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(MissingItemOptionViewHolder owner, MissingItemOption item) {
        this.kind = 10;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kinds 11 and 12 share ProductViewHolder, and Java picks the overload from the argument's
     * static type, so a Mix must be passed as a Mix to reach the mix path.
     */
    public PaymentTypeClickListener(ProductViewHolder owner, Mix item) {
        this.kind = 11;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(ProductViewHolder owner, Product item) {
        this.kind = 12;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(OfferViewHolder owner, OfferCRM item) {
        this.kind = 13;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(ScheduleViewHolder owner, OperatingTime item) {
        this.kind = 14;
        this.owner = owner;
        this.item = item;
    }

    public PaymentTypeClickListener(PaymentTypeViewHolder owner, PaymentType item) {
        this.kind = 15;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Kind 16 has no case of its own and is served by the default branch.
     */
    public PaymentTypeClickListener(PrivacyMenuViewHolder owner, PrivacyMenuItem item) {
        this.kind = 16;
        this.owner = owner;
        this.item = item;
    }

    /**
     * Each case casts owner and item back to what its constructor stored; the cases share nothing
     * but the view argument.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                com.firebase.ui.auth.ui.email.d emailUi = (com.firebase.ui.auth.ui.email.d) this.owner;
                String text = (String) this.item;
                emailUi.q0.A(text);
                return;
            case 1:
                WelcomeBackIdpPrompt welcomeBackIdpPrompt = (WelcomeBackIdpPrompt) this.owner;
                String promptText = (String) this.item;
                welcomeBackIdpPrompt.E.k(welcomeBackIdpPrompt.S(), welcomeBackIdpPrompt, promptText);
                return;
            // ConfigStore's config is read at click time, so the market id sent is the one
            // configured at that moment, turned into a String extra next to the offer barcode.
            case 2:
                ClubOffersDetailActivity clubOffersDetailActivity = (ClubOffersDetailActivity) this.owner;
                OfferCRM offerCRM = (OfferCRM) this.item;
                int offerActivityInit = ClubOffersDetailActivity.CLASS_INIT;
                b8.e_2.g(clubOffersDetailActivity, "this$0");
                b8.e_2.g(offerCRM, "$offerCRM");
                Intent intent = new Intent(clubOffersDetailActivity, ProductDetailActivity.class);
                ConfigStore configStore = ConfigStore.getInstance();
                CaltanorCoreConfig marketConfig = configStore.config;
                b8.e_2.e(marketConfig);
                intent.putExtra("deeplink_market_id", String.valueOf(marketConfig.marketId));
                intent.putExtra("deeplink_barcode", offerCRM.getBarcode());
                // Only this offer path adds these two flag sets; kind 3 starts the same activity
                // with default flags.
                intent.addFlags(335544320);
                intent.addFlags(32768);
                // Started from the clicked view's context, not from the owning activity held in
                // owner.
                view.getContext().startActivity(intent);
                return;
            case 3:
                ClubOffersDetailActivity productOffersActivity = (ClubOffersDetailActivity) this.owner;
                Product product = (Product) this.item;
                int productActivityInit = ClubOffersDetailActivity.CLASS_INIT;
                b8.e_2.g(productOffersActivity, "this$0");
                b8.e_2.g(product, "$product");
                Intent productIntent = new Intent(productOffersActivity, ProductDetailActivity.class);
                ConfigStore productConfigStore = ConfigStore.getInstance();
                CaltanorCoreConfig productMarketConfig = productConfigStore.config;
                b8.e_2.e(productMarketConfig);
                productIntent.putExtra("deeplink_market_id", String.valueOf(productMarketConfig.marketId));
                productIntent.putExtra("deeplink_barcode", product.getBarcode());
                view.getContext().startActivity(productIntent);
                return;
            // The callback field is read on each tap, so a callback set after binding still
            // applies, and taps made while it is null are ignored.
            case 4:
                BannerViewHolder bannerViewHolder = (BannerViewHolder) this.owner;
                Banner banner = (Banner) this.item;
                int bannerViewType = BannerViewHolder.VIEW_TYPE;
                b8.e_2.g(bannerViewHolder, "this$0");
                b8.e_2.g(banner, "$banner");
                kotlin.jvm.functions.Function1<Banner, kotlin.Unit> onBannerClick = bannerViewHolder.onBannerClick;
                if (onBannerClick != null) {
                    onBannerClick.invoke(banner);
                    return;
                }
                return;
            // The position is read when tapped, so it reflects where the row sits now, or
            // RecyclerView.NO_POSITION if the holder is no longer bound.
            case 5:
                l_2 onExpandCallback = (l_2) this.owner;
                CouponViewHolder couponViewHolder = (CouponViewHolder) this.item;
                int couponIndex = CouponViewHolder.DEFAULT_INDEX;
                b8.e_2.g(onExpandCallback, "$onExpandCallback");
                b8.e_2.g(couponViewHolder, "this$0");
                onExpandCallback.g(couponViewHolder.getAdapterPosition());
                return;
            // Bags are matched by id, not by object: with bag 5 in the order, tapping bag 5 clears
            // it and tapping bag 7 replaces it with bag 7.
            case 6:
                CustomBag customBag = (CustomBag) this.owner;
                CustomBagViewHolder customBagViewHolder = (CustomBagViewHolder) this.item;
                int customBagIndex = CustomBagViewHolder.DEFAULT_INDEX;
                b8.e_2.g(customBag, "$customBag");
                b8.e_2.g(customBagViewHolder, "this$0");
                int id = customBag.getId();
                CustomBag currentBag = CurrentOrder.Companion.getInstance().getCustomBag();
                // Tapping the bag already in the order deselects it.
                boolean selected = currentBag != null && id == currentBag.getId();
                CurrentOrder order = CurrentOrder.Companion.getInstance();
                if (selected) {
                    order.setCustomBag(null);
                } else {
                    order.setCustomBag(customBag);
                }
                // The callback runs after CurrentOrder is updated and gets the tapped bag in both
                // cases, so it must read CurrentOrder to tell a selection from a deselection.
                kotlin.jvm.functions.Function1<CustomBag, kotlin.Unit> onCustomBagClick = customBagViewHolder.onCustomBagClick;
                if (onCustomBagClick != null) {
                    onCustomBagClick.invoke(customBag);
                    return;
                }
                return;
            // Flipbook rows follow the banner pattern: the model captured at bind time goes to
            // onFlipbookClick, and the tap is ignored when that field is null.
            case 7:
                FlipbookViewHolder flipbookViewHolder = (FlipbookViewHolder) this.owner;
                Flipbook flipbook = (Flipbook) this.item;
                int flipbookViewType = FlipbookViewHolder.viewType;
                b8.e_2.g(flipbookViewHolder, "this$0");
                b8.e_2.g(flipbook, "$flipbook");
                kotlin.jvm.functions.Function1<Flipbook, kotlin.Unit> onFlipbookClick = flipbookViewHolder.onFlipbookClick;
                if (onFlipbookClick != null) {
                    onFlipbookClick.invoke(flipbook);
                    return;
                }
                return;
            // Main menu rows: the same null-guarded forwarding, here of a MainMenuItem.
            case 8:
                MainMenuViewHolder mainMenuViewHolder = (MainMenuViewHolder) this.owner;
                MainMenuItem mainMenuItem = (MainMenuItem) this.item;
                int mainMenuViewType = MainMenuViewHolder.viewType;
                b8.e_2.g(mainMenuViewHolder, "this$0");
                b8.e_2.g(mainMenuItem, "$mainMenuItem");
                kotlin.jvm.functions.Function1<MainMenuItem, kotlin.Unit> onMainMenuClick = mainMenuViewHolder.onMainMenuClick;
                if (onMainMenuClick != null) {
                    onMainMenuClick.invoke(mainMenuItem);
                    return;
                }
                return;
            // Rows of ProductViewHolder3 report their bound Product through onProductClick.
            case 9:
                ProductViewHolder3 singleProductViewHolder = (ProductViewHolder3) this.owner;
                Product listedProduct = (Product) this.item;
                int productViewType = ProductViewHolder3.viewType;
                b8.e_2.g(singleProductViewHolder, "this$0");
                b8.e_2.g(listedProduct, "$product");
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> onProductClick = singleProductViewHolder.onProductClick;
                if (onProductClick != null) {
                    onProductClick.invoke(listedProduct);
                    return;
                }
                return;
            // Missing-item choices forward the bound option; this listener changes no state
            // itself.
            case 10:
                MissingItemOptionViewHolder missingItemOptionViewHolder = (MissingItemOptionViewHolder) this.owner;
                MissingItemOption missingItemOption = (MissingItemOption) this.item;
                int optionViewType = MissingItemOptionViewHolder.viewType;
                b8.e_2.g(missingItemOptionViewHolder, "this$0");
                b8.e_2.g(missingItemOption, "$missingItemOption");
                kotlin.jvm.functions.Function1<MissingItemOption, kotlin.Unit> onOptionClick = missingItemOptionViewHolder.onOptionClick;
                if (onOptionClick != null) {
                    onOptionClick.invoke(missingItemOption);
                    return;
                }
                return;
            case 11:
                ProductViewHolder productViewHolder = (ProductViewHolder) this.owner;
                Mix mix = (Mix) this.item;
                int mixWidth = ProductViewHolder.DEFAULT_VIEW_TYPE;
                b8.e_2.g(productViewHolder, "this$0");
                b8.e_2.g(mix, "$mix");
                kotlin.jvm.functions.Function2<Mix, Integer, kotlin.Unit> onMixClick = productViewHolder.onMixClick;
                if (onMixClick != null) {
                    // A mix with more than one product reports the holder's current adapter
                    // position, otherwise 0; for example, a three-product mix at row 4 gives 4,
                    // and a one-product mix there gives 0.
                    onMixClick.invoke(mix, mix.getProducts().size() > 1 ? productViewHolder.getAdapterPosition() : 0);
                    return;
                }
                return;
            // The same forwarding as kind 9, but through this holder's onProductClick, which is
            // kept apart from its onMixClick.
            case 12:
                ProductViewHolder mixProductViewHolder = (ProductViewHolder) this.owner;
                Product mixProduct = (Product) this.item;
                int productWidth = ProductViewHolder.DEFAULT_VIEW_TYPE;
                b8.e_2.g(mixProductViewHolder, "this$0");
                b8.e_2.g(mixProduct, "$product");
                kotlin.jvm.functions.Function1<Product, kotlin.Unit> onMixProductClick = mixProductViewHolder.onProductClick;
                if (onMixProductClick != null) {
                    onMixProductClick.invoke(mixProduct);
                    return;
                }
                return;
            // Offer rows hand the OfferCRM to onOfferClick; unlike kind 2, nothing is launched
            // here.
            case 13:
                OfferViewHolder offerViewHolder = (OfferViewHolder) this.owner;
                OfferCRM clubOffer = (OfferCRM) this.item;
                int offerViewType = OfferViewHolder.viewType;
                b8.e_2.g(offerViewHolder, "this$0");
                b8.e_2.g(clubOffer, "$offerCRM");
                kotlin.jvm.functions.Function1<OfferCRM, kotlin.Unit> onOfferClick = offerViewHolder.onOfferClick;
                if (onOfferClick != null) {
                    onOfferClick.invoke(clubOffer);
                    return;
                }
                return;
            // Schedule rows pass their OperatingTime through onScheduleClick.
            case 14:
                ScheduleViewHolder scheduleViewHolder = (ScheduleViewHolder) this.owner;
                OperatingTime operatingTime = (OperatingTime) this.item;
                int scheduleViewType = ScheduleViewHolder.viewType;
                b8.e_2.g(scheduleViewHolder, "this$0");
                b8.e_2.g(operatingTime, "$operatingTime");
                kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onScheduleClick = scheduleViewHolder.onScheduleClick;
                if (onScheduleClick != null) {
                    onScheduleClick.invoke(operatingTime);
                    return;
                }
                return;
            // Payment type rows pass their PaymentType to onPaymentTypeClick; unlike kind 6, this
            // listener records no choice itself.
            case 15:
                PaymentTypeViewHolder paymentTypeViewHolder = (PaymentTypeViewHolder) this.owner;
                PaymentType paymentType = (PaymentType) this.item;
                int paymentTypeIndex = PaymentTypeViewHolder.defaultIndex;
                b8.e_2.g(paymentTypeViewHolder, "this$0");
                b8.e_2.g(paymentType, "$paymentType");
                kotlin.jvm.functions.Function1<PaymentType, kotlin.Unit> onPaymentTypeClick = paymentTypeViewHolder.onPaymentTypeClick;
                if (onPaymentTypeClick != null) {
                    onPaymentTypeClick.invoke(paymentType);
                    return;
                }
                return;
            // Handles kind 16 and any number without a case of its own; anything other than a
            // PrivacyMenuViewHolder owner with a PrivacyMenuItem item throws ClassCastException
            // here.
            default:
                PrivacyMenuViewHolder privacyMenuViewHolder = (PrivacyMenuViewHolder) this.owner;
                PrivacyMenuItem privacyMenuItem = (PrivacyMenuItem) this.item;
                int privacyViewType = PrivacyMenuViewHolder.viewType;
                b8.e_2.g(privacyMenuViewHolder, "this$0");
                b8.e_2.g(privacyMenuItem, "$privacyMenuItem");
                kotlin.jvm.functions.Function1<PrivacyMenuItem, kotlin.Unit> onPrivacyMenuClick = privacyMenuViewHolder.onPrivacyMenuClick;
                if (onPrivacyMenuClick != null) {
                    onPrivacyMenuClick.invoke(privacyMenuItem);
                    return;
                }
                return;
        }
    }
}
