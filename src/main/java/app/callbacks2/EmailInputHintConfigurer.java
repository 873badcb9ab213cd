/*
 * Sets the messages shown when an email input is empty or is not a valid address. It serves as a
 * conditional block, so both rules apply only while the caller's condition holds.
 */
package app.callbacks2;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailInputHintConfigurer extends Lambda implements Function1 {
  public static final EmailInputHintConfigurer instance = new EmailInputHintConfigurer();
  
  @Override
  public Object invoke(Object p1) {
    InputField field = (InputField)p1;
    Intrinsics.checkNotNullParameter(field, "$this$conditional");
    field.isNotEmpty().description = "Digite seu E-mail";
    field.isEmail().description = "O e-mail inserido é inválido";
    return Unit.INSTANCE;
  }
  
  public EmailInputHintConfigurer() {
    super(1);
  }
}
