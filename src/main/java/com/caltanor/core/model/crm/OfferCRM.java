/*
 * Display model for one CRM offer, built from either of two source offer types and kept
 * Serializable. Each constructor copies and converts source fields: prices and limits are read
 * straight across, the end date becomes a dd/MM/yyyy string, and the image is a URL built from the
 * configured server URL, the barcode and the market id. The first constructor also counts the days
 * to the end date, derives the bulk flag and keeps the source object; the second leaves those
 * fields at their defaults. Both constructors catch any exception, so a failure partway leaves
 * every later field at its Java default.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import strings.StringExtensions;

/**
 * CRM offer model.
 */
@Keep
public final class OfferCRM implements Serializable {

    @SerializedName("offerCRMPropz")
    private OfferCRMPropz offerCRMPropz;

    public OfferCRMPropz getOfferCRMPropz() {
        return offerCRMPropz;
    }

    @SerializedName("imageCMR")
    private String imageCMR;

    @SerializedName("priceCRM")
    private double priceCRM;

    @SerializedName("originalPrice")
    private double originalPrice;

    public double getPriceCRM() {
        return this.priceCRM;
    }

    public double getOriginalPrice() {
        return this.originalPrice;
    }

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("description")
    private String description;

    @SerializedName("endDate")
    private String endDate;

    @SerializedName("amountLimit")
    private int amountLimit;

    @SerializedName("type")
    private String type;

    @SerializedName("remainingDays")
    private int remainingDays;

    @SerializedName("minAmount")
    private int minAmount;

    @SerializedName("activated")
    private boolean isActivated;

    @SerializedName("offerTitle")
    private String offerTitle;

    @SerializedName("isBulk")
    private boolean isBulk;


    @SerializedName("unitName")
    private String unitName;

    private boolean isUserExclusive;

    public boolean isUserExclusive() {
        return this.isUserExclusive;
    }

    public void setUserExclusive(boolean isUserExclusive) {
        this.isUserExclusive = isUserExclusive;
    }

    private String id;

    public String getId() {
        return this.id;
    }

    public String getImageCMR() {
        return this.imageCMR;
    }

    public String getBarcode() {
        return this.barcode;
    }

    public String getDescription() {
        return this.description;
    }

    public String getEndDate() {
        return this.endDate;
    }

    public int getAmountLimit() {
        return this.amountLimit;
    }

    public String getType() {
        return this.type;
    }

    public int getRemainingDays() {
        return this.remainingDays;
    }

    public int getMinAmount() {
        return this.minAmount;
    }

    public boolean isActivated() {
        return this.isActivated;
    }

    public String getOfferTitle() {
        return this.offerTitle;
    }

    public boolean isBulk() {
        return this.isBulk;
    }

    public String getUnitName() {
        return this.unitName;
    }

    /**
     * Counts whole days between the given date and now, truncated toward zero and then made
     * positive. An end date 2.5 days ahead gives 216,000,000 / 86,400,000 = 2, and one 3 days past
     * gives abs(-3) = 3. A null date gives 0.
     */
    private int calcRemainingDays(Date date) {
        Date now = new Date();
        if (date == null) {
            return 0;
        }
        // 86400000 milliseconds per day
        return (int) Math.abs((date.getTime() - now.getTime()) / 86400000);
    }

    /**
     * Formats with the pattern dd/MM/yyyy in a pt-BR locale and the default time zone; a null date
     * gives an empty string. A new SimpleDateFormat is built on each call because that class keeps
     * internal state between uses.
     */
    private String parseDate(Date date) {
        String format = "dd/MM/yyyy";
        DateFormat dateFormat = new SimpleDateFormat(format, new Locale("pt", "br"));
        if (date == null) {
            return "";
        }
        String formatted = dateFormat.format(date);
        return formatted;
    }

