/*
 * Shared Fuel result callback with the same body as ResultLogHandler: it only hands its three
 * arguments to ParameterChecks.requireAllNonNull. CartRecommendationsHandler uses it for the URLs
 * it receives, so those responses go unread.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ResultLogHandlerAlt extends Lambda implements Function3 {

   /**
    * Stateless, so one shared instance serves every request.
    */
   public static final ResultLogHandlerAlt instance = new ResultLogHandlerAlt();

   public ResultLogHandlerAlt() {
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
