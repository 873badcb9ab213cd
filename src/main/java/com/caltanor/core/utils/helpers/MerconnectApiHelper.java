/*
 * Sends cart items to the store backend, either to add them to an order being edited or to check
 * their prices in a market. Both are authorized POSTs to MarketApi.BASE_URL with the same body
 * from itemsBody. Their answers reach callbacks as order totals, item problems and a message.
 */
package com.caltanor.core.utils.helpers;

import com.caltanor.core.model.CartCheckingProblem;
import com.caltanor.core.model.OrderTotals;
import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.json.FuelJson;
import com.github.kittinunf.result.Result;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.callbacks.AddItemsToOrderHandler;
import app.callbacks.CartCheckingResultDispatcher;
import app.callbacks.MarketApi;
import app.callbacks.OrderTotalsCallback;
import app.util.DateUtils;
import app.util.ResponseHandlers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import requests.RequestHelper;

/**
 * Order requests of the store backend that report (status, totals, problems, message).
 */
public final class MerconnectApiHelper {

    /**
     * Holds only static methods, and the private constructor prevents any instance.
     */
    public static final class Shared {
        private Shared() {
        }

        /**
         * Adds the cart items to an order being edited. On success the order's new totals come
         * back; a refusal (406) carries the problems of the items and a message.
         */
        public static void addItensToOrder(int orderId, List<? extends Map<String, ?>> items, Function4<? super Integer, ? super OrderTotals, ? super List<CartCheckingProblem>, ? super String, Unit> callback) {
            // For order 42 this posts to BASE_URL + "/orders/42/add_items".
            String url = MarketApi.BASE_URL + "/orders/" + orderId + "/add_items";
            Request request = DateUtils.authorizedRequest(url, Method.POST, itemsBody(items), null);
            // Passes status, totals, problems and message unchanged to the caller's callback, for
            // use by the failure handler below.
            ee.r_2<Integer, OrderTotals, List<CartCheckingProblem>, String, ud.n_2> report = (status, totals, problems, message) -> {
                callback.invoke(status, totals, problems, message);
                return ud.n_2.a;
            };
            ResponseHandlers.handleTyped(request, new Function3<Request, Response, Result<FuelJson, FuelError>, Unit>() {
                @Override
                public Unit invoke(Request sent, Response response, Result<FuelJson, FuelError> result) {
                    // A successful answer is read by OrderTotalsCallback, which also receives the
                    // response.
                    RequestHelper.onSuccess(result, new OrderTotalsCallback(callback, response));
                    RequestHelper.onFailure(result, new Function1<FuelError, Unit>() {
                        @Override
                        public Unit invoke(FuelError error) {
                            // The error body is read off the main thread; the handler reports on it.
                            c7.a.k(oe.e0_2.p, oe.v_2.a, null, new AddItemsToOrderHandler(error, error.getLocalizedMessage(), report, response, null), 2, null);
                            return Unit.INSTANCE;
                        }
                    });
                    return Unit.INSTANCE;
                }
            });
        }

        /**
         * Checks the cart's items against the market before checkout. A current cart comes back
         * with no problems; otherwise the market answers 406 with the problem of each item whose
         * price or stock changed or that is no longer sold.
         */
        public static void peformCartPricesCheck(String marketId, List<? extends Map<String, ?>> items, Function2<? super List<CartCheckingProblem>, ? super String, Unit> callback) {
            // The market id goes into the path as given, so "15" gives
            // /markets/15/check_cart_prices. The answer goes to a CartCheckingResultDispatcher
            // built on the callback.
            String url = MarketApi.BASE_URL + "/markets/" + marketId + "/check_cart_prices";
            ResponseHandlers.handleTyped(DateUtils.authorizedRequest(url, Method.POST, itemsBody(items), null), new CartCheckingResultDispatcher(callback));
        }

        // {"order": {"order_items_attributes": items}}
        private static String itemsBody(List<? extends Map<String, ?>> items) {
            // Items keep the list's order, and an empty list still sends the wrapper with an empty
            // array.
            JSONArray itemsJson = new JSONArray();
            for (Map<String, ?> item : items) {
                itemsJson.put(new JSONObject(item));
            }
            JSONObject order = new JSONObject();
            JSONObject body = new JSONObject();
            try {
                order.put("order_items_attributes", itemsJson);
                body.put("order", order);
            } catch (org.json.JSONException e) {
                // The puts use fixed keys and JSON values. Any JSONException is rethrown
                // unchecked, so callers need no throws clause.
                throw new IllegalStateException(e);
            }
            return body.toString();
        }
    }
}
