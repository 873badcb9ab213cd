/*
 * On a failed operating-days request, invokes the three-argument callback with a null list, a null
 * second string and the error's localized message in the third slot, which is where callers read
 * the error.
 */
package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

public final class OperatingDaysErrorHandler2 extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(null, null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public OperatingDaysErrorHandler2(kotlin.jvm.functions.Function3<? super List<OperatingDay>, ? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function3<List<OperatingDay>, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
    }
}
