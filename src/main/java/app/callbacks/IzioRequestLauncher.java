/*
 * Receives a FuelError and passes a new IzioErrorHandler, built from that error and the callback,
 * to c7.a.k together with oe.v_2.a. The notifiers that handler starts are passed qe.h_2.a instead.
 */
package app.callbacks;

public final class IzioRequestLauncher extends fe.j_2 implements ee.l_2 {

    public final ee.l_2<String, ud.n_2> callback;

    public IzioRequestLauncher(ee.l_2<? super String, ud.n_2> function1) {
        super(1);
        this.callback = (ee.l_2<String, ud.n_2>) function1;
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.core.FuelError apiError = (com.github.kittinunf.fuel.core.FuelError) obj;
        b8.e_2.g(apiError, "it");
        c7.a.k(oe.e0_2.p, oe.v_2.a, 0, new IzioErrorHandler(apiError, this.callback, null), 2, null);
        return ud.n_2.a;
    }
}
