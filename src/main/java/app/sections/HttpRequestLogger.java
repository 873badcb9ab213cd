/*
 * Takes a Fuel Request, Response and Result in c, passes them with their labels to
 * ParameterChecks.requireAllNonNull, and returns ud.n_2.a; INSTANCE is the single shared copy.
 */
package app.sections;

import app.callbacks2.ParameterChecks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class HttpRequestLogger extends fe.j_2 implements ee.q_2 {
    public static final HttpRequestLogger INSTANCE = new HttpRequestLogger();

    public HttpRequestLogger() {
        super(3);
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        ParameterChecks.requireAllNonNull((Request) obj, "$noName_0", (Response) obj2, "$noName_1", (com.github.kittinunf.result.Result) obj3, "$noName_2");
        return ud.n_2.a;
    }
}
