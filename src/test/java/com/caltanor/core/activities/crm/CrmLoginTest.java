package com.caltanor.core.activities.crm;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.model.brand.Brand;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core.CurrentSelection;
import app.core.SessionFlags;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class CrmLoginTest {
    static final String MEMBER_CPF = "529.982.247-25";

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** The brand as the app loads it: its club is Izio's, with passwords. */
    @Before
    public void loadBrand() throws Exception {
        useBrand();
    }

    public static void useBrand() throws Exception {
        AtomicReference<Brand> brand = new AtomicReference<>();
        MarketApi.INSTANCE.fetchBrand(89, (b, e) -> {
            brand.set(b);
            return Unit.INSTANCE;
        });
        idleUntil(() -> brand.get() != null);
        CurrentSelection.setCurrentBrand(brand.get());
    }

    /** Types the CPF, logs in and answers the password the club asks for. */
    static LoginCRMActivity logIn(String password) throws Exception {
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(MEMBER_CPF);
        login.findViewById(R.id.loginButton).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return login;
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theClubTabLeadsSomeoneNotInTheClubToItsLogin() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        AddressActivity address = Robolectric.buildActivity(AddressActivity.class).setup().get();
        TabLayout tabs = address.findViewById(R.id.bottomTabMenu);
        idleUntil(() -> tabs.getTabCount() > SessionFlags.TAB_CLUB);
        assertEquals(View.VISIBLE, tabs.getTabAt(SessionFlags.TAB_CLUB).view.getVisibility());
        tabs.getTabAt(SessionFlags.TAB_CLUB).view.performClick();
        assertEquals(LoginCRMActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aMemberLogsInAndTheClubOpensAWrongPasswordIsRefused() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        LoginCRMActivity refused = logIn("errada");
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Login ou senha inválida", ShadowToast.getTextOfLatestToast());
        assertFalse(CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED"));
        assertFalse(refused.isFinishing());

        LoginCRMActivity login = logIn("clube123");
        idleUntil(login::isFinishing);
        assertTrue(CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED"));
        assertEquals("52998224725", CoreApplication.getDatabase().getStringPref("CRM_USER_ID"));
        Intent club = shadowOf(login).getNextStartedActivity();
        assertEquals(ClubOffersActivity.class.getName(), club.getComponent().getClassName());
        assertEquals("52998224725", club.getStringExtra("USER_CPF"));
    }
}
