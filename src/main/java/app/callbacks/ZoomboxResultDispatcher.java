/*
 * Fuel response handler for the CRM customer request. After null-checking its three arguments, it
 * gives the result to RequestHelper.onFailure with CustomerCRMZoomboxErrorCallback and then to
 * RequestHelper.onSuccess with CustomerCrmParser. Both wrap the same (CustomerCRMZoombox, String)
 * callback.
 */
package app.callbacks;

import kotlin.Unit;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomboxResultDispatcher extends Lambda implements Function3 {
    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    public ZoomboxResultDispatcher(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        Request request = (Request) obj;
        Response response = (Response) obj2;
        Result result = (Result) obj3;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(result, "result");
        // Failure is registered before success here, the reverse of the other dispatchers in this
        // package; the callback wiring is otherwise the same.
        RequestHelper.onFailure(result, new CustomerCRMZoomboxErrorCallback(this.callback));
        RequestHelper.onSuccess(result, new CustomerCrmParser(this.callback));
        return Unit.INSTANCE;
    }
}
