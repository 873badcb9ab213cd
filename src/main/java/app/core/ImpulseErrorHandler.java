/*
 * Failure branch of ImpulseRequestHandler: casts the error to a FuelError and reports only its
 * localized message to the callback, passing null for both the recommendation list and the
 * impression URL list.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import com.github.kittinunf.fuel.core.FuelError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseErrorHandler extends Lambda implements Function1 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object error) {
		// Any argument other than a FuelError fails this cast.
		Exception it = (FuelError) error;
		this.callback.invoke(null, null, it.getLocalizedMessage());
		return Unit.INSTANCE;
	}

	public ImpulseErrorHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(1);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
