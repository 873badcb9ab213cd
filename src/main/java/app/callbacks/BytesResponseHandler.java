/*
 * Ignores the contents of the received byte array and only signals completion, by running the
 * stored no-argument callback.
 */
package app.callbacks;

public final class BytesResponseHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function0<kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((byte[]) value, "it");
        kotlin.jvm.functions.Function0<kotlin.Unit> function = this.callback;
        // The callback may be null, and the response is then dropped without any signal.
        if (function != null) {
            function.invoke();
        }
        return ud.n_2.a;
    }

    public BytesResponseHandler(kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
        super(1);
        this.callback = callback;
    }
}
