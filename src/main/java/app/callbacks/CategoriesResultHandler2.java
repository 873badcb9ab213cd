/*
 * Dispatches the result of a category request to two handlers that share one callback. invoke
 * checks its three arguments, then gives the result to i.b.j with a SubcategoriesResponseHandler
 * and to i.b.e with a CategoriesErrorHandler; the former passes the parsed subcategories with a
 * null message, the latter a null list with the error message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesResultHandler2 extends Lambda implements Function3 {

    public final Function2<List<Category>, String, Unit> callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) o;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) o1;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) o2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");

        i.b.j(result, new SubcategoriesResponseHandler(callback));
        i.b.e(result, new CategoriesErrorHandler(callback));
        return Unit.INSTANCE;
    }

    public CategoriesResultHandler2(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(3);
        // The double cast only widens the generic bounds; the same callback object is stored.
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }
}
