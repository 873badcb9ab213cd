/*
 * Shared three-argument callback that ImpulseEvents.sendCartView hands to RequestClient.send; its
 * invoke uses none of its arguments and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class CartViewCallback extends Lambda implements Function3 {
	public static final CartViewCallback INSTANCE = new CartViewCallback();
	public CartViewCallback() {
		super(3);
	}

	// The response is ignored
	@Override
	public Object invoke(Object request, Object response, Object result) {
		return Unit.INSTANCE;
	}
}
