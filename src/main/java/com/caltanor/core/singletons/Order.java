/*
 * Holds the in-progress checkout order as one process-wide instance, keeps a JSON copy of it in
 * the preference key "CURRENT_ORDER_JSON_V7", and builds the request body used to submit it. Most
 * setters write the field and then call save(), which serializes the whole object, so the stored
 * copy tracks each change. The fee getters combine the order's delivery method and payment type
 * with the current market, which is read from CurrentSelection or, when that is empty, parsed from
 * the "CURRENT_MARKET_V7" preference and cached back into CurrentSelection. toJson() also pulls
 * the cart's detailed items, the client profile map and the CRM cpf, so those singletons must be
 * ready before it is called.
 */
package com.caltanor.core.singletons;

import android.content.Context;

import androidx.annotation.Keep;

import app.core2.CoreApplication;

import app.cart.Cart;
import app.cart.ClientProfile;

import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import json.JsonParser;

import kotlin.collections.MapsKt;

import markers.DefaultConstructorMarker;

import caltanor.fgl.com.saovicente.R;

import org.json.JSONObject;

import app.core.CrmOffers;
import app.core.CurrentSelection;
import app.core.PreferencesStore;

import kotlin.Pair;

import app.util.DateUtils;

@Keep
public final class Order {

   /**
    * Holder object with no members of its own; its constructor ignores the marker argument.
    */
   public static final OrderCompanion Companion = new OrderCompanion(null);
   /**
    * The shared order; code outside reaches it only through the two access$ accessors below, and
    * clear() replaces it with a fresh instance.
    */
   private static Order singleton;
   /**
    * Sent as "antifraud_session_id" in toJson(); setting it persists the order.
    */
   private String antifraudSessionId;
   /**
    * Per-submission token; neither its setter nor updateAppGeneratedToken() calls save(), so it
    * reaches storage only when some other call saves the order.
    */
   private String appGeneratedToken;
   private double cash;
   private String clientId;
   private String couponCode;
   private CustomBag customBag;
   private DeliveryMethod deliveryMethod;
   private String endDTime;
   private double friendCampaignDiscount;
   private Integer friendCampaignId;
   private String friendCode;
   private int id;
   /**
    * Free-text missing-items choice sent as "missing_items_option"; missingItemsOptionId is stored
    * and persisted but not included in toJson().
    */
   private String missingItemsOption;
   private Integer missingItemsOptionId;
   /**
    * Starts at 0 rather than null, so a new order sends a preference of 0 until one is chosen.
    */
   private Integer missingItemsPreference;
   /**
    * Installment count, starting at 1 so a new order is sent as a single payment.
    */
   private int numberOfParcels;
   private String orderNumber;
   private PaymentType paymentType;
   /**
    * Explicit service fee for this order; null means getServiceTax() falls back to the current
    * market's fee.
    */
   private Double serviceTax;
   /**
    * API-formatted delivery window start; cleared when the delivery method changes and overwritten
    * by toJson() for methods with a preparation time.
    */
   private String startDTime;
   private double totalDiscounts;
   private double totalPrice;


   /**
    * Defaults here are the only initial values; every other field starts at null, zero or false.
    */
   private Order() {
      this.missingItemsPreference = 0;
      this.numberOfParcels = 1;
   }

   /**
    * Public constructor taking a marker argument it ignores; it just applies the private
    * constructor's defaults.
    */
   public Order(DefaultConstructorMarker marker) {
      this();
   }

   public static final Order access$getSingleton$cp() {
      return singleton;
   }

   public static final void access$setSingleton$cp(Order singleton) {
      Order.singleton = singleton;
   }

   /**
    * Keeps the current delivery method across the reset, so the user's chosen method survives
    * clearing the order.
    */
   public final void clear() {
      DeliveryMethod _dm = this.deliveryMethod;
      CoreApplication coreApplication = CoreApplication.Companion;
      // The empty string is only momentary: setDeliveryMethod() on the new instance calls save(),
      // so the key ends up holding the fresh order with its defaults and the kept delivery method.
      CoreApplication.getDatabase().setStringPref("CURRENT_ORDER_JSON_V7", "");
      singleton = new Order();
      singleton.setDeliveryMethod(_dm);
   }

   public static void getMissingItemsPreference$annotations() {
   }

