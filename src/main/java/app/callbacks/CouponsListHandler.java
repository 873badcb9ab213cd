package app.callbacks;

import com.caltanor.core.model.Coupon;
import com.caltanor.core.model.CouponListType;

import java.util.List;

import org.json.JSONArray;

import app.util.JsonParsing;

/**
 * Success handler for the coupons request: parses the "discount_coupons" array and reports the
 * list with a null error message.
 */
public final class CouponsListHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<Coupon>, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray couponsJson = JsonArrayUtil.getJsonArray(response, "it", "discount_coupons");
        Coupon.CouponCompanion couponCompanion = Coupon.Companion;
        b8.e_2.f(couponsJson, "couponsJson");
        // Element type comes from CouponListType, so the list holds Coupon objects despite the raw
        // List cast.
        List coupons = (List) JsonParsing.fromJson(couponsJson, new com.google.gson.GsonBuilder().create(), new CouponListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.d(coupons, null);
        return ud.n_2.a;
    }

    public CouponsListHandler(ee.p<? super List<Coupon>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<Coupon>, String, ud.n_2>) (ee.p) callback;
    }
}
