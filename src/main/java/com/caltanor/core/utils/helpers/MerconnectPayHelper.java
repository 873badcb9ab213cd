/*
 * Pays an order by card through the MerconnectPay gateway. payWithMerconnectPay reads the gateway
 * URL and the test flag from ConfigStore and builds the body with buildParameters. That method
 * encrypts each card field with the current market's key and wraps the fields with the market,
 * company and order ids. The request is then posted. Results come back as callback(paymentId,
 * error), and success gives the id with a null error.
 */
package com.caltanor.core.utils.helpers;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.singletons.CurrentOrder;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.github.kittinunf.result.Result;

import java.security.PublicKey;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.callbacks.PayCallbackFailure;
import app.callbacks.PaymentErrorLauncher;
import app.callbacks.RsaCrypto;
import app.core.CurrentSelection;
import app.core2.CaltanorCoreConfig;
import app.core2.CheckoutMerconnectPay;
import app.core2.ConfigStore;
import app.util.DateUtils;
import app.util.JsonExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import requests.RequestHelper;

/**
 * Client of the MerconnectPay gateway: posts the card payment, its fields encrypted with the
 * market's public key, to the configured merconnectPayUrl and reports (paymentId, error).
 */
public final class MerconnectPayHelper {

    public static final class Shared {
        private Shared() {
        }

        public static void payWithMerconnectPay(CheckoutMerconnectPay payment, Function2<? super String, ? super String, Unit> callback) {
            Request request;
            try {
                // The config is read on every call, so a changed URL or test flag applies to the
                // next payment.
                CaltanorCoreConfig config = ConfigStore.getInstance().config;
                String url = config.merconnectPayUrl == null ? "" : config.merconnectPayUrl;
                String body = new JSONObject(buildParameters(payment, config.testMode)).toString();
                // The request comes from createRequest, not the authorizedRequest used for the
                // store backend, and the body is JSON text in UTF-8.
                request = DateUtils.createRequest(url, Method.POST, null);
                request.body(body, kotlin.text.Charsets.UTF_8);
            } catch (Exception e) {
                // A missing key or an unusable URL fails here, before anything is sent. The error
                // always carries a text, since a null error reads as an accepted payment.
                Exception failure = e.getLocalizedMessage() != null ? e : new IllegalStateException(e.toString(), e);
                // The failure is posted to the main dispatcher through GlobalScope rather than
                // passed to the callback directly.
                BuildersKt.launch(GlobalScope.INSTANCE, MainDispatcherLoader.dispatcher, CoroutineStart.DEFAULT, new PayCallbackFailure(callback, failure, null));
                return;
            }
            FuelJsonKt.responseJson(request, new Function3<Request, Response, Result<FuelJson, ? extends FuelError>, Unit>() {
                @Override
                public Unit invoke(Request sent, Response response, Result<FuelJson, ? extends FuelError> result) {
                    RequestHelper.onSuccess(result, new Function1<FuelJson, Unit>() {
                        @Override
                        public Unit invoke(FuelJson json) {
                            String paymentId = JsonExtensions.getStringOrNull(json.obj(), "payment_id");
                            // An answer without a payment id is not taken as a payment.
                            if (paymentId == null || paymentId.isEmpty()) {
                                callback.invoke(null, "resposta do pagamento sem identificador");
                            } else {
                                callback.invoke(paymentId, null);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                    // A failed request is reported through a PaymentErrorLauncher built on the
                    // same callback.
                    RequestHelper.onFailure(result, new PaymentErrorLauncher(callback));
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Any exception here, from the key or from the encryption, goes up to
         * payWithMerconnectPay, which reports it as a failed payment.
         */
        private static Map<String, Object> buildParameters(CheckoutMerconnectPay payment, boolean testMode) throws Exception {
            // LinkedHashMap keeps insertion order, so the JSON lists the fields in this order.
            Map<String, String> fields = new LinkedHashMap<>();
            fields.put("client_name", payment.getClientName());
            fields.put("value_to_authorize", payment.getValueToAuthorize());
            fields.put("order_number", payment.getOrderNumber());
            fields.put("card_holder_name", payment.getCardHolderName());
            fields.put("card_number", payment.getCardNumber());
            fields.put("card_brand", CheckoutMerconnectPay.Companion.getCardBrand(payment));
            fields.put("card_holder_birth_date", payment.getCardHolderBirthDate());
            fields.put("card_holder_cpf", payment.getCardHolderCpf());
            // Month and year become plain text before encryption, so month 3 is "3", not "03".
            fields.put("expiration_month", String.valueOf(payment.getExpirationMonth()));
            fields.put("expiration_year", String.valueOf(payment.getExpirationYear()));
            fields.put("security_code", payment.getSecurityCode());
            fields.put("card_holder_email", payment.getCardHolderEmail());

            Market market = CurrentSelection.getCurrentMarket();
            // One key from the current market encrypts every field. Each value is encrypted on its
            // own, so the gateway gets one ciphertext per field.
            PublicKey publicKey = RsaCrypto.parsePublicKey(market == null ? "" : market.getMpayPublicKey());
            Map<String, Object> encrypted = new LinkedHashMap<>();
            for (Map.Entry<String, String> field : fields.entrySet()) {
                encrypted.put(field.getKey(), RsaCrypto.encrypt(field.getValue(), publicKey));
            }

            // Only the card fields are encrypted. Market, company, order id and the test flag are
            // sent in clear around them.
            CurrentOrder order = CurrentOrder.getInstance();
            PaymentType paymentType = order.getPaymentType();
            Map<String, Object> parameters = new LinkedHashMap<>();
            // A missing market or market id gives an empty market_id, and a missing payment type
            // gives a null company.
            parameters.put("market_id", market == null || market.getId() == null ? "" : market.getId());
            parameters.put("company", paymentType == null ? null : paymentType.getCompany());
            // The order id comes from the CurrentOrder object at call time, not from the payment
            // argument.
            parameters.put("order_id", order.getId());
            parameters.put("test_mode", testMode);
            parameters.put("payment", encrypted);
            return parameters;
        }
    }
}
