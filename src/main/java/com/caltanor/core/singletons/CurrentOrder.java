/*
 * Keeps the checkout order being built as one shared object and stores it as JSON in a string
 * preference so it can be restored later. Companion.getInstance rebuilds the object from that
 * preference the first time it is needed, and uses a fresh order when nothing is stored or the
 * stored text cannot be read. Most setters write the whole object back through save(), so the
 * stored copy follows each change; the single-time setters and the app token setter change only
 * memory. The fee getters combine the delivery method, the payment type and the selected market,
 * which they may restore from a preference into CurrentSelection, to work out taxes and a fee
 * label. getCalculatedTotalPrice adds these to the cart total, and toJson builds the request body
 * from this state, the cart and the client profile.
 */
package com.caltanor.core.singletons;

import androidx.annotation.Keep;

import app.core2.CoreApplication;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;

import app.core.CrmOffers;
import app.core.CurrentSelection;
import app.core.PreferencesStore;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import json.JsonBuilder;

import kotlin.collections.MapsKt;

import caltanor.fgl.com.saovicente.R;

import org.json.JSONObject;

import app.cart.Cart;
import app.cart.ClientProfile;

import kotlin.Pair;

import app.util.DateUtils;

@Keep
public final class CurrentOrder {

    /**
     * The one Companion object; both the static getInstance and Kotlin callers go through it.
     */
    public static final Companion Companion = new Companion();
    /**
     * Null until the first getInstance call; clear() swaps in a new object.
     */
    private static CurrentOrder singleton;
    private int id;
    /**
     * Set to 1 by the constructor and sent as installment_number_of_parcels.
     */
    private int numberOfParcels;
    /**
     * The delivery window bounds are cleared whenever the delivery method changes, and toJson
     * overwrites them for methods that have a preparation time.
     */
    private String startDTime;
    private String endDTime;
    private String missingItemsOption;
    private Integer missingItemsOptionId;
    private double friendCampaignDiscount;
    private Integer friendCampaignId;
    private String friendCode;
    private double cash;
    /**
     * Null means "use the selected market's service tax", as getServiceTax shows.
     */
    private Double serviceTax;
    private String couponCode;
    private CustomBag customBag;
    private PaymentType paymentType;
    private DeliveryMethod deliveryMethod;
    private String antifraudSessionId;
    /**
     * Changed by its setter and by updateAppGeneratedToken without a save, so it reaches the
     * preference only when some later setter saves.
     */
    private String appGeneratedToken;
    private String clientId;
    /**
     * The only discount that getCalculatedTotalPrice subtracts.
     */
    private double totalDiscounts;
    private double totalPrice;
    private String orderNumber;

    private CurrentOrder() {
        this.numberOfParcels = 1;
    }

    /** Kotlin callers reach the singleton through this; Companion's name is taken by the class. */
    public static CurrentOrder getInstance() {
        return Companion.getInstance();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Synchronized, so two threads calling this for the first time cannot build two separate
         * instances. An empty preference gives a new order. Any exception while reading or parsing
         * the stored JSON also gives a new order instead of reaching the caller.
         */
        public final synchronized CurrentOrder getInstance() {
            if (CurrentOrder.singleton == null) {
                CurrentOrder currentOrder;
                try {
                    String json = CoreApplication.getDatabase().getStringPref("CURRENT_ORDER_JSON_V7");
                    currentOrder = json.length() > 0
                            ? new JsonBuilder().create().fromJson(json, CurrentOrder.class)
                            : new CurrentOrder();
                } catch (Exception e) {
                    currentOrder = new CurrentOrder();
                }
                // Cached here, so later calls skip the preference read even if the stored JSON
                // changes afterwards.
                CurrentOrder.singleton = currentOrder;
            }
            return CurrentOrder.singleton;
        }
    }

    public final void setCouponCode(String couponCode2) {
        this.couponCode = couponCode2;
        // Persists at once, like most setters, so the stored JSON always holds the latest coupon.
        save();
    }

    public final PaymentType getPaymentType() {
        return this.paymentType;
    }

    public final void setPaymentType(PaymentType paymentType2) {
        this.paymentType = paymentType2;
        save();
    }

