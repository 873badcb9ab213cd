/*
 * Provides one shared three-argument function taking a request, its response and its result. It
 * only checks all three through ParameterChecks.requireAllNonNull and does nothing else with them.
 */
package app.callbacks2;

public final class ResultHandler extends fe.j_2 implements ee.q_2 {
   public static final ResultHandler INSTANCE = new ResultHandler();

   public ResultHandler() {
      super(3);
   }

   @Override
   public Object c(Object o, Object o1, Object o2) {
      ParameterChecks.requireAllNonNull((com.github.kittinunf.fuel.core.Request) o, "$noName_0", (com.github.kittinunf.fuel.core.Response) o1, "$noName_1", (com.github.kittinunf.result.Result) o2, "$noName_2");
      return ud.n_2.a;
   }
}
