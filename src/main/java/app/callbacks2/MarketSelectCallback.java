/*
 * Handles the result of choosing a market on the address screen. invoke dismisses any shared
 * dialog. On success it stores the market as the current selection and persists it and its time
 * zone. It then moves straight to products when skipAddress is set, or otherwise to a
 * drive-through delivery flow chosen by the market's restriction flags. An error string stops
 * after the dialog is dismissed.
 */
package app.callbacks2;

import android.app.Dialog;

import app.cart.Cart;
import app.core.CurrentSelection;
import app.core2.CoreApplication;
import app.delivery.DocumentRequiredDialog;
import app.dialogs.DialogHolder;

import com.google.gson.GsonBuilder;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.Market;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.TimeZone;

public final class MarketSelectCallback extends Lambda implements Function2 {
    public final AddressActivity activity;
    public final boolean skipAddress;

    public MarketSelectCallback(boolean skipAddress, AddressActivity addressActivity) {
        super(2);
        this.skipAddress = skipAddress;
        this.activity = addressActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Market market = (Market) first;
        String str = (String) second;
        Dialog dialog = DialogHolder.dialog;
        if (dialog != null) {
            if (dialog != null ? dialog.isShowing() : false) {
                Dialog dialog2 = DialogHolder.dialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
            }
        }
        if (str == null) {
            // The global selection is updated before the try, so it holds even if persisting
            // fails.
            CurrentSelection.currentMarket = market;
            try {
                CoreApplication coreApplication = CoreApplication.Companion;
                // The market is saved as Gson JSON under the CURRENT_MARKET_V7 preference key. Any
                // exception here is swallowed, so navigation still runs.
                CoreApplication.getDatabase().setStringPref("CURRENT_MARKET_V7", new GsonBuilder().create().toJson(market));
                if (market != null) {
                    String timeZone = market.getTimeZone();
                    if (timeZone != null) {
                        // This changes the process-wide default zone; an unrecognised id gives GMT
                        // under java.util.TimeZone rules.
                        TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    }
                }
            } catch (Exception unused) {
            }
            boolean skip = this.skipAddress;
            AddressActivity addressActivity = this.activity;
            if (skip) {
                AddressActivity.openProducts(addressActivity);
            } else if (market != null) {
                // The document restriction is checked first, so a market with both flags asks for
                // a document rather than a person type.
                if (market.getRestrictDeliveryMethodsByDocument()) {
                    DeliveryType deliveryType = DeliveryType.DRIVETHRU;
                    new DocumentRequiredDialog(addressActivity, new SubmitDocumentAction(addressActivity, deliveryType)).show();
                } else if (market.getRestrictDeliveryMethodsByPersonType()) {
                    DeliveryType deliveryType = DeliveryType.DRIVETHRU;
                    addressActivity.askPersonType(deliveryType);
                } else {
                    Cart.Companion.getInstance().changed = false;
                    // Mask 6 marks the second and third parameters as defaulted, so the two nulls
                    // passed here are not used.
                    AddressActivity.proceedWithDelivery$default(addressActivity, DeliveryType.DRIVETHRU, null, null, 6);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
