/*
 * Reads the subcategories of a category response and passes them to a two-argument callback with a
 * null message, which signals success.
 */
package app.callbacks;

import app.util.JsonExtensions;
import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;

public final class SubcategoriesResponseHandler extends Lambda implements Function1 {

    public final Function2<List<Category>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        com.github.kittinunf.fuel.json.FuelJson apiResponse = (com.github.kittinunf.fuel.json.FuelJson) o;
        Intrinsics.checkNotNullParameter(apiResponse, "it");

        // A missing "subcategories" array is reported as a null list.
        JSONArray jsonArrayOrNull = JsonExtensions.getJSONArrayOrNull(apiResponse.obj(), "subcategories");
        // Category.Companion.parseCategories runs only when the array exists, so an empty array
        // and a missing one are reported differently: the first as whatever parseCategories
        // returns for no entries, the second as null.
        List<Category> subcategories = jsonArrayOrNull == null ? null : Category.Companion.parseCategories(jsonArrayOrNull);

        callback.invoke(subcategories, null);
        return Unit.INSTANCE;
    }

    public SubcategoriesResponseHandler(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }
}
