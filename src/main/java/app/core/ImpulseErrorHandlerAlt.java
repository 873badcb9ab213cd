/*
 * Failure branch of ImpulseRequestHandlerAlt: the error is cast to a FuelError and its localized
 * message is the only value passed on, with null recommendations and null impression URLs.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseErrorHandlerAlt extends Lambda implements Function1 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object error) {
		// The cast throws ClassCastException for anything that is not a FuelError.
		Exception exception = (FuelError) error;
		this.callback.invoke(null, null, exception.getLocalizedMessage());
		return Unit.INSTANCE;
	}

	public ImpulseErrorHandlerAlt(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(1);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
