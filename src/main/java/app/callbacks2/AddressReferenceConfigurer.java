/*
 * One-argument callback that takes a u1.a and sets the b_4 text on the object its g() returns to a
 * fixed Portuguese prompt for an address reference point. The Object bridge casts its argument and
 * returns Unit.
 */
package app.callbacks2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AddressReferenceConfigurer extends Lambda implements Function1 {

   public static final AddressReferenceConfigurer instance = new AddressReferenceConfigurer();


   public AddressReferenceConfigurer() {
      super(1);
   }

   @Override
   public Object invoke(Object field) {
      this.invoke((u1.a)field);
      return Unit.INSTANCE;
   }

   public final void invoke(u1.a field) {
      Intrinsics.checkNotNullParameter(field, "$this$conditional");
      field.g().b_4 = "Digite um ponto de referência";
   }
}