   /**
    * Picks the label for the fee line. When the market sums service with delivery and there is no
    * delivery fee but a positive service fee, it reads "service fee"; otherwise it reads the
    * drive-thru or delivery fee label. Example: deliveryTax 0.0 and serviceTax 2.5 give
    * servicePlusDeliveryTaxes 2.5, so the service-fee string is used; a deliveryTax of 5.0 gives
    * the delivery or drive-thru label instead.
    */
   public final String getDeliveryTaxLabel() {
      String deliveryTaxLabel;
      String resString;
      String expression;

      Market currentMarket = CurrentSelection.currentMarket;
      Market market = currentMarket == null ? null : currentMarket;
      // Lazy market load: an empty preference leaves the market null, and a stored value is parsed
      // and cached into CurrentSelection for later calls.
      if (currentMarket == null) {
         market = null;
         try {
            CoreApplication coreApplication = CoreApplication.Companion;
            PreferencesStore _db = CoreApplication.getDatabase();
            if (_db.getStringPref("CURRENT_MARKET_V7").length() == 0) {
               market = CurrentSelection.currentMarket;
            } else {
               Market.Companion marketCompanion = Market.Companion;
               String _jp = _db.getStringPref("CURRENT_MARKET_V7");
               Intrinsics.checkNotNullParameter(_jp, "jp");
               CurrentSelection.currentMarket = new JsonParser().create().fromJson(_jp, Market.class);
               market = CurrentSelection.currentMarket;
            }
         } catch (Exception e) {
            CurrentSelection.currentMarket = null;
            market = CurrentSelection.currentMarket;
         }
      }

      // A missing market counts as not summing service with delivery, which sends control to the
      // plain delivery or drive-thru choice below.
      if (market == null ? false : market.getShouldSumServiceWithDeliveryTax()) {
         CoreApplication coreApplication;
         boolean serviceFeeOnly = false;
         // The service-fee label is considered only when the delivery fee is zero or negative; any
         // positive delivery fee keeps the delivery wording.
         if (this.getDeliveryTax() <= 0.0) {
            Double serviceTax = this.getServiceTax();
            serviceFeeOnly = (serviceTax == null ? 0.0 : (double)serviceTax) > 0.0 && this.getServicePlusDeliveryTaxes() > 0.0;
         }

         if (serviceFeeOnly) {
            coreApplication = CoreApplication.Companion;
            deliveryTaxLabel = CoreApplication.getAppContext().getString(R.string.service_fee);
         } else {
            DeliveryMethod deliveryMethod = this.deliveryMethod;
            boolean isDrivethru = deliveryMethod == null ? false : deliveryMethod.isDrivethru();
            coreApplication = CoreApplication.Companion;
            Context context = CoreApplication.getAppContext();
            if (!isDrivethru) {
               resString = context.getString(R.string.delivery_fee);
            } else {
               resString = context.getString(R.string.drivethru_fee);
            }

            deliveryTaxLabel = resString;
         }

         // This text is only the message handed to the null check on the label below and has no
         // effect on which label is chosen.
         expression = "{\n                when {\n                    deliveryTax <= 0 && (serviceTax ?: 0.0) > 0 && servicePlusDeliveryTaxes > 0 ->\n                        CoreApplication.getAppContext().getString(R.string.service_fee)\n                    else -> {\n                        if (deliveryMethod?.isDrivethru == true) {\n                            CoreApplication.getAppContext().getString(R.string.drivethru_fee)\n                        } else {\n                            CoreApplication.getAppContext().getString(R.string.delivery_fee)\n                        }\n                    }\n                }\n            }";
      } else {
         DeliveryMethod deliveryMethod = this.deliveryMethod;
         boolean isDrivethru = deliveryMethod == null ? false : deliveryMethod.isDrivethru();
         CoreApplication coreApplication;
         if (isDrivethru) {
            coreApplication = CoreApplication.Companion;
            deliveryTaxLabel = CoreApplication.getAppContext().getString(R.string.drivethru_fee);
         } else {
            DeliveryMethod currentMethod = this.deliveryMethod;
            if (currentMethod != null) {
               currentMethod.isDrivethru();
            }

            coreApplication = CoreApplication.Companion;
            deliveryTaxLabel = CoreApplication.getAppContext().getString(R.string.delivery_fee);
         }

         expression = "{\n                when {\n                    deliveryMethod?.isDrivethru == true ->\n                        CoreApplication.getAppContext().getString(R.string.drivethru_fee)\n\n                    deliveryMethod?.isDrivethru != true ->\n                        CoreApplication.getAppContext().getString(R.string.delivery_fee)\n                    else -> CoreApplication.getAppContext().getString(R.string.delivery_fee)\n\n                }\n            }";
      }

      // Rejects a null label from the resource lookup, using the expression text above as its
      // message.
      Intrinsics.checkNotNullExpressionValue(deliveryTaxLabel, expression);
      return deliveryTaxLabel;
   }