    public final DeliveryMethod getDeliveryMethod() {
        return this.deliveryMethod;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(int id2) {
        this.id = id2;
        save();
    }

    public final void setDeliveryMethod(DeliveryMethod deliveryMethod2) {
        this.deliveryMethod = deliveryMethod2;
        // Clearing the window means a time slot chosen for the previous method is never kept with
        // the new one.
        this.startDTime = null;
        this.endDTime = null;
        save();
    }

    public final int getNumberOfParcels() {
        return this.numberOfParcels;
    }

    public final void setNumberOfParcels(int numberOfParcels2) {
        this.numberOfParcels = numberOfParcels2;
        save();
    }

    public final String getCouponCode() {
        return this.couponCode;
    }

    public final String getStartDTime() {
        return this.startDTime;
    }

    public final void setStartDTime(String startDTime2) {
        // Does not call save(), so this value is stored only when a later setter saves;
        // setDeliveryTimes sets both bounds and saves once.
        this.startDTime = startDTime2;
    }

    public final String getEndDTime() {
        return this.endDTime;
    }

    public final void setEndDTime(String endDTime2) {
        this.endDTime = endDTime2;
    }

    public final void setDeliveryTimes(String startDTime2, String endDTime2) {
        this.startDTime = startDTime2;
        this.endDTime = endDTime2;
        save();
    }

    public final void setServiceTax(Double serviceTax2) {
        this.serviceTax = serviceTax2;
        save();
    }

    public final Double getServiceTax() {
        // An explicit tax wins. For example, a null field and a market service tax of 2.5 return
        // 2.5, and with no market at all the result is null.
        Double d = this.serviceTax;
        if (d == null) {
            // Lazily restores the selected market from preferences
            Market cm = CurrentSelection.currentMarket;
            // Only runs when no market is cached. A market parsed here is cached in
            // CurrentSelection for other readers.
            if (cm == null) {
                try {
                    PreferencesStore preferences = CoreApplication.getDatabase();
                    if (preferences.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                        cm = new JsonBuilder().create().fromJson(preferences.getStringPref("CURRENT_MARKET_V7"), Market.class);
                        CurrentSelection.currentMarket = cm;
                    }
                } catch (Exception e) {
                    // The parse threw before cm was assigned, so cm is still null and the method
                    // returns null instead of throwing.
                    CurrentSelection.currentMarket = null;
                }
            }
            return cm != null ? Double.valueOf(cm.getServiceTax()) : null;
        }
        return d;
    }

    public final String getMissingItemsOption() {
        return this.missingItemsOption;
    }

    public final void setMissingItemsOption(String missingItemsOption2) {
        this.missingItemsOption = missingItemsOption2;
        save();
    }

    public final Integer getMissingItemsOptionId() {
        return this.missingItemsOptionId;
    }

    public final void setMissingItemsOptionId(Integer missingItemsOptionId2) {
        this.missingItemsOptionId = missingItemsOptionId2;
        save();
    }

    public final String getOrderNumber() {
        return this.orderNumber;
    }

    public final void setOrderNumber(String orderNumber2) {
        this.orderNumber = orderNumber2;
        save();
    }

    public final double getFriendCampaignDiscount() {
        return this.friendCampaignDiscount;
    }

    public final void setFriendCampaignDiscount(double friendCampaignDiscount2) {
        this.friendCampaignDiscount = friendCampaignDiscount2;
        save();
    }

    public final String getFriendCode() {
        return this.friendCode;
    }

    public final void setFriendCode(String friendCode2) {
        this.friendCode = friendCode2;
        save();
    }

    public final Integer getFriendCampaignId() {
        return this.friendCampaignId;
    }

    public final void setFriendCampaignId(Integer friendCampaignId2) {
        this.friendCampaignId = friendCampaignId2;
        save();
    }

    public final double getCash() {
        return this.cash;
    }

    public final void setCash(double cash2) {
        this.cash = cash2;
        save();
    }

    public final String getClientId() {
        return this.clientId;
    }

    public final void setClientId(String clientId2) {
        this.clientId = clientId2;
        save();
    }

    public final double getTotalPrice() {
        return this.totalPrice;
    }

    public final void setTotalPrice(double totalPrice2) {
        this.totalPrice = totalPrice2;
        save();
    }

    public final double getTotalDiscounts() {
        return this.totalDiscounts;
    }

    public final void setTotalDiscounts(double totalDiscounts2) {
        this.totalDiscounts = totalDiscounts2;
        save();
    }

    public final void setAntifraudSessionId(String antifraudSessionId2) {
        this.antifraudSessionId = antifraudSessionId2;
        save();
    }

    public final void setAppGeneratedToken(String appGeneratedToken2) {
        // Unlike most setters, this one does not persist.
        this.appGeneratedToken = appGeneratedToken2;
    }

    public final String getAntifraudSessionId() {
        return this.antifraudSessionId;
    }

    public final String getAppGeneratedToken() {
        return this.appGeneratedToken;
    }

    public final CustomBag getCustomBag() {
        return this.customBag;
    }

    public final void setCustomBag(CustomBag customBag2) {
        this.customBag = customBag2;
        save();
    }

    public final double getDeliveryTax() {
        // With no payment type, or one that is not paid online, the round-trip value wins over the
        // plain tax. An online payment uses only the plain tax. For example, roundTrip 10 and tax
        // 6 give 10 offline and 6 online. With no delivery method, or with the needed value null,
        // the result is 0.
        PaymentType paymentType2 = this.paymentType;
        if (paymentType2 == null || !paymentType2.isOnlinePayment()) {
            DeliveryMethod deliveryMethod2 = this.deliveryMethod;
            Double nullable = deliveryMethod2 != null ? deliveryMethod2.getRoundTrip() : null;
            if (nullable == null) {
                DeliveryMethod deliveryMethod3 = this.deliveryMethod;
                if (deliveryMethod3 == null) {
                    return 0.0d;
                }
                Double nullable2 = deliveryMethod3.getTax();
                if (nullable2 != null) {
                    return nullable2.doubleValue();
                }
                return 0.0d;
            } else {
                return nullable.doubleValue();
            }
        } else {
            DeliveryMethod deliveryMethod4 = this.deliveryMethod;
            if (deliveryMethod4 == null) {
                return 0.0d;
            }
            Double nullable3 = deliveryMethod4.getTax();
            if (nullable3 != null) {
                return nullable3.doubleValue();
            }
            return 0.0d;
        }
    }

    public final double getServicePlusDeliveryTaxes() {
        // A null service tax counts as 0. For example, a delivery tax of 6 plus a service tax of 2
        // gives 8.
        Double tax = getServiceTax();
        double taxValue = tax != null ? tax.doubleValue() : 0.0d;
        return getDeliveryTax() + taxValue;
    }

    public final String getDeliveryTaxLabel() {
        String networkFee;
        // Lazily restores the selected market from preferences
        Market cm = CurrentSelection.currentMarket;
        // Uses the same restore-and-cache step as getServiceTax, so either call may set
        // CurrentSelection.currentMarket first.
        if (cm == null) {
            try {
                PreferencesStore preferences = CoreApplication.getDatabase();
                if (preferences.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                    cm = new JsonBuilder().create().fromJson(preferences.getStringPref("CURRENT_MARKET_V7"), Market.class);
                    CurrentSelection.currentMarket = cm;
                }
            } catch (Exception e) {
                CurrentSelection.currentMarket = null;
            }
        }
        // Only a restored market with the summing flag takes this branch. When the delivery tax is
        // zero or less and the service tax is positive, the combined fee is labelled as a service
        // fee. For example, delivery 0 and service 3 give service_fee, while delivery 5 gives
        // delivery_fee or drivethru_fee.
        if (cm != null ? cm.getShouldSumServiceWithDeliveryTax() : false) {
            boolean serviceOnly = false;
            if (getDeliveryTax() <= 0.0d) {
                Double serviceTax2 = getServiceTax();
                serviceOnly = (serviceTax2 != null ? serviceTax2.doubleValue() : 0.0d) > 0.0d
                        && getServicePlusDeliveryTaxes() > 0.0d;
            }
            if (serviceOnly) {
                networkFee = CoreApplication.getAppContext().getString(R.string.service_fee);
            } else {
                DeliveryMethod deliveryMethod2 = this.deliveryMethod;
                if (deliveryMethod2 != null ? deliveryMethod2.isDrivethru() : false) {
                    networkFee = CoreApplication.getAppContext().getString(R.string.drivethru_fee);
                } else {
                    networkFee = CoreApplication.getAppContext().getString(R.string.delivery_fee);
                }
            }
            return networkFee;
        }
        // Without a market, or without the summing flag, only the drive-thru flag decides the
        // label, whatever the service tax is.
        DeliveryMethod deliveryMethod3 = this.deliveryMethod;
        if (deliveryMethod3 != null ? deliveryMethod3.isDrivethru() : false) {
            networkFee = CoreApplication.getAppContext().getString(R.string.drivethru_fee);
        } else {
            DeliveryMethod deliveryMethod5 = this.deliveryMethod;
            if (deliveryMethod5 != null) {
                deliveryMethod5.isDrivethru();
            }
            networkFee = CoreApplication.getAppContext().getString(R.string.delivery_fee);
        }
        return networkFee;
    }

    public final double getCalculatedTotalPrice() {
        // Example: cart 100, custom bag 0.5, taxes 8 and totalDiscounts 10 give 98.5. A missing
        // bag adds 0.
        double cartTotal = Cart.Companion.getInstance().getTotalPrice();
        CustomBag customBag2 = this.customBag;
        return (cartTotal + (customBag2 != null ? customBag2.getValue() : 0.0d) + getServicePlusDeliveryTaxes()) - this.totalDiscounts;
    }

    public final void updateAppGeneratedToken() {
        // A new random token on every call, held only in memory until some later save writes it.
        this.appGeneratedToken = UUID.randomUUID().toString();
    }

    public final void clear() {
        // The method is read before the reset so that it carries over into the new order.
        DeliveryMethod bop = this.deliveryMethod;
        // Wipes the stored JSON first. The setDeliveryMethod call below then saves the new object,
        // so the stored order holds defaults plus the kept delivery method.
        CoreApplication.getDatabase().setStringPref("CURRENT_ORDER_JSON_V7", "");
        // Code that kept a reference from an earlier getInstance call still holds the old object
        // with its old values.
        CurrentOrder.singleton = new CurrentOrder();
        CurrentOrder.singleton.setDeliveryMethod(bop);
    }

    public final void save() {
        try {
            // Serializes every field of this object, including the delivery window and token set
            // without a save. Any failure to serialize or store is swallowed, so callers are never
            // told the write failed.
            String json = new JsonBuilder().create().toJson(this);
            CoreApplication.getDatabase().setStringPref("CURRENT_ORDER_JSON_V7", json);
        } catch (Exception e) {
        }
    }

    public final JSONObject toJson() {
        boolean isQuickOrder;
        // The cart items and the client data are read at call time from their own singletons, so
        // they reflect those objects, not anything stored here.
        List cartArray = Cart.Companion.getInstance().getDetailedItems();
        Map clientData = ClientProfile.Companion.getInstance().toMap();
        DeliveryMethod deliveryMethod2 = this.deliveryMethod;
        String str = "";
        // A delivery method with a preparation time marks the order as express, and the window is
        // refilled from the method's next time formatted for the API. Both bounds become "" when
        // there is no next time. These overwrites change the fields in memory but are not saved
        // here.
        if ((deliveryMethod2 != null ? deliveryMethod2.getPreparationTime() : null) != null) {
            DeliveryMethod deliveryMethod3 = this.deliveryMethod;
            String asString;
            Date nextTime;
            if (deliveryMethod3 != null && (nextTime = deliveryMethod3.getNextTime()) != null) {
                asString = DateUtils.formatApiDateTime(nextTime);
            } else {
                asString = "";
            }
            this.startDTime = asString;
            DeliveryMethod deliveryMethod4 = this.deliveryMethod;
            String endString;
            Date nextEndTime;
            if (deliveryMethod4 != null && (nextEndTime = deliveryMethod4.getNextTime()) != null) {
                endString = DateUtils.formatApiDateTime(nextEndTime);
            } else {
                endString = "";
            }
            this.endDTime = endString;
            isQuickOrder = true;
        } else {
            isQuickOrder = false;
        }
        // The body has two top-level keys, cpf taken from CrmOffers and an order map with 24
        // entries.
        Pair[] root = new Pair[2];
        root[0] = new Pair<>("cpf", CrmOffers.cpf);
        Pair[] order = new Pair[24];
        order[0] = new Pair<>("antifraud_session_id", this.antifraudSessionId);
        order[1] = new Pair<>("client_attributes", clientData);
        order[2] = new Pair<>("deliver_start_time", this.startDTime);
        order[3] = new Pair<>("deliver_end_time", this.endDTime);
        order[4] = new Pair<>("missing_items_option", this.missingItemsOption);
        order[5] = new Pair<>("installment_number_of_parcels", Integer.valueOf(this.numberOfParcels));
        order[6] = new Pair<>("originator", Integer.valueOf(1));
        DeliveryMethod deliveryMethod5 = this.deliveryMethod;
        if (deliveryMethod5 != null) {
            String calculationMethod = deliveryMethod5.getCalculationMethod();
            if (calculationMethod != null) {
                str = calculationMethod;
            }
        }
        // Sends "" when there is no delivery method or no calculation method.
        order[7] = new Pair<>("delivery_tax_calculation_method", str);
        order[8] = new Pair<>("app_generated_token", this.appGeneratedToken);
        order[9] = new Pair<>("express", Boolean.valueOf(isQuickOrder));
        order[10] = new Pair<>("friend_campaign_id", this.friendCampaignId);
        // Goes through getDeliveryTax, so the amount sent depends on whether the payment type is
        // online.
        order[11] = new Pair<>("delivery_tax", Double.valueOf(getDeliveryTax()));
        order[12] = new Pair<>("friend_campaign_discount", Double.valueOf(this.friendCampaignDiscount));
        order[13] = new Pair<>("friend_code", this.friendCode);
        DeliveryMethod deliveryMethod6 = this.deliveryMethod;
        // Null when no delivery method is chosen, and the same holds for delivery_type when the
        // method has no type.
        order[14] = new Pair<>("delivery_method_id", deliveryMethod6 != null ? Integer.valueOf(deliveryMethod6.getId()) : null);
        DeliveryMethod deliveryMethod7 = this.deliveryMethod;
        String codename;
        DeliveryType type;
        if (deliveryMethod7 != null && (type = deliveryMethod7.getType()) != null) {
            codename = type.getCodename();
        } else {
            codename = null;
        }
        order[15] = new Pair<>("delivery_type", codename);
        PaymentType paymentType2 = this.paymentType;
        order[16] = new Pair<>("payment_type_id", paymentType2 != null ? Integer.valueOf(paymentType2.getId()) : null);
        order[17] = new Pair<>("cash", Double.valueOf(this.cash));
        // May be null when neither this order nor a restored market gives a service tax.
        order[18] = new Pair<>("service_tax", getServiceTax());
        order[19] = new Pair<>("order_items_attributes", cartArray);
        order[20] = new Pair<>("coupon_code", this.couponCode);
        CustomBag customBag2 = this.customBag;
        // The three custom bag entries are null when no custom bag is set.
        order[21] = new Pair<>("custom_bag_id", customBag2 != null ? Integer.valueOf(customBag2.getId()) : null);
        CustomBag customBag3 = this.customBag;
        order[22] = new Pair<>("custom_bag_value", customBag3 != null ? Double.valueOf(customBag3.getCustomBagsValue()) : null);
        CustomBag customBag4 = this.customBag;
        order[23] = new Pair<>("custom_bag_amount", customBag4 != null ? Double.valueOf(customBag4.getBagsQuantity()) : null);
        // mapOf on the pair arrays keeps the entries in the order they were added before they are
        // wrapped into the JSONObject.
        root[1] = new Pair<>("order", MapsKt.mapOf(order));
        return new JSONObject(MapsKt.mapOf(root));
    }
}
