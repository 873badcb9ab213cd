/*
 * Callback that takes a u1.a, builds a NeitherFlagPredicate from the two card flags captured at
 * construction, and hands it to field.b together with the shared CvvErrorConfigurer instance.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CardInputConfigurer extends Lambda implements Function1 {

   public final boolean saveCard;
   public final boolean recurring;

   public CardInputConfigurer(boolean saveCard, boolean recurring) {
      super(1);
      this.saveCard = saveCard;
      this.recurring = recurring;
   }

   @Override
   public Object invoke(Object field) {
      this.invoke((u1.a)field);
      return Unit.INSTANCE;
   }

   public final void invoke(u1.a field) {
      Intrinsics.checkNotNullParameter(field, "$this$input");
      // Both flags are final fields, so a given configurer builds the same condition on every
      // call.
      NeitherFlagPredicate condition = new NeitherFlagPredicate(this.saveCard, this.recurring);
      field.b(condition, CvvErrorConfigurer.instance);
   }
}