   public final String getAntifraudSessionId() {
      return this.antifraudSessionId;
   }

   public final String getAppGeneratedToken() {
      return this.appGeneratedToken;
   }

   public final double getCash() {
      return this.cash;
   }

   public final String getClientId() {
      return this.clientId;
   }

   public final String getCouponCode() {
      return this.couponCode;
   }

   public final CustomBag getCustomBag() {
      return this.customBag;
   }

   public final DeliveryMethod getDeliveryMethod() {
      return this.deliveryMethod;
   }

   // Online payments use the plain tax; otherwise the round-trip tax is preferred, falling back to the plain tax.
   public final double getDeliveryTax() {
      // Example: roundTrip 10.0 and tax 7.0 give 7.0 for an online payment and 10.0 otherwise;
      // with roundTrip null the result is 7.0 in both cases; no delivery method, or a null tax on
      // the path taken, gives 0.0.
      PaymentType paymentType = this.paymentType;
      boolean isOnlinePayment = paymentType != null && paymentType.isOnlinePayment();
      double result = 0.0;
      DeliveryMethod deliveryMethod = this.deliveryMethod;
      if (isOnlinePayment) {
         if (deliveryMethod != null) {
            Double tax = deliveryMethod.getTax();
            if (tax != null) {
               result = tax;
            }
         }

         return result;
      }

      Double tax = deliveryMethod == null ? null : deliveryMethod.getRoundTrip();
      if (tax == null) {
         DeliveryMethod currentMethod = this.deliveryMethod;
         if (currentMethod == null) {
            return result;
         }

         tax = currentMethod.getTax();
         if (tax == null) {
            return result;
         }
      }

      result = tax;
      return result;
   }

   public final String getEndDTime() {
      return this.endDTime;
   }

   public final double getFriendCampaignDiscount() {
      return this.friendCampaignDiscount;
   }

   public final Integer getFriendCampaignId() {
      return this.friendCampaignId;
   }

   public final String getFriendCode() {
      return this.friendCode;
   }

   public final int getId() {
      return this.id;
   }

   public final String getMissingItemsOption() {
      return this.missingItemsOption;
   }

   public final Integer getMissingItemsOptionId() {
      return this.missingItemsOptionId;
   }

   public final Integer getMissingItemsPreference() {
      return this.missingItemsPreference;
   }

   public final int getNumberOfParcels() {
      return this.numberOfParcels;
   }

   public final String getOrderNumber() {
      return this.orderNumber;
   }

   public final PaymentType getPaymentType() {
      return this.paymentType;
   }

   /**
    * A null service fee counts as 0.0, so the result is the delivery fee alone when neither the
    * order nor the market has a service fee.
    */
   public final double getServicePlusDeliveryTaxes() {
      Double serviceTax = this.getServiceTax();
      return (serviceTax == null ? 0.0 : (double)serviceTax) + this.getDeliveryTax();
   }

   /**
    * Returns the order's own service fee when set; otherwise the current market's fee, loading the
    * market from preferences as getDeliveryTaxLabel() does, or null when no market can be found.
    * Calling setServiceTax(null) brings back the market fallback.
    */
   public final Double getServiceTax() {
      if (this.serviceTax == null) {
         Market currentMarket = CurrentSelection.currentMarket;
         if (currentMarket == null) {
            try {
               CoreApplication coreApplication = CoreApplication.Companion;
               PreferencesStore _db = CoreApplication.getDatabase();
               // Unlike the label getter, an empty preference here gives null directly without
               // reading CurrentSelection again.
               if (_db.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                  currentMarket = null;
               } else {
                  Market.Companion marketCompanion = Market.Companion;
                  String _jp = _db.getStringPref("CURRENT_MARKET_V7");
                  Intrinsics.checkNotNullParameter(_jp, "jp");
                  currentMarket = new JsonParser().create().fromJson(_jp, Market.class);
                  CurrentSelection.currentMarket = currentMarket;
               }
            } catch (Exception e) {
               CurrentSelection.currentMarket = null;
               currentMarket = CurrentSelection.currentMarket;
            }
         }

         return currentMarket != null ? Double.valueOf(currentMarket.getServiceTax()) : null;
      }

      return this.serviceTax;
   }

