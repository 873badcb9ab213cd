/*
 * Routes a chosen main menu item to the matching screen from MainMenuActivity. Most items start an
 * activity directly. The orders item first checks the LOGGED flag in the shared PreferencesHolder
 * store; when the user is not logged in, it parks the intent in the activity's pendingIntent and
 * asks for login. Logout opens a confirmation dialog that runs CrmLogoutAction. The preferences
 * store is created lazily from the application context the first time it is needed.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.PreferencesHolder;
import app.core.ConfirmDialogClickListener;
import app.core.PreferencesStore;
import app.core2.CoreApplication;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.util.AppUtils;

import com.caltanor.core.activities.AboutCRMActivity;
import com.caltanor.core.activities.BrandInfoActivity;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.PrivacyActivity;
import com.caltanor.core.enums.MainMenuItem;
import com.caltanor.core.orders.activities.OrdersActivity;

import caltanor.fgl.com.saovicente.R;

public final class MainMenuItemHandler extends Lambda implements Function1 {

   public final MainMenuActivity activity;

   public MainMenuItemHandler(MainMenuActivity activity) {
      super(1);
      this.activity = activity;
   }

   @Override
   public Object invoke(Object item) {
      this.invoke((MainMenuItem)item);
      return Unit.INSTANCE;
   }

   public final void invoke(MainMenuItem item) {
      Intrinsics.checkNotNullParameter(item, "it");
      Intent intent;
      AlertDialog.Builder builder;
      switch(item) {
      case ORDERS:
         intent = new Intent(this.activity, OrdersActivity.class);
         // The shared store may not exist yet. Creating it here means the LOGGED read below sees
         // the saved value instead of treating a missing store as not logged in.
         if(PreferencesHolder.preferences == null) {
            CoreApplication application = CoreApplication.Companion;
            Context context = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(context);
         }

         PreferencesStore preferences = PreferencesHolder.preferences;
         // A null store counts as not logged in; getBooleanPref is only reached with a non-null
         // store.
         if(preferences == null ? false : preferences.getBooleanPref("LOGGED")) {
            this.activity.startActivity(intent);
            break;
         }

         // The store is checked and created again before the second LOGGED read. Only a false or
         // missing flag reaches the pending-intent path.
         if(PreferencesHolder.preferences == null) {
            CoreApplication application = CoreApplication.Companion;
            Context context = CoreApplication.getAppContext();
            PreferencesHolder.preferences = new PreferencesStore(context);
         }

         // Not logged in: keep the orders screen pending until the login finishes
         PreferencesStore currentPreferences = PreferencesHolder.preferences;
         if(currentPreferences == null || !currentPreferences.getBooleanPref("LOGGED")) {
            this.activity.pendingIntent = intent;
            this.activity.requireLogin();
         }
         break;
      case MARKET_INFO:
         intent = new Intent(this.activity, BrandInfoActivity.class);
         this.activity.startActivity(intent);
         break;
      case CRM:
         intent = new Intent(this.activity, AboutCRMActivity.class);
         this.activity.startActivity(intent);
         break;
      case HELP:
         intent = new Intent(this.activity, HelpActivity.class);
         this.activity.startActivity(intent);
         break;
      case LOGOUT:
         MainMenuActivity menuActivity = this.activity;
         String title = menuActivity.getString(R.string.sair);
         String message = menuActivity.getString(R.string.desejaSairConta);
         String positiveText = menuActivity.getString(R.string.yes);
         String negativeText = menuActivity.getString(R.string.no);
         CrmLogoutAction logoutAction = new CrmLogoutAction(menuActivity);
         Intrinsics.checkNotNullParameter(logoutAction, "callback");
         // A finishing menu activity gets no dialog, and return leaves invoke at once.
         if(menuActivity.isFinishing() == true) {
            return;
         }

         builder = new AlertDialog.Builder(menuActivity, R.style.AppCompatAlertDialogStyle);
         builder.setTitle(title);
         builder.setMessage(message);
         // The confirm button wraps CrmLogoutAction in ConfirmDialogClickListener. The negative
         // button has no listener, so declining only closes the dialog.
         builder.setPositiveButton(positiveText, new ConfirmDialogClickListener(logoutAction, 0));
         builder.setNegativeButton(negativeText, null);
         builder.create().show();

         // A failing announcement is printed and ignored, leaving the dialog shown.
         try {
            AppUtils.announce(menuActivity, message);
         } catch (Exception e) {
            e.printStackTrace();
         }
         break;
      case PRIVACY:
         intent = new Intent(this.activity, PrivacyActivity.class);
         this.activity.startActivity(intent);
         break;
      // Any other MainMenuItem constant does nothing.
      default:
         break;
      }

   }
}
