/*
 * Logs the CRM session out from MainMenuActivity. It clears the login flag and the autologin token
 * in the preferences store and drops the cpf cached in CrmOffers. It then opens LoginCRMActivity
 * and finishes the menu.
 */
package app.callbacks2;

import android.content.Intent;

import app.core.CrmOffers;
import app.core.PreferencesStore;
import app.core2.CoreApplication;
import com.caltanor.core.activities.MainMenuActivity;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CrmLogoutAction extends Lambda implements Function0 {
    public final MainMenuActivity activity;

    public CrmLogoutAction(MainMenuActivity mainMenuActivity) {
        super(0);
        this.activity = mainMenuActivity;
    }

    @Override
    public Object invoke() {
        CoreApplication application = CoreApplication.Companion;
        PreferencesStore database = CoreApplication.getDatabase();
        // Both preference writes happen before navigation, so LoginCRMActivity starts with the
        // session already cleared.
        database.setBooleanPref("IS_CRM_LOGGED", false);
        database.setStringPref("IZIO_AUTOLOGIN_TOKEN", "");
        CrmOffers crmOffers = CrmOffers.INSTANCE;
        CrmOffers.cpf = null;
        Intent intent = new Intent(this.activity, LoginCRMActivity.class);
        this.activity.startActivity(intent);
        // finish closes the menu after the login screen is started, so it is no longer left behind
        // it.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
