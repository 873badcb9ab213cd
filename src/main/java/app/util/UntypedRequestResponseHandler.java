/*
 * Success handler for the deserialized-object flow in ResponseHandlers.handleGeneric. It holds one
 * call's request, response and result and, when RequestHelper.onSuccess runs it, passes all three
 * to the callback unchanged.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.FuelError;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import kotlin.Unit;

import com.github.kittinunf.result.Result;

public final class UntypedRequestResponseHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final Function3<Request, Response, Result<Object, ? extends FuelError>, Unit> callback;
    public final Request request;
    public final Response response;
    public final Result<Object, FuelError> result;

    public UntypedRequestResponseHandler(Function3<? super Request, ? super Response, ? super Result<Object, ? extends FuelError>, Unit> callback, Request request, Response response, Result<Object, ? extends FuelError> result) {
        super(1);
        // The unchecked casts let any callback and result type be stored in Object-based form,
        // matching the raw types that handleGeneric passes in.
        this.callback = (Function3<Request, Response, Result<Object, ? extends FuelError>, Unit>) (Function3) callback;
        this.request = request;
        this.response = response;
        this.result = (Result<Object, FuelError>) result;
    }

    @Override
    public Unit invoke(Object value) {
        // The deserialized value is only null-checked, which throws on null, and the full Result
        // goes to the callback.
        Intrinsics.checkNotNullParameter(value, "it");
        callback.invoke(request, response, result);
        return Unit.INSTANCE;
    }

}
