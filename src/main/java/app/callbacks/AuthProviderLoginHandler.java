/*
 * Takes a request, response and result triple and passes the result twice. It goes to i.b.j with
 * an AuthProviderParser and to i.b.e with an AuthProviderNoneCallback. Both wrappers hold the same
 * caller callback, so the caller gets an AuthProvider value from whichever of them runs.
 */
package app.callbacks;

import com.caltanor.core.enums.AuthProvider;

public final class AuthProviderLoginHandler extends fe.j_2 implements ee.q_2 {

    public final kotlin.jvm.functions.Function1<AuthProvider, ?> callback;

    public AuthProviderLoginHandler(kotlin.jvm.functions.Function1<? super AuthProvider, ?> function1) {
        super(3);
        this.callback = (kotlin.jvm.functions.Function1<AuthProvider, ?>) function1;
    }

    @Override
    public Object c(Object obj, Object obj2, Object obj3) {
        com.github.kittinunf.fuel.core.Request response = (com.github.kittinunf.fuel.core.Request) obj;
        com.github.kittinunf.fuel.core.Response request = (com.github.kittinunf.fuel.core.Response) obj2;
        com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) obj3;
        b8.e_2.g(response, "$noName_0");
        b8.e_2.g(request, "$noName_1");
        b8.e_2.g(result, "result");
        i.b.j(result, new AuthProviderParser((kotlin.jvm.functions.Function1) this.callback));
        // AuthProviderNoneCallback always reports AuthProvider.NONE whatever error it receives.
        i.b.e(result, new AuthProviderNoneCallback(this.callback));
        return ud.n_2.a;
    }
}
