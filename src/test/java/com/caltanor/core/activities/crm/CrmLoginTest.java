/*
 * Robolectric tests of club login and registration for brand 89, whose club asks for a password.
 * The static helpers are shared with the other club tests. useBrand fetches the brand through
 * MarketApi and makes it current, logIn types a CPF and answers the password dialog, notMember
 * waits for the not-a-member dialog, and editText finds the first EditText in a view tree. The
 * tests cover the club tab's routing to login, registration through the profile screen and a
 * password, and a wrong password being refused before the right one is accepted.
 */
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
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.brand.Brand;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
    /**
     * Typed with punctuation as a user would; the club stores its 11 digits, "52998224725".
     */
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
        // fetchBrand answers through a callback, so the AtomicReference carries the brand out of
        // the lambda while idleUntil polls until it is set. The error argument is not read.
        AtomicReference<Brand> brand = new AtomicReference<>();
        MarketApi.INSTANCE.fetchBrand(89, (b, e) -> {
            brand.set(b);
            // The callback is a Kotlin function type returning Unit, so Java must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        idleUntil(() -> brand.get() != null);
        CurrentSelection.setCurrentBrand(brand.get());
    }

    /** Types the CPF, logs in and answers the password the club asks for. */
    static LoginCRMActivity logIn(String password) throws Exception {
        return logIn(MEMBER_CPF, password);
    }

    static LoginCRMActivity logIn(String cpf, String password) throws Exception {
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(cpf);
        login.findViewById(R.id.loginButton).performClick();
        // The password prompt is the first AlertDialog to show after the login tap.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The password field is the first EditText in the dialog's view tree, found by editText.
        editText(dialog.getWindow().getDecorView()).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return login;
    }

    /** The dialog that says the CPF isn't in the club, once it shows. */
    static AlertDialog notMember() throws Exception {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle) != null
                && "CPF não cadastrado".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Depth-first search, in child order: a view that is itself an EditText is returned, otherwise
     * the first match among its children, or null when none is found. The instanceof test in the
     * loop condition skips leaf views.
     */
    public static EditText editText(View view) {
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
        // Tabs are added asynchronously, so the wait lasts until the club tab's index exists.
        idleUntil(() -> tabs.getTabCount() > SessionFlags.TAB_CLUB);
        assertEquals(View.VISIBLE, tabs.getTabAt(SessionFlags.TAB_CLUB).view.getVisibility());
        tabs.getTabAt(SessionFlags.TAB_CLUB).view.performClick();
        assertEquals(LoginCRMActivity.class.getName(), shadowOf(address).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNewCpfRegistersThroughThePhoneAndTheProfileThenLogsInWithItsPassword() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        // A phone the store doesn't know yet.
        CoreApplication.getDatabase().setBooleanPref("LOGGED", Boolean.TRUE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "81977771234");
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText("111.444.777-35");
        login.findViewById(R.id.loginButton).performClick();
        // For this brand, accepting the not-member dialog leads to EditProfileActivity instead of
        // a club form.
        notMember().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(EditProfileActivity.class.getName(), open.getComponent().getClassName());

        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class, open).setup().get();
        EditText cpf = profile.findViewById(R.id.cpfEditText);
        // The profile opens with the CPF typed on the login screen already filled in.
        idleUntil(() -> cpf.getText().toString().equals("111.444.777-35"));
        ((EditText) profile.findViewById(R.id.userNameEditText)).setText("Ana Lima");
        ((EditText) profile.findViewById(R.id.emailEditText)).setText("ana.lima@example.com");
        ((EditText) profile.findViewById(R.id.birthDateEditText)).setText("02031988");
        profile.findViewById(R.id.saveButton).performClick();
        // Here the password prompt is the framework's android.app.AlertDialog, not the androidx
        // one used by the login.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog password = ShadowDialog.getLatestDialog();
        // The password and confirmation fields share one parent, so the first EditText's parent
        // gives both, as children 0 and 1.
        ViewGroup fields = (ViewGroup) editText(password.getWindow().getDecorView()).getParent();
        ((EditText) fields.getChildAt(0)).setText("ana12345");
        ((EditText) fields.getChildAt(1)).setText("ana12345");
        ((android.app.AlertDialog) password).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        assertEquals(ClubOffersActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED"));
        // Looks up the kept person whose CPF digits match the new member's, failing with get() if
        // none was saved.
        JsonObject member = MarketApiTest.backend().kept("izio_people").asList().stream().map(JsonElement::getAsJsonObject)
                .filter(p -> p.get("cod_cpf").getAsString().equals("11144477735")).findFirst().get();
        // The typed birth date "02031988" reads as day 02, month 03, year 1988, so the birth month
        // saved is 3.
        assertEquals(3, member.get("mes_aniversario").getAsInt());

        // Logged out, the new member logs in with that password.
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        // The CPF and the password chosen at registration now pass the password dialog.
        LoginCRMActivity again = logIn("111.444.777-35", "ana12345");
        idleUntil(again::isFinishing);
        assertTrue(CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED"));
    }

    @Test
    public void aMemberLogsInAndTheClubOpensAWrongPasswordIsRefused() throws Exception {
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        // A wrong password shows a toast and leaves the login activity open and the club logged
        // out.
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
        // The offers screen gets the member's CPF digits as the USER_CPF extra.
        assertEquals("52998224725", club.getStringExtra("USER_CPF"));
    }
}
