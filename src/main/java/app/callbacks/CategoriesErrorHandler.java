/*
 * Reports a failed category request to a two-argument callback that takes a category list and an
 * error message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesErrorHandler extends Lambda implements Function1 {

    /**
     * Takes the list as its first argument and the message as its second; this class only ever
     * sends a null list.
     */
    public final Function2<List<Category>, String, Unit> callback;

    @Override
    public Object invoke(Object o) {
        Exception requestException = (com.github.kittinunf.fuel.core.FuelError) o;
        // Throws if the error is null, so the callback is never reached with a null error.
        Intrinsics.checkNotNullParameter(requestException, "it");

        // Failure is reported without a list, with the localized message.
        callback.invoke(null, requestException.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    public CategoriesErrorHandler(Function2<? super List<Category>, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function2<List<Category>, String, Unit>) (Function2) callback;
    }
}
