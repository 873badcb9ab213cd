/*
 * Handler given to response for a recommendation's URL when the top category id is -2; it only
 * passes the three arguments to ParameterChecks.requireAllNonNull and returns ud.n_2.a.
 */
package app.sections;

import app.callbacks2.ParameterChecks;

import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.fuel.core.Request;

public final class ImpulseMinusTwoUrlHandler extends fe.j_2 implements ee.q_2 {
    public static final ImpulseMinusTwoUrlHandler INSTANCE = new ImpulseMinusTwoUrlHandler();
    public ImpulseMinusTwoUrlHandler() { super(3); }
    @Override public Object c(Object o, Object o2, Object o3) {
        ParameterChecks.requireAllNonNull((Request) o, "$noName_0", (Response) o2, "$noName_1", (com.github.kittinunf.result.Result) o3, "$noName_2");
        return ud.n_2.a;
    }
}
