/*
 * Shows a notice in an AppDialog on the login screen when one arrives with no error. An error or a
 * null notice is ignored without any message.
 */
package app.crm;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.AppNotice;

import app.delivery.AppDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoticeDialogCallback extends Lambda implements Function2 {
   public final LoginCRMActivity activity;

   public NoticeDialogCallback(LoginCRMActivity activity) {
      super(2);
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object noticeObj, Object errorObj) {
      AppNotice it = (AppNotice)noticeObj;
      String error = (String)errorObj;
      LoginCRMActivity activity = this.activity;
      // Both conditions must hold; unlike the other callbacks here, there is no error toast.
      if (error == null && it != null) {
         (new AppDialog(activity, it)).show();
      }

      return Unit.INSTANCE;
   }
}
