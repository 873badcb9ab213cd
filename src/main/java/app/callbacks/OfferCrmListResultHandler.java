/*
 * Routes a Fuel result for offer CRM data. Success goes to OfferCRMListParser2 and failure to
 * OfferCRMErrorCallback, each wrapping the one stored callback, so either outcome reports through
 * a single list-and-message signature. The request and response arrive through the three-argument
 * invoke but are not used.
 */
package app.callbacks;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import com.caltanor.core.model.crm.OfferCRMPropz;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import results.ResultCallbacks;

public final class OfferCrmListResultHandler extends Lambda implements Function3 {
    public final Function2<List<OfferCRMPropz>, String, Unit> callback;

    public OfferCrmListResultHandler(Function2<? super List<OfferCRMPropz>, ? super String, Unit> callback) {
        super(3);
        this.callback = (Function2<List<OfferCRMPropz>, String, Unit>) (Function2) callback;
    }

    @Override
    public Object invoke(Object request, Object response, Object result) {
        // Each argument is cast to its Fuel type; a wrong type fails with ClassCastException
        // before any handler is registered.
        invoke((Request) request, (Response) response, (Result) result);
        return Unit.INSTANCE;
    }

    public final void invoke(Request request, Response response, Result result) {
        // A new parser and error handler are created for every result, so no state is kept between
        // calls.
        ResultCallbacks.onSuccess(result, new OfferCRMListParser2(this.callback));
        ResultCallbacks.onFailure(result, new OfferCRMErrorCallback(this.callback));
    }
}