   public final String getStartDTime() {
      return this.startDTime;
   }

   public final double getTotalDiscounts() {
      return this.totalDiscounts;
   }

   public final double getTotalPrice() {
      return this.totalPrice;
   }

   /**
    * Serializes every field of this instance, so values set through non-saving setters are stored
    * too once this runs.
    */
   public final void save() {
      String json = (new JsonParser()).create().toJson(this);
      CoreApplication coreApplication = CoreApplication.Companion;
      CoreApplication.getDatabase().setStringPref("CURRENT_ORDER_JSON_V7", json);
   }

   public final void setAntifraudSessionId(String antifraudSessionId) {
      this.antifraudSessionId = antifraudSessionId;
      this.save();
   }

   public final void setAppGeneratedToken(String appGeneratedToken) {
      // Does not save, unlike most setters.
      this.appGeneratedToken = appGeneratedToken;
   }

   public final void setCash(double cash) {
      this.cash = cash;
      this.save();
   }

   public final void setClientId(String clientId) {
      this.clientId = clientId;
      this.save();
   }

   public final void setCouponCode(String couponCode) {
      this.couponCode = couponCode;
      this.save();
   }

   public final void setCustomBag(CustomBag customBag) {
      this.customBag = customBag;
      this.save();
   }

   /**
    * A new method invalidates the chosen delivery window, so both times are cleared before saving.
    */
   public final void setDeliveryMethod(DeliveryMethod deliveryMethod) {
      this.deliveryMethod = deliveryMethod;
      this.startDTime = null;
      this.endDTime = null;
      this.save();
   }

   /**
    * Rejects null for either time; use the individual setters to clear them.
    */
   public final void setDeliveryTimes(String startDTime, String endDTime) {
      Intrinsics.checkNotNullParameter(startDTime, "startDTime");
      Intrinsics.checkNotNullParameter(endDTime, "endDTime");
      this.startDTime = startDTime;
      this.endDTime = endDTime;
      this.save();
   }

   /**
    * Does not save; setStartDTime below behaves the same way.
    */
   public final void setEndDTime(String endDTime) {
      this.endDTime = endDTime;
   }

   public final void setFriendCampaignDiscount(double friendCampaignDiscount) {
      this.friendCampaignDiscount = friendCampaignDiscount;
      this.save();
   }

   public final void setFriendCampaignId(Integer friendCampaignId) {
      this.friendCampaignId = friendCampaignId;
      this.save();
   }

   public final void setFriendCode(String friendCode) {
      this.friendCode = friendCode;
      this.save();
   }

   public final void setId(int id) {
      this.id = id;
      this.save();
   }

   public final void setMissingItemsOption(String missingItemsOption) {
      this.missingItemsOption = missingItemsOption;
      this.save();
   }

   public final void setMissingItemsOptionId(Integer missingItemsOptionId) {
      this.missingItemsOptionId = missingItemsOptionId;
      this.save();
   }

   public final void setMissingItemsPreference(Integer missingItemsPreference) {
      this.missingItemsPreference = missingItemsPreference;
      this.save();
   }

   public final void setNumberOfParcels(int numberOfParcels) {
      this.numberOfParcels = numberOfParcels;
      this.save();
   }

   public final void setOrderNumber(String orderNumber) {
      this.orderNumber = orderNumber;
      this.save();
   }

   public final void setPaymentType(PaymentType paymentType) {
      this.paymentType = paymentType;
      this.save();
   }

   public final void setServiceTax(Double serviceTax) {
      this.serviceTax = serviceTax;
      this.save();
   }

   public final void setStartDTime(String startDTime) {
      this.startDTime = startDTime;
   }

   public final void setTotalDiscounts(double totalDiscounts) {
      this.totalDiscounts = totalDiscounts;
      this.save();
   }

   public final void setTotalPrice(double totalPrice) {
      this.totalPrice = totalPrice;
      this.save();
   }

