/*
 * Shared three-argument callback for Fuel request results. It only passes the request, response
 * and result to ParameterChecks.requireAllNonNull and returns Unit, so nothing from the response
 * is read or stored.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultLogHandler extends Lambda implements Function3 {

   /**
    * The handler keeps no fields, so one shared instance serves every caller.
    */
   public static final ResultLogHandler instance = new ResultLogHandler();

   public ResultLogHandler() {
      super(3);
   }

   @Override
   public Object invoke(Object request, Object response, Object result) {
      this.invoke((com.github.kittinunf.fuel.core.Request)request, (com.github.kittinunf.fuel.core.Response)response, (com.github.kittinunf.result.Result)result);
      return Unit.INSTANCE;
   }

   public final void invoke(com.github.kittinunf.fuel.core.Request request, com.github.kittinunf.fuel.core.Response response, com.github.kittinunf.result.Result result) {
      ParameterChecks.requireAllNonNull(request, "$noName_0", response, "$noName_1", result, "$noName_2");
   }
}
