/*
 * Reads the "categories" array from a Fuel JSON response, parses it into Category objects and
 * passes them to the callback with a null message. If the body is not a JSON object or that array
 * cannot be read, the JSONException is logged and the callback gets null for both arguments.
 */
package app.callbacks;

import android.util.Log;

import com.caltanor.core.products.model.Category;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public final class CategoryListHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit> callback;

    public CategoryListHandler(kotlin.jvm.functions.Function2<? super List<Category>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Category>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson it = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(it, "it");
        try {
            // A body that is not an object, or a missing or non-array "categories" key, throws
            // JSONException here and ends in the catch.
            JSONArray categoriesJson = it.obj().getJSONArray("categories");
            Category.Companion companion = Category.Companion;
            b8.e_2.f(categoriesJson, "categoriesJson");
            this.callback.invoke(companion.parseCategories(categoriesJson), null);
        } catch (JSONException e) {
            // getMessage can be null, so an empty string is logged in its place.
            Log.e("JSONException", e.getMessage() == null ? "" : e.getMessage());
            // No message is passed, so a malformed body reaches callers as (null, null);
            // exceptions other than JSONException are not caught.
            this.callback.invoke(null, null);
        }
        return ud.n_2.a;
    }
}
