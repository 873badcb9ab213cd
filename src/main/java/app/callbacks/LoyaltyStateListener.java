/*
 * Routes a finished loyalty-state request by its Result: on success to CustomerCrmParser2 and on
 * failure to CustomerCrmErrorHandler, with both given the same callback.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMPropz;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import request.RequestHelper;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.result.Result;

public final class LoyaltyStateListener extends Lambda implements Function3 {
    public final Function2<CustomerCRMPropz, String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        // Only the third argument is used; the first two are ignored.
        Result result = (Result) o2;
        RequestHelper.onSuccess(result, new CustomerCrmParser2($callback));
        RequestHelper.onFailure(result, new CustomerCrmErrorHandler($callback));
        return Unit.INSTANCE;
    }

    public LoyaltyStateListener(Function2<? super CustomerCRMPropz, ? super String, Unit> callback) {
        super(3);
        this.$callback = (Function2) callback;
    }
}
