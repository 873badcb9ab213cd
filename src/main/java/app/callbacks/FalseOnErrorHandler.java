/*
 * Maps every request error to a FALSE answer on the stored callback. The FuelError is only
 * null-checked, and its message is discarded.
 */
package app.callbacks;

public final class FalseOnErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) value, "it");
        this.callback.invoke(Boolean.FALSE);
        return ud.n_2.a;
    }

    public FalseOnErrorHandler(kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
