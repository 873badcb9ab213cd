/*
 * Reports a failed product-details request to a list-and-message callback as a null list plus the
 * error's localized text.
 */
package app.callbacks;

import com.caltanor.core.model.ProductDetailsPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsErrorHandler extends Lambda<Unit> implements Function1<com.github.kittinunf.fuel.core.FuelError, Unit> {
    public final Function2<List<ProductDetailsPropz>, String, Unit> function;

    @Override
    public Unit invoke(com.github.kittinunf.fuel.core.FuelError err) {
        Intrinsics.checkNotNullParameter(err, "it");
        // Unlike MarketsErrorHandler there is no status check, so a 404 is reported as an error
        // message too.
        this.function.invoke(null, err.getLocalizedMessage());
        return Unit.INSTANCE;
    }

    /**
     * super(1) sets the Lambda arity to the single error argument.
     */
    public ProductDetailsErrorHandler(Function2<? super List<ProductDetailsPropz>, ? super String, Unit> function2) {
        super(1);
        this.function = (Function2<List<ProductDetailsPropz>, String, Unit>) function2;
    }
}
