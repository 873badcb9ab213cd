/*
 * Reports a Fuel request error to the register-form-options callback as null options together with
 * the error's localized message.
 */
package app.callbacks;

import com.caltanor.core.model.crm.zoombox.ZoomboxRegisterFormOptions;

public final class ZoomboxFormFailureHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<ZoomboxRegisterFormOptions, String, kotlin.Unit> callback;

    public ZoomboxFormFailureHandler(kotlin.jvm.functions.Function2<? super ZoomboxRegisterFormOptions, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<ZoomboxRegisterFormOptions, String, kotlin.Unit>) callback;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError it = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(it, "it");
        // Null options marks failure, and the message is the only detail kept from the error.
        this.callback.invoke(null, it.getLocalizedMessage());
        return ud.n_2.a;
    }
}
