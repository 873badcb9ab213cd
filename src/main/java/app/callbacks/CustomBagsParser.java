/*
 * Takes the "custom_bags" array out of a JSON response, decodes it into a list of CustomBag and
 * passes the list to the stored callback with a null error message.
 */
package app.callbacks;

import com.caltanor.core.model.CustomBag;
import com.caltanor.core.model.CustomBagListType;

import java.util.List;

import org.json.JSONArray;

import app.util.JsonParsing;

public final class CustomBagsParser extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<CustomBag>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray customBagsJson = JsonArrayUtil.getJsonArray(response, "it", "custom_bags");
        CustomBag.Companion companion = CustomBag.Companion;
        b8.e_2.f(customBagsJson, "customBagsJson");
        // A new Gson with default settings is built on each call. CustomBagListType supplies the
        // generic list type so that each element is built as a CustomBag rather than a generic
        // map.
        List customBags = (List) JsonParsing.fromJson(customBagsJson, new com.google.gson.GsonBuilder().create(), new CustomBagListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(customBags, null);
        return ud.n_2.a;
    }

    public CustomBagsParser(kotlin.jvm.functions.Function2<? super List<CustomBag>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<CustomBag>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
