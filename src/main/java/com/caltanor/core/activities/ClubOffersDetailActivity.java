/*
 * Fills one detail screen from the CHOSEN_OFFER extra, which is either an OfferCRM or a Product;
 * any other value closes the screen. Both paths end in show(), which sets the title, picture,
 * description and price. show() also works out the discount that decides whether the
 * struck-through old price appears. An offer also lists its end date, minimum and limit, and both
 * kinds give the buy button a PaymentTypeClickListener built with the item shown.
 */
package com.caltanor.core.activities;

import android.graphics.Paint;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMPropz;
import com.caltanor.core.model.crm.OfferProduct;
import com.caltanor.core.products.model.Product;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.auth.helpers.PaymentTypeClickListener;
import caltanor.fgl.com.saovicente.R;
import formatting.PriceFormatter;

/**
 * One club offer, or one club product, in full (the CHOSEN_OFFER extra): picture, prices, discount
 * and the offer's terms. Comprar opens the product in the store by its barcode.
 */
public final class ClubOffersDetailActivity extends BaseActivity {
    public static final int CLASS_INIT = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.club_offers_detail_activity);
        // A missing extra is null, fails both instanceof tests and so also finishes the screen.
        Serializable chosen = getIntent().getSerializableExtra("CHOSEN_OFFER");
        if (chosen instanceof OfferCRM) {
            showOffer((OfferCRM) chosen);
        } else if (chosen instanceof Product) {
            showProduct((Product) chosen);
        } else {
            finish();
        }
    }

    private void showOffer(OfferCRM offer) {
        // A Propz offer is priced by its first offer product, any other by the club price.
        double price = offer.getPriceCRM();
        OfferCRMPropz propz = offer.getOfferCRMPropz();
        OfferProduct offerProduct = propz != null ? propz.getOfferProduct1() : null;
        // No Propz data or no first offer product keeps the club price.
        if (offerProduct != null) {
            price = offerProduct.getFinalPrice();
        }
        show(offer.getImageCMR(), offer.getDescription(), offer.getOriginalPrice(), price);
        List<String> info = new ArrayList<>();
        if (offer.getEndDate() != null && offer.getEndDate().length() > 0) {
            info.add(getString(R.string.scr_crm_offer_valid_until, offer.getEndDate()));
        }
        // A minimum of one adds nothing to the terms, so only two or more is listed.
        if (offer.getMinAmount() > 1) {
            info.add(getString(R.string.scr_crm_offer_min_amount, offer.getMinAmount()));
        }
        // Zero or less is taken as no limit and not listed; the terms then show one per line, with
        // empty text when none apply.
        if (offer.getAmountLimit() > 0) {
            info.add(getString(R.string.scr_crm_offer_limit, offer.getAmountLimit()));
        }
        ((TextView) findViewById(R.id.offerInfoTextView)).setText(String.join("\n", info));
        findViewById(R.id.buyOnlineButton).setOnClickListener(new PaymentTypeClickListener(this, offer));
    }

    private void showProduct(Product product) {
        show(product.getImageUrl(), product.getDescription(), product.getOriginalPrice(), product.getPrice());
        ((TextView) findViewById(R.id.offerInfoTextView)).setText(product.getPromotionDescription());
        findViewById(R.id.buyOnlineButton).setOnClickListener(new PaymentTypeClickListener(this, product));
    }

    private void show(String imageUrl, String description, double originalPrice, double price) {
        setTitle(description);
        // The no_photo image shows until the picture loads.
        Glide.with(this).load(imageUrl).placeholder(R.drawable.no_photo).into((ImageView) findViewById(R.id.offerImageView));
        ((TextView) findViewById(R.id.offerDescriptionTextView)).setText(description);
        ((TextView) findViewById(R.id.offerPriceTextView)).setText(getString(R.string.scr_crm_offer_price, PriceFormatter.format(price)));
        TextView originalPriceView = findViewById(R.id.originalPriceTextView);
        TextView discountView = findViewById(R.id.discountAmountTextView);
        // Discount in percent of the original price; none hides the old price (8 is View.GONE).
        int discount = originalPrice > 0 ? (int) ((1 - price / originalPrice) * 100.0D) : 0;
        // For example, 10.00 down to 7.49 gives (1 - 0.749) * 100 = 25.1, cut to 25. An original
        // price of 0 skips the division, and a price above the original gives a negative value;
        // both hide the labels.
        if (discount <= 0) {
            originalPriceView.setVisibility(8);
            discountView.setVisibility(8);
        } else {
            originalPriceView.setText(getString(R.string.scr_crm_offer_original_price, PriceFormatter.format(originalPrice)));
            // ORs the flag in so the view's other paint flags stay.
            originalPriceView.setPaintFlags(originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            discountView.setText(getString(R.string.scr_crm_offer_discount, discount));
        }
    }
}
