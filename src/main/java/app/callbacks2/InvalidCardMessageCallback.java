/*
 * Attaches the invalid-card-number message to a conditional form scope, pairing it with the shared
 * CardNumberLuhnValidator.instance.
 */
package app.callbacks2;

import b8.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import u1.InputFormScope;
import kotlin.Unit;

public final class InvalidCardMessageCallback extends Lambda implements Function1 {
   /**
    * The class holds no per-call state, so this single instance can serve every form that uses it.
    */
   public static final InvalidCardMessageCallback INSTANCE = new InvalidCardMessageCallback();

   public InvalidCardMessageCallback() {
      super(1);
   }

   @Override
   public Object invoke(Object scopeArg) {
      InputFormScope scope = (InputFormScope) scopeArg;
      Intrinsics.g(scope, "$this$conditional");
      scope.expect("O número do cartão é inválido", CardNumberLuhnValidator.instance);
      return Unit.INSTANCE;
   }
}
