/*
 * Takes the request, response and result of the customer lookup that CrmApiClient.fetchCustomer
 * sends. It passes the result to CrmCustomerErrorCallback and to CrmCustomerParser, and both wrap
 * the same callback.
 */
package app.callbacks;

import com.caltanor.core.model.crm.IzioCRMCustomer;

public final class CustomerLookupResultHandler extends fe.j_2 implements ee.q_2 {
    public final kotlin.jvm.functions.Function1<IzioCRMCustomer, ?> callback;

    public CustomerLookupResultHandler(kotlin.jvm.functions.Function1<? super IzioCRMCustomer, ?> callback) {
        // 3 matches the three arguments that c takes.
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<IzioCRMCustomer, ?>) callback;
    }

    @Override
    public Object c(Object requestObj, Object responseObj, Object resultObj) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestObj;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) responseObj;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) resultObj;
        // The request and response go through b8.e_2.g but are otherwise ignored; only result is
        // used.
        b8.e_2.g(request, "$noName_0");
        b8.e_2.g(response, "$noName_1");
        b8.e_2.g(result, "result");
        // Both wrappers share one callback, so callers get either outcome through the same
        // Function1.
        i.b.e(result, new CrmCustomerErrorCallback((kotlin.jvm.functions.Function1) this.callback));
        i.b.j(result, new CrmCustomerParser((kotlin.jvm.functions.Function1) this.callback));
        return ud.n_2.a;
    }
}