   /**
    * Builds the submission body: a top-level "cpf" and an "order" map. It has a side effect: for a
    * delivery method with a preparation time, both window times are overwritten in memory, without
    * saving, with the method's next time formatted for the API, or "" when there is none, so start
    * and end come out equal.
    */
   public final JSONObject toJson() {
      List detailedItems = Cart.Companion.getInstance().getDetailedItems();
      Map clientAttributes = ClientProfile.Companion.getInstance().toMap();
      DeliveryMethod deliveryMethod = this.deliveryMethod;
      boolean isPreorder;
      if ((deliveryMethod == null ? null : deliveryMethod.getPreparationTime()) != null) {
         String startTime = "";
         DeliveryMethod startMethod = this.deliveryMethod;
         if (startMethod != null) {
            Date nextTime = startMethod.getNextTime();
            if (nextTime != null) {
               startTime = DateUtils.formatApiDateTime(nextTime);
            }
         }

         this.startDTime = startTime;
         String endTime = "";
         DeliveryMethod endMethod = this.deliveryMethod;
         if (endMethod != null) {
            Date nextTime = endMethod.getNextTime();
            if (nextTime != null) {
               endTime = DateUtils.formatApiDateTime(nextTime);
            }
         }

         this.endDTime = endTime;
         // The "express" flag sent below is true exactly when the delivery method has a
         // preparation time.
         isPreorder = true;
      } else {
         isPreorder = false;
      }

      CrmOffers crmOffers = CrmOffers.INSTANCE;
      String cpf = CrmOffers.cpf;
      // Sent as "" rather than null when the method or its calculation method is missing.
      String calculationMethod = "";
      DeliveryMethod calculationMethodSource = this.deliveryMethod;
      if (calculationMethodSource != null && calculationMethodSource.getCalculationMethod() != null) {
         calculationMethod = calculationMethodSource.getCalculationMethod();
      }

      DeliveryType deliveryType = this.deliveryMethod == null ? null : this.deliveryMethod.getType();
      // Fee values come from the getters, not the raw fields, so "delivery_tax" follows the
      // payment-type rule and "service_tax" may carry the market's fee or null; custom bag,
      // delivery method and payment type entries are null when those objects are absent.
      Pair[] orderPairs = new Pair[]{new Pair("cpf", cpf), new Pair("order", MapsKt.mapOf(new Pair[]{new Pair("antifraud_session_id", this.antifraudSessionId), new Pair("client_attributes", clientAttributes), new Pair("deliver_start_time", this.startDTime), new Pair("deliver_end_time", this.endDTime), new Pair("missing_items_option", this.missingItemsOption), new Pair("missing_items_preference", this.missingItemsPreference), new Pair("installment_number_of_parcels", this.numberOfParcels), new Pair("originator", 1), new Pair("delivery_tax_calculation_method", calculationMethod), new Pair("app_generated_token", this.appGeneratedToken), new Pair("express", isPreorder), new Pair("friend_campaign_id", this.friendCampaignId), new Pair("delivery_tax", this.getDeliveryTax()), new Pair("friend_campaign_discount", this.friendCampaignDiscount), new Pair("friend_code", this.friendCode), new Pair("delivery_method_id", this.deliveryMethod == null ? null : Integer.valueOf(this.deliveryMethod.getId())), new Pair("delivery_type", deliveryType == null ? null : deliveryType.getCodename()), new Pair("payment_type_id", this.paymentType == null ? null : Integer.valueOf(this.paymentType.getId())), new Pair("cash", this.cash), new Pair("service_tax", this.getServiceTax()), new Pair("order_items_attributes", detailedItems), new Pair("coupon_code", this.couponCode), new Pair("custom_bag_id", this.customBag == null ? null : Integer.valueOf(this.customBag.getId())), new Pair("custom_bag_value", this.customBag == null ? null : Double.valueOf(this.customBag.getCustomBagsValue())), new Pair("custom_bag_amount", this.customBag == null ? null : Double.valueOf(this.customBag.getBagsQuantity()))}))};
      Map orderMap = MapsKt.mapOf(orderPairs);
      return new JSONObject(orderMap);
   }

   /**
    * Replaces the token with a random UUID string on each call, without saving the order.
    */
   public final void updateAppGeneratedToken() {
      this.appGeneratedToken = UUID.randomUUID().toString();
   }

   /**
    * Holder type with no members; the Companion field is its only instance here.
    */
   public static final class OrderCompanion {
      public OrderCompanion(DefaultConstructorMarker marker) {
      }

   }
}
