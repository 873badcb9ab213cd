/*
 * Completion handler for the categories request. After checking its three arguments, it registers
 * CategoryListHandler for the success branch and CategoriesErrorCallback for the failure branch
 * with RequestHelper. Both wrap the same callback, which takes a category list and a message
 * string.
 */
package app.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class CategoriesResultHandler extends Lambda implements Function3 {
    public final Function2<List<Category>, String, Unit> onCategoriesResult;

    public CategoriesResultHandler(Function2<? super List<Category>, ? super String, Unit> onCategoriesResult) {
        super(3);
        this.onCategoriesResult = (Function2<List<Category>, String, Unit>) (Function2) onCategoriesResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Success is registered before failure. On failure the callback receives a null list
        // together with the error text.
        RequestHelper.onSuccess(requestResult, new CategoryListHandler(this.onCategoriesResult));
        RequestHelper.onFailure(requestResult, new CategoriesErrorCallback(this.onCategoriesResult));
        return Unit.INSTANCE;
    }
}
