/*
 * Failure branch for the categories request: it passes null as the category list and the error's
 * localized message as the string to the wrapped callback.
 */
package app.callbacks;

import com.caltanor.core.products.model.Category;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoriesErrorCallback extends Lambda implements Function1 {
    public final Function2<List<Category>, String, Unit> onCategoriesError;

    public CategoriesErrorCallback(Function2<? super List<Category>, ? super String, Unit> onCategoriesError) {
        super(1);
        this.onCategoriesError = (Function2<List<Category>, String, Unit>) (Function2) onCategoriesError;
    }

    @Override
    public Object invoke(Object p0) {
        FuelError requestError = (FuelError)p0;
        Intrinsics.checkNotNullParameter(requestError, "it");
        // getLocalizedMessage returns null when the error carries no message, so the callback can
        // receive null for both arguments.
        this.onCategoriesError.invoke(null, requestError.getLocalizedMessage());
        return Unit.INSTANCE;
    }
}
