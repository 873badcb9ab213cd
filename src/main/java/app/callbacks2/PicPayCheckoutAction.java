/*
 * Builds and sends a checkout payment authorization for the current order. It gathers the order
 * id, order number, payment company and current market id, and reads five buyer fields from the
 * screen. Each of the seven payment values is encrypted separately with the market's public key.
 * The encrypted values go under payment in a JSON body, alongside market id, company, order id and
 * the test-mode flag. It then shows a non-cancelable shared dialog and passes the JSON to
 * PaymentAuthorizer with a PaymentResultHandler.
 */
package app.callbacks2;

import com.caltanor.core.activities.PicPayCheckoutActivity;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;

import caltanor.fgl.com.saovicente.databinding.PicPayCheckoutActivityBinding;
import app.callbacks.PaymentAuthorizer;
import app.callbacks.RsaCrypto;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;

import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public final class PicPayCheckoutAction extends fe.j_2 implements ee.l_2 {
    public final PicPayCheckoutActivity activity;

    @Override
    public Object g(Object o) {
        try {
            Market market;
            String marketId;
            // Beyond this call the argument is not used. Everything sent comes from CurrentOrder,
            // the current market and the screen's inputs.
            b8.e_2.g((v1.d) o, "it");
            PicPayCheckoutActivity picPayCheckoutActivity = this.activity;
            int id = CurrentOrder.Companion.getInstance().getId();
            String orderNumber = CurrentOrder.Companion.getInstance().getOrderNumber();
            // A missing order number is encrypted and sent as an empty string.
            if (orderNumber == null) {
                orderNumber = "";
            }
            PaymentType paymentType = CurrentOrder.Companion.getInstance().getPaymentType();
            String company = null;
            // With no payment type set, company stays null and is placed in the outer map as null.
            if (paymentType != null) {
                company = paymentType.getCompany();
            }
            market = CurrentSelection.currentMarket;
            if (market == null) {
                // Restore the current market from its stored JSON and cache it
                try {
                    PreferencesStore database = CoreApplication.getDatabase();
                    // An empty stored value means no market was saved. A parse failure clears the
                    // cached market, so the next lookup reads storage again.
                    if (database.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                        market = null;
                    } else {
                        String marketJson = database.getStringPref("CURRENT_MARKET_V7");
                        market = new za.l_2().a().c(marketJson, Market.class);
                        CurrentSelection.currentMarket = market;
                    }
                } catch (Exception e) {
                    CurrentSelection.currentMarket = null;
                    market = null;
                }
            }
            // With no market, or a market whose id is null, market_id is sent as an empty string.
            if (market == null) {
                marketId = "";
            } else {
                marketId = market.getId();
                if (marketId == null) {
                    marketId = "";
                }
            }
            ud.g_2[] pairArr = new ud.g_2[7];
            // The order total becomes text through String.valueOf before it is encrypted.
            pairArr[0] = new ud.g_2("value_to_authorize", String.valueOf(CurrentOrder.Companion.getInstance().getTotalPrice()));
            pairArr[1] = new ud.g_2("order_number", orderNumber);
            PicPayCheckoutActivityBinding picPayCheckoutBinding = picPayCheckoutActivity.binding;
            if (picPayCheckoutBinding != null) {
                // Each buyer field goes through String.valueOf. An input whose getText is null
                // therefore yields the text null rather than throwing.
                pairArr[2] = new ud.g_2("buyer_first_name", String.valueOf(picPayCheckoutBinding.firstNameInput.getText()));
                PicPayCheckoutActivityBinding picPayCheckoutBinding2 = picPayCheckoutActivity.binding;
                if (picPayCheckoutBinding2 != null) {
                    pairArr[3] = new ud.g_2("buyer_last_name", String.valueOf(picPayCheckoutBinding2.lastNameInput.getText()));
                    PicPayCheckoutActivityBinding picPayCheckoutBinding3 = picPayCheckoutActivity.binding;
                    if (picPayCheckoutBinding3 != null) {
                        pairArr[4] = new ud.g_2("buyer_phone_number", String.valueOf(picPayCheckoutBinding3.phoneInput.getText()));
                        PicPayCheckoutActivityBinding picPayCheckoutBinding4 = picPayCheckoutActivity.binding;
                        if (picPayCheckoutBinding4 != null) {
                            pairArr[5] = new ud.g_2("buyer_email", String.valueOf(picPayCheckoutBinding4.emailInput.getText()));
                            PicPayCheckoutActivityBinding picPayCheckoutBinding5 = picPayCheckoutActivity.binding;
                            if (picPayCheckoutBinding5 != null) {
                                pairArr[6] = new ud.g_2("buyer_document", String.valueOf(picPayCheckoutBinding5.documentInput.getText()));
                                Map mapOf = vd.o_2.i(pairArr);
                                String publicKeyText = "";
                                Market market3 = CurrentSelection.currentMarket;
                                // The market is looked up again for its public key. If the first
                                // lookup cached it, CurrentSelection.currentMarket is reused;
                                // otherwise the same restore from storage runs.
                                if (market3 == null) {
                                    // Restore the current market from its stored JSON and cache it
                                    try {
                                        PreferencesStore database = CoreApplication.getDatabase();
                                        if (database.getStringPref("CURRENT_MARKET_V7").length() == 0) {
                                            market3 = null;
                                        } else {
                                            String marketJson = database.getStringPref("CURRENT_MARKET_V7");
                                            market3 = new za.l_2().a().c(marketJson, Market.class);
                                            CurrentSelection.currentMarket = market3;
                                        }
                                    } catch (Exception e) {
                                        CurrentSelection.currentMarket = null;
                                        market3 = null;
                                    }
                                }
                                // publicKeyText stays an empty string when there is no market or
                                // the market carries no key.
                                if (market3 != null) {
                                    String mpayPublicKey = market3.getMpayPublicKey();
                                    if (mpayPublicKey != null) {
                                        publicKeyText = mpayPublicKey;
                                    }
                                }
                                PublicKey parsePublicKey = RsaCrypto.parsePublicKey(publicKeyText);
                                ArrayList arrayList = new ArrayList(mapOf.size());
                                // Every value is encrypted on its own under the same key, so key
                                // names stay readable and only the values are ciphertext. For
                                // example, order_number maps to the encryption of the order number
                                // text.
                                for (Object item : mapOf.entrySet()) {
                                    Map.Entry entry = (Map.Entry) item;
                                    arrayList.add(new ud.g_2(entry.getKey(), RsaCrypto.encrypt((String) entry.getValue(), parsePublicKey)));
                                }
                                Map encryptedPayment = vd.o_2.l(arrayList);
                                CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
                                // config is dereferenced for testMode just below, so the core
                                // config must be loaded before this action runs.
                                b8.e_2.e(config);
                                Map mapOf2 = vd.o_2.i(new ud.g_2[]{
                                        new ud.g_2("market_id", marketId),
                                        new ud.g_2("company", company),
                                        new ud.g_2("order_id", Integer.valueOf(id)),
                                        new ud.g_2("test_mode", config.testMode),
                                        new ud.g_2("payment", encryptedPayment)});
                                // JSONObject turns the nested encrypted map into a nested JSON
                                // object under the payment key.
                                String json = new JSONObject(mapOf2).toString();
                                b8.e_2.f(json, "JSONObject(parameters).toString()");
                                AppDialog appDialog = new AppDialog(picPayCheckoutActivity, null, 2);
                                // The dialog goes into the shared DialogHolder slot, which other
                                // callbacks check and dismiss. setCancelable(false) keeps back
                                // presses and outside taps from closing it while authorization
                                // runs.
                                DialogHolder.dialog = appDialog;
                                appDialog.setCancelable(false);
                                // Showing is skipped while the activity is finishing, but the
                                // authorization request is still sent.
                                if (!picPayCheckoutActivity.isFinishing()) {
                                    android.app.Dialog dialog2 = DialogHolder.dialog;
                                    if (dialog2 != null) {
                                        dialog2.show();
                                    }
                                }
                                // The handler receives the order id that was read at the start of
                                // this call.
                                PaymentResultHandler paymentResultHandler = new PaymentResultHandler(
                                        picPayCheckoutActivity,
                                        id
                                );
                                PaymentAuthorizer.authorize(json, paymentResultHandler);
                                return ud.n_2.a;
                            }
                            b8.e_2.o("binding");
                            throw null;
                        }
                        b8.e_2.o("binding");
                        throw null;
                    }
                    b8.e_2.o("binding");
                    throw null;
                }
                b8.e_2.o("binding");
                throw null;
            }
            b8.e_2.o("binding");
            throw null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public PicPayCheckoutAction(PicPayCheckoutActivity picPayCheckoutActivity) {
        super(1);
        this.activity = picPayCheckoutActivity;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so g needs no throws clause. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
