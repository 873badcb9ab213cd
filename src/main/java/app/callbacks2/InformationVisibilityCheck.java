package app.callbacks2;

import ee.Function0;
import fe.Lambda;

import com.caltanor.core.activities.InformationActivity;

/**
 * Returns true while the information form is not valid.
 */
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
