/*
 * Response handler that takes a request, a response and a result. It does nothing with them except
 * pass all three to ParameterChecks.requireAllNonNull. ProductDetailLoadCallback uses it so that
 * image requests run with their outcome discarded.
 */
package app.callbacks2;

public final class IgnoreResultCallback extends fe.j_2 implements ee.q_2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
        super(3);
    }

    @Override
    public Object c(Object request, Object response, Object result) {
        ParameterChecks.requireAllNonNull((com.github.kittinunf.fuel.core.Request) request, "$noName_0", (com.github.kittinunf.fuel.core.Response) response, "$noName_1", (com.github.kittinunf.result.Result) result, "$noName_2");
        return ud.n_2.a;
    }
}
