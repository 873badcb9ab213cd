/*
 * Reports a failed market-app-info request: the FuelError argument is null-checked, and the
 * callback receives a null list together with the error's localized message.
 * MarketAppInfoListHandler fills the list slot instead and leaves the message null, so one
 * callback can serve both outcomes by checking which argument is non-null.
 */
package app.callbacks;

import com.caltanor.core.model.MarketAppInfo;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MarketAppInfoErrorHandler extends Lambda implements Function1 {

    public final Function2<List<MarketAppInfo>, String, Unit> callback;

    @Override
    public Object invoke(Object value) {
		com.github.kittinunf.fuel.core.FuelError exception = (com.github.kittinunf.fuel.core.FuelError) value;
		Intrinsics.checkNotNullParameter(exception, "it");
		callback.invoke(null, exception.getLocalizedMessage());
		return Unit.INSTANCE;
	}

    public MarketAppInfoErrorHandler(Function2<? super List<MarketAppInfo>, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<List<MarketAppInfo>, String, Unit>) function2;
    }
}
