package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMZoombox;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Routes a customer lookup result to an error handler and a parser sharing one callback.
 */
public final class CustomerZoomboxDispatcher extends Lambda implements Function3 {

    public final Function2<CustomerCRMZoombox, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        o4.x_2 request = (o4.x_2) requestInfo;
        o4.b0_2 response = (o4.b0_2) context;
        v4.a requestResult = (v4.a) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Error handler is registered before the parser here, unlike the string routers; both use
        // the same callback.
        i.b.e(requestResult, new CustomerCRMErrorHandler(callback));
        i.b.j(requestResult, new CustomerCRMParser(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public CustomerZoomboxDispatcher(Function2<? super CustomerCRMZoombox, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<CustomerCRMZoombox, String, Unit>) function2;
    }
}
