/*
 * Shared callback that sets fixed Portuguese CVV texts on a u1.a field. It puts a prompt on the
 * object from g(), and on the object from h() it passes 3 and 4 through c and d and sets an
 * invalid-CVV message.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class CvvErrorConfigurer extends Lambda implements Function1 {

   public static final CvvErrorConfigurer instance = new CvvErrorConfigurer();


   public CvvErrorConfigurer() {
      super(1);
   }

   @Override
   public Object invoke(Object field) {
      this.invoke((u1.a)field);
      return Unit.INSTANCE;
   }

   public final void invoke(u1.a field) {
      Intrinsics.checkNotNullParameter(field, "$this$conditional");
      field.g().b_4 = "Digite o CVV";
      s1.b lengthRule = field.h();
      lengthRule.c(3);
      lengthRule.d(4);
      lengthRule.b_4 = "O CVV digitado é inválido";
   }
}
