/*
 * Reads the "banners" array from a JSON response, maps it with Gson into a list of Banner, and
 * passes that list to the callback with a null message. A missing array gives the callback a null
 * list, not an empty one. A JSONException is logged, and the callback then gets null for both the
 * list and the message.
 */
package app.callbacks;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.caltanor.core.orders.model.Banner;
import com.caltanor.core.orders.model.BannerListType;

import java.lang.reflect.Type;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;

import com.github.kittinunf.fuel.json.FuelJson;
import app.util.JsonExtensions;

public final class BannerListResponseHandler extends Lambda implements Function1 {
    public final Function2<List<Banner>, String, Unit> callback;

    public BannerListResponseHandler(Function2<? super List<Banner>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Banner>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        try {
            // Nothing in this block declares JSONException; this keeps the catch below legal.
            if (false) {
                throw (JSONException) null;
            }
            JSONArray array = JsonExtensions.getJSONArrayOrNull(json.obj(), "banners");
            List<Banner> list = null;
            // A null array skips parsing entirely, so the callback receives null rather than an
            // empty list.
            if (array != null) {
                Gson gson = new GsonBuilder().create();
                // Gson needs this Type to build Banner elements; with a raw List.class it would
                // produce generic maps instead.
                Type mercadoType = new BannerListType().getType();
                list = gson.fromJson(array.toString(), mercadoType);
            }
            this.callback.invoke(list, null);
        } catch (JSONException e) {
            Function2<List<Banner>, String, Unit> function2 = this.callback;
            String message = e.getMessage();
            // Falls back to an empty string so the log call always gets non-null text.
            Log.e("JSONException", message != null ? message : "");
            // Both arguments are null here, so a parse failure reaches the caller with no list and
            // no message, unlike the FuelError path in BannerListErrorHandler, which supplies the
            // error text.
            function2.invoke(null, null);
        }
    }
}
