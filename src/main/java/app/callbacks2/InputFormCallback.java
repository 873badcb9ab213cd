/*
 * Configures a form input when the form builder invokes it with that input's scope, as a
 * one-argument callback bound to the information activity.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import b8.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import t1.FieldScope;
import u1.InputFormScope;
import kotlin.Unit;

/**
 * Sets up the house number input: required while the address is asked (not for drive-thru).
 */
public final class InputFormCallback extends Lambda implements Function1 {
   public final InformationActivity activity;

   public InputFormCallback(InformationActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object scopeArg) {
      FieldScope scope = (InputFormScope) scopeArg;
      Intrinsics.g(scope, "$this$input");
      // validate receives a new InformationNotVisibleCheck bound to this activity on every call,
      // together with the shared HouseNumberHintConfigurer.instance.
      scope.validate(new InformationNotVisibleCheck(this.activity), HouseNumberHintConfigurer.instance);
      return Unit.INSTANCE;
   }
}
