/*
 * Handles a failed order-creation request by building an OrderResponseCoroutine, which reads the
 * error body and reports through onResult. It keeps the Response of the same request so that the
 * status code can go out with the error.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

public final class CreateOrderFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit> onResult;
    public final com.github.kittinunf.fuel.core.Response responseInfo;

    public CreateOrderFailureHandler(kotlin.jvm.functions.Function5<? super Integer, ? super String, ? super Integer, ? super List<CartCheckingProblem>, ? super String, kotlin.Unit> onResult, com.github.kittinunf.fuel.core.Response responseInfo) {
        super(1);
        this.onResult = (kotlin.jvm.functions.Function5<Integer, String, Integer, List<CartCheckingProblem>, String, kotlin.Unit>) (kotlin.jvm.functions.Function5) onResult;
        this.responseInfo = responseInfo;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError response = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(response, "it");
        // The message is captured here and handed over as the fallback used when the error body is
        // empty.
        String localizedMessage = response.getLocalizedMessage();
        // The error, fallback message, onResult and the saved Response all go into
        // OrderResponseCoroutine, which does the body parsing, and that coroutine is passed to
        // c7.a.k.
        c7.a.k(oe.e0_2.p, oe.v_2.a, null, new OrderResponseCoroutine(response, localizedMessage, this.onResult, this.responseInfo, null), 2, null);
        return ud.n_2.a;
    }
}
