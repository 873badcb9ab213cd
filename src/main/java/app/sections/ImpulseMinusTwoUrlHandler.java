package app.sections;

import app.callbacks2.ParameterChecks;

import o4.b0_2;
import o4.x_2;

/**
 * This is a three-argument callback for the id -2 recommendation URL. It only checks its arguments
 * for null and returns unit.
 */
public final class ImpulseMinusTwoUrlHandler extends fe.j_2 implements ee.q_2 {
    public static final ImpulseMinusTwoUrlHandler INSTANCE = new ImpulseMinusTwoUrlHandler();
    public ImpulseMinusTwoUrlHandler() { super(3); }
    @Override public Object c(Object o, Object o2, Object o3) {
        ParameterChecks.requireAllNonNull((x_2) o, "$noName_0", (b0_2) o2, "$noName_1", (v4.a) o3, "$noName_2");
        return ud.n_2.a;
    }
}
