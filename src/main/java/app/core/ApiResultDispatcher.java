/*
 * One shared three-argument Kotlin callback; its invoke accepts a request, a response and a
 * result, reads none of them and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ApiResultDispatcher extends Lambda implements Function3 {
	public static final ApiResultDispatcher INSTANCE = new ApiResultDispatcher();
	public ApiResultDispatcher() {
		super(3);
	}

	// The response is ignored
	@Override
	public Object invoke(Object request, Object response, Object result) {
		return Unit.INSTANCE;
	}
}
