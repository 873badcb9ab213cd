/*
 * Fuel response handler that ignores the request, response and result and returns Unit, usable
 * where a handler is required but no reaction is wanted; INSTANCE can be shared because it holds
 * no state.
 */
package app.core;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.result.Result;

public final class NoOpFunction extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public static final NoOpFunction INSTANCE = new NoOpFunction();

    public NoOpFunction() {
        super(3);
    }

    @Override
    public final Unit invoke(Request request, Response response, Result result) {
        return Unit.INSTANCE;
    }
}
