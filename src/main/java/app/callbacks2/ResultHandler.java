package app.callbacks2;

/**
 * Three-argument callback that only checks its arguments are non-null and does nothing else.
 */
public final class ResultHandler extends fe.j_2 implements ee.q_2 {
   public static final ResultHandler INSTANCE = new ResultHandler();

   public ResultHandler() {
      super(3);
   }

   @Override
   public Object c(Object o, Object o1, Object o2) {
      ParameterChecks.requireAllNonNull((o4.x_2) o, "$noName_0", (o4.b0_2) o1, "$noName_1", (v4.a) o2, "$noName_2");
      return ud.n_2.a;
   }
}
