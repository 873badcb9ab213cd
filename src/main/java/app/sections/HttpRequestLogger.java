package app.sections;

import app.callbacks2.ParameterChecks;

import o4.b0_2;
import o4.x_2;

/**
 * This is a three-argument request callback. It only checks its arguments for null and returns
 * unit.
 */
public final class HttpRequestLogger extends fe.j_2 implements ee.q_2 {
    public static final HttpRequestLogger INSTANCE = new HttpRequestLogger();

    public HttpRequestLogger() {
        super(3);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ParameterChecks.requireAllNonNull((x_2) obj, "$noName_0", (b0_2) obj2, "$noName_1", (v4.a) obj3, "$noName_2");
        return ud.n_2.a;
    }
}
