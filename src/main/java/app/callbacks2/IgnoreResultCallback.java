package app.callbacks2;

/**
 * Three-argument callback that only checks its arguments are non-null and then drops the result.
 */
public final class IgnoreResultCallback extends fe.j_2 implements ee.q_2 {
    public static final IgnoreResultCallback INSTANCE = new IgnoreResultCallback();

    public IgnoreResultCallback() {
        super(3);
    }

    @Override
    public Object c(Object request, Object response, Object result) {
        ParameterChecks.requireAllNonNull((o4.x_2) request, "$noName_0", (o4.b0_2) response, "$noName_1", (v4.a) result, "$noName_2");
        return ud.n_2.a;
    }
}
