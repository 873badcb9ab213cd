package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

/**
 * Error handler for operating days: both leading callback arguments are null and only the third
 * carries the error message.
 */
public final class OperatingDaysErrorHandler2 extends fe.j_2 implements ee.l_2 {
    public final ee.q_2<List<OperatingDay>, String, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        // Argument order matters: the message must go last, matching the three-argument callback.
        this.callback.c(null, null, it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public OperatingDaysErrorHandler2(ee.q_2<? super List<OperatingDay>, ? super String, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.q_2<List<OperatingDay>, String, String, ud.n_2>) (ee.q_2) callback;
    }
}
