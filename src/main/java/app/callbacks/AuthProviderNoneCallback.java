package app.callbacks;

import com.caltanor.core.enums.AuthProvider;

/**
 * Error handler that reports AuthProvider.NONE for any API error, discarding the error itself.
 */
public final class AuthProviderNoneCallback extends fe.j_2 implements ee.l_2 {

    public final ee.l_2<AuthProvider, ud.n_2> callback;

    public AuthProviderNoneCallback(ee.l_2<? super AuthProvider, ud.n_2> function1) {
        super(1);
        this.callback = (ee.l_2<AuthProvider, ud.n_2>) function1;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.callback.g(AuthProvider.NONE);
        return ud.n_2.a;
    }
}
