/*
 * Takes the request, response and result of the missing-items call. It passes the result to
 * MissingItemsOptionsParser and to MissingItemsFailureHandler, which share the same two-argument
 * callback.
 */
package app.callbacks;

import com.caltanor.core.model.MissingItemOption;

import java.util.List;

public final class MissingItemsResultHandler extends fe.j_2 implements ee.q_2 {
    public final kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit> callback;

    public MissingItemsResultHandler(kotlin.jvm.functions.Function2<? super List<MissingItemOption>, ? super String, kotlin.Unit> callback) {
        // 3 matches the three parameters that c takes.
        super(3);
        this.callback = (kotlin.jvm.functions.Function2<List<MissingItemOption>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public Object c(Object requestObj, Object responseObj, Object resultObj) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestObj;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) responseObj;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) resultObj;
        // The request and response go through b8.e_2.g but are not used otherwise; only result
        // feeds the wrappers.
        b8.e_2.g(request, "$noName_0");
        b8.e_2.g(response, "$noName_1");
        b8.e_2.g(result, "result");
        // Here the parser is applied before the failure handler, which is the reverse of the order
        // in the other three-argument handlers.
        i.b.j(result, new MissingItemsOptionsParser(this.callback));
        i.b.e(result, new MissingItemsFailureHandler(this.callback));
        return ud.n_2.a;
    }
}
