/*
 * Adds a required-field rule, with its message, to the house-number input inside a conditional
 * block of the form validator; one shared instance is used, as it keeps no state.
 */
package app.callbacks2;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HouseNumberHintConfigurer extends Lambda implements Function1 {
  public static final HouseNumberHintConfigurer instance = new HouseNumberHintConfigurer();
  
  @Override
  public Object invoke(Object p1) {
    InputField field = (InputField)p1;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.isNotEmpty().description = "Digite o número da sua casa";
    return Unit.INSTANCE;
  }
  
  public HouseNumberHintConfigurer() {
    super(1);
  }
}
