/*
 * Parses a successful Fuel JSON response into a DiscountManager with Gson and reports it through a
 * two-argument callback. If the parsed object carries an error message, the callback gets (null,
 * message); otherwise it gets (manager, null), so each response leads to exactly one call.
 */
package app.callbacks;

import com.caltanor.core.model.DiscountManager;

import java.util.Objects;

import org.json.JSONObject;

import app.util.JsonParsing;

public final class DiscountResponseHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit> callback;

    public DiscountResponseHandler(kotlin.jvm.functions.Function2<? super DiscountManager, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<DiscountManager, String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(it, "it");
        JSONObject json = it.obj();
        // This only checks that the Companion is non-null; the value it returns is not kept.
        Objects.requireNonNull(DiscountManager.Companion);
        b8.e_2.g(json, "json");
        // A new default Gson is built on each call and passed, with the JSON object, to
        // JsonParsing.fromJson.
        DiscountManager discountManager = (DiscountManager) JsonParsing.fromJson(json, new com.google.gson.GsonBuilder().create(), DiscountManager.class,
                "gson.fromJson(json.toString(), DiscountManager::class.java)");
        String errorMessage = discountManager.getErrorMessage();
        // A server-side error message takes the place of the parsed result
        if (errorMessage != null) {
            this.callback.invoke(null, errorMessage);
        }
        // This check is the complement of the one above, so exactly one invoke runs.
        if (errorMessage == null) {
            this.callback.invoke(discountManager, null);
        }
        return ud.n_2.a;
    }
}
