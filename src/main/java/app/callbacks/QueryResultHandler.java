/*
 * Routes a request's result to a single string callback. Success goes through NullStringForwarder
 * and failure through ErrorMessageCallback2, and both wrap the same callback. The request and
 * response are only null-checked.
 */
package app.callbacks;

import results.RequestHelper;

public final class QueryResultHandler extends fe.j_2 implements ee.q_2 {
    public final ee.l_2<String, ud.n_2> callback;

    @Override
    public Object c(Object requestValue, Object responseValue, Object resultValue) {
        com.github.kittinunf.fuel.core.Request noName_0 = (com.github.kittinunf.fuel.core.Request) requestValue;
        com.github.kittinunf.fuel.core.Response noName_1 = (com.github.kittinunf.fuel.core.Response) responseValue;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) resultValue;
        b8.e_2.g(noName_0, "$noName_0");
        b8.e_2.g(noName_1, "$noName_1");
        b8.e_2.g(result, "result");
        // The field is cast to Function1 because both wrappers take that type. Both are
        // registered, and the result itself decides which path carries a value to the callback.
        RequestHelper.onSuccess(result, new NullStringForwarder((kotlin.jvm.functions.Function1) this.callback));
        RequestHelper.onError(result, new ErrorMessageCallback2((kotlin.jvm.functions.Function1) this.callback));
        return ud.n_2.a;
    }

    public QueryResultHandler(ee.l_2<? super String, ud.n_2> callback) {
        super(3);
        this.callback = (ee.l_2<String, ud.n_2>) callback;
    }
}
