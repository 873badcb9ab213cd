/*
 * Takes the "discount_coupons" array out of a JSON response, decodes it into a list of Coupon and
 * hands it to the stored callback with a null error message.
 */
package app.callbacks;

import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CouponListType;

import java.util.List;

import org.json.JSONArray;

import app.util.JsonParsing;

public final class CouponsListHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray couponsJson = JsonArrayUtil.getJsonArray(response, "it", "discount_coupons");
        Coupon.Companion couponCompanion = Coupon.Companion;
        b8.e_2.f(couponsJson, "couponsJson");
        // A new Gson with default settings decodes the array. The element type comes from
        // CouponListType because a plain List class loses its Coupon element type at runtime, and
        // Gson would then not know to build Coupon objects.
        List coupons = (List) JsonParsing.fromJson(couponsJson, new com.google.gson.GsonBuilder().create(), new CouponListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(coupons, null);
        return ud.n_2.a;
    }

    public CouponsListHandler(kotlin.jvm.functions.Function2<? super List<Coupon>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Coupon>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
