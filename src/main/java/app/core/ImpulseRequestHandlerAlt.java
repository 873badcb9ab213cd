/*
 * Completion callback for a recommendation request: the third argument is cast to a Result and
 * handed, via RequestHelper.onSuccess and onError, to a fresh ImpulseSuccessHandlerAlt and
 * ImpulseErrorHandlerAlt sharing the caller's three-argument callback; request and response are
 * unused.
 */
package app.core;

import com.caltanor.core.model.impulse.ImpulseRecommendation;

import java.util.List;

import helpers.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseRequestHandlerAlt extends Lambda implements Function3 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object request, Object response, Object resultObject) {
		// Anything other than a Result fails this cast.
		Result result = (Result) resultObject;
		RequestHelper.onSuccess(result, new ImpulseSuccessHandlerAlt(this.callback));
		RequestHelper.onError(result, new ImpulseErrorHandlerAlt(this.callback));
		return Unit.INSTANCE;
	}

	public ImpulseRequestHandlerAlt(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(3);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
