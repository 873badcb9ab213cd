/*
 * Ignores the details of the FuelError it is given and reports AuthProvider.NONE to the callback,
 * so a failed lookup still yields a provider value rather than an error.
 */
package app.callbacks;

import com.caltanor.core.enums.AuthProvider;

public final class AuthProviderNoneCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function1<AuthProvider, ?> callback;

    public AuthProviderNoneCallback(kotlin.jvm.functions.Function1<? super AuthProvider, ?> function1) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function1<AuthProvider, ?>) function1;
    }

    @Override
    public Object g(Object obj) {
        b8.e_2.g((com.github.kittinunf.fuel.core.FuelError) obj, "it");
        this.callback.invoke(AuthProvider.NONE);
        return ud.n_2.a;
    }
}
