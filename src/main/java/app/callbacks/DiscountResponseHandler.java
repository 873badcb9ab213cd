package app.callbacks;

import com.caltanor.core.model.DiscountManager;

import java.util.Objects;

import org.json.JSONObject;

import app.json.JsonUtils;

/**
 * Parses a discount response with Gson and reports either the result or its error message, never
 * both.
 */
public final class DiscountResponseHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<DiscountManager, String, ud.n_2> callback;

    public DiscountResponseHandler(ee.p<? super DiscountManager, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<DiscountManager, String, ud.n_2>) callback;
    }

    @Override
    public Object g(Object obj) {
        s4.a it = (s4.a) obj;
        b8.e_2.g(it, "it");
        JSONObject json = it.b();
        Objects.requireNonNull(DiscountManager.Companion);
        b8.e_2.g(json, "json");
        DiscountManager discountManager = (DiscountManager) JsonUtils.parseJson(json, new za.l_2().a(), DiscountManager.class,
                "gson.fromJson(json.toString(), DiscountManager::class.java)");
        String errorMessage = discountManager.getErrorMessage();
        // A server-side error message takes the place of the parsed result
        if (errorMessage != null) {
            this.callback.d(null, errorMessage);
        }
        // Exactly one of the two branches runs, so the callback fires once per response.
        if (errorMessage == null) {
            this.callback.d(discountManager, null);
        }
        return ud.n_2.a;
    }
}