    /**
     * Reads the config through the ConfigStore instance, so that config must be set before
     * construction. A null offerCRMPropz throws at the first getDetails call, and the catch
     * absorbs it, leaving every field at its default.
     */
    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive) {
        try {
            CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
            // With no details or no EAN, the bar_code parameter is left empty, giving
            // "...?bar_code=&market_id=" followed by the market id.
            String imageUrl = config.serverUrl + "/apicrm/v1/items/images?bar_code=" + (offerCRMPropz.getDetails() != null && offerCRMPropz.getDetails().getEan() != null ? offerCRMPropz.getDetails().getEan() : "") + "&market_id=" + ConfigStore.Companion.getInstance().config.marketId;
            this.id = offerCRMPropz.getProductId();
            this.imageCMR = imageUrl;
            // Price, original price and minimum quantity come only from offerProduct1; when it is
            // missing, each of them is 0.
            this.priceCRM = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getFinalPrice() : 0.0d;
            this.originalPrice = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getOriginalPrice() : 0.0d;
            this.barcode = offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getEan() : null;
            this.description = offerCRMPropz.getDescription();
            this.endDate = parseDate(offerCRMPropz.getEndDate());
            this.remainingDays = calcRemainingDays(offerCRMPropz.getEndDate());
            // amountLimit takes the remaining redeem count here, while the second constructor uses
            // the per-client maximum.
            this.amountLimit = offerCRMPropz.getRemainingRedeemQuantity();
            this.minAmount = offerCRMPropz.getOfferProduct1() != null ? offerCRMPropz.getOfferProduct1().getMinQuantity() : 0;
            this.isActivated = offerCRMPropz.isActive();
            this.offerTitle = offerCRMPropz.getName();
            // True when the unit value is 0 or below, and a missing details object counts as unit
            // 0. Unit 0 or no details gives true; unit 1 gives false.
            this.isBulk = (offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getUnit() : 0) <= 0;
            this.unitName = offerCRMPropz.getDetails() != null ? offerCRMPropz.getDetails().getUnitName() : null;
            this.isUserExclusive = isUserExclusive;
            this.offerCRMPropz = offerCRMPropz;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Kotlin default-argument constructor: bit 2 of the mask selects the default for isUserExclusive
    public OfferCRM(OfferCRMPropz offerCRMPropz, boolean isUserExclusive, int defaultsMask, DefaultConstructorMarker marker) {
        this(offerCRMPropz, (defaultsMask & 2) != 0 ? false : isUserExclusive);
    }

    /**
     * Sets type, which the first constructor leaves unset. It leaves remainingDays, minAmount,
     * isActivated, offerTitle, isBulk, unitName, isUserExclusive and offerCRMPropz at their
     * defaults, so getOfferCRMPropz returns null for offers built here.
     */
    public OfferCRM(OfferCRMMercafacil offerCRMMercafacil) {
        try {
            String ean = offerCRMMercafacil.getEan();
            CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
            String serverUrl = config.serverUrl;
            // String.valueOf turns a null EAN into the text "null", so the fallback URL then
            // carries bar_code=null.
            String eanText = String.valueOf(ean);
            CaltanorCoreConfig marketConfig = ConfigStore.Companion.getInstance().config;
            String imageUrl = serverUrl + "/apicrm/v1/items/images?bar_code=" + eanText + "&market_id=" + marketConfig.marketId;
            String image = offerCRMMercafacil.getImage();
            // Falls back to the image endpoint when the offer has no usable image
            boolean isNullOrEmpty = image == null || image.equals("null")
                    || StringExtensions.trim(image).toString().length() == 0;
            this.id = offerCRMMercafacil.getSku();
            this.imageCMR = isNullOrEmpty ? imageUrl : image;
            this.priceCRM = offerCRMMercafacil.getNewValue();
            this.originalPrice = offerCRMMercafacil.getOriginalValue();
            this.barcode = offerCRMMercafacil.getEan();
            this.description = offerCRMMercafacil.getDesc();
            this.endDate = parseDate(offerCRMMercafacil.getEndDate());
            // The cast narrows the returned number to int.
            this.amountLimit = (int) offerCRMMercafacil.getMaximumPerClient();
            this.type = offerCRMMercafacil.getType();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
