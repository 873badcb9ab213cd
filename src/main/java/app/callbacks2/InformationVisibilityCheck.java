/*
 * Zero-argument callback that returns the inverse of the activity's isValid(), evaluated on each
 * call. For example, a valid screen yields false.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.activities.InformationActivity;

public final class InformationVisibilityCheck extends Lambda implements Function0 {

   public final InformationActivity activity;

   public InformationVisibilityCheck(InformationActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public Object invoke() {
      return this.activity.isValid() ^ true;
   }
}
