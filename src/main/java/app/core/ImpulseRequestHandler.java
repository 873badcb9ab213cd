/*
 * Completion callback for a recommendation request. It casts the third argument to a Result and
 * passes it, through RequestHelper.onSuccess and onError, to a new ImpulseSuccessHandler and
 * ImpulseErrorHandler that share the caller's three-argument callback; request and response go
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

public final class ImpulseRequestHandler extends Lambda implements Function3 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object request, Object response, Object resultObject) {
		// A non-Result argument fails this cast.
		Result result = (Result) resultObject;
		RequestHelper.onSuccess(result, new ImpulseSuccessHandler(callback));
		RequestHelper.onError(result, new ImpulseErrorHandler(callback));
		return Unit.INSTANCE;
	}

	public ImpulseRequestHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(3);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
