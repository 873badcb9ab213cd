/*
 * Request interceptor registered in CoreApplication.onCreate: given the next step of the chain, it
 * returns a UserAgentHeaderTransformer that wraps it.
 */
package app.core2;

public final class UserAgentInterceptor extends fe.j_2 implements ee.l_2 {
    public final CoreApplication app;

    @Override
    public Object g(Object nextArg) {
        kotlin.jvm.functions.Function1 next = (kotlin.jvm.functions.Function1) nextArg;
        return new UserAgentHeaderTransformer(this.app, next);
    }

    public UserAgentInterceptor(CoreApplication app) {
        super(1);
        this.app = app;
    }
}
