/*
 * Reports whether the information form is invalid: it calls the activity's validateFields and
 * returns the negated result as a Boolean, so true means validation failed.
 */
package app.callbacks2;

import com.caltanor.core.activities.InformationActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InformationNotValidatedCheck extends Lambda implements Function0 {
  public final InformationActivity activity;
  
  @Override
  public Object invoke() {
    InformationActivity activity = this.activity;
    return Boolean.valueOf(!activity.validateFields());
  }
  
  public InformationNotValidatedCheck(InformationActivity activity) {
    super(0);
    this.activity = activity;
  }
}
