/*
 * Logs in to the customer club through one login screen while the backend switches the club
 * provider before each test. useClub sets the provider, loads the brand and leaves the club
 * session logged out; logIn types a CPF and taps login; assertLoggedInToTheClub waits for the
 * login screen to finish and checks the stored session and the offers screen it starts. Members
 * log straight in, while an unknown CPF gets the not-member dialog, which for one provider leads
 * to a registration form whose data reaches the backend.
 */
package com.caltanor.core.activities.crm;

import static app.callbacks.MarketApiTest.idleUntil;
import static com.caltanor.core.activities.SearchTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;

/** The other club companies the code serves, each chosen by the brand's crm_module (the backend's data). */
@RunWith(RobolectricTestRunner.class)
public class ClubCompaniesTest {

    @BeforeClass
    public static void startBackend() {
        // Only makes sure the shared backend is running; useClub fetches it again when a test
        // needs it.
        MarketApiTest.backend();
    }

    /** The brand's club is the company's, loaded as the app loads the brand; no one logged in to it. */
    private static void useClub(String company) throws Exception {
        // The provider is set before useBrand runs, so the brand it loads carries this provider's
        // club.
        MarketApiTest.backend().useClub(company);
        CrmLoginTest.useBrand();
        // Each test starts with the club session logged out and a phone number stored for the
        // login to use.
        CoreApplication.getDatabase().setBooleanPref("IS_CRM_LOGGED", Boolean.FALSE);
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "(81) 99999-0001");
    }

    /** Types the CPF on the club's login and taps "Entrar". */
    private static LoginCRMActivity logIn(String cpf) {
        LoginCRMActivity login = Robolectric.buildActivity(LoginCRMActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cpfEditText)).setText(cpf);
        // Returns right after the tap; the outcome arrives asynchronously and callers wait for it.
        login.findViewById(R.id.loginButton).performClick();
        return login;
    }

    /** The club's offers screen that the login opens. */
    private static Intent assertLoggedInToTheClub(LoginCRMActivity login) throws Exception {
        // The login screen finishing marks a completed login; only then are the logged flag, the
        // user id stored as the CPF's digits, and the started offers screen checked.
        idleUntil(login::isFinishing);
        assertTrue(CoreApplication.getDatabase().getBooleanPref("IS_CRM_LOGGED"));
        assertEquals("52998224725", CoreApplication.getDatabase().getStringPref("CRM_USER_ID"));
        Intent offers = shadowOf(login).getNextStartedActivity();
        assertEquals(ClubOffersActivity.class.getName(), offers.getComponent().getClassName());
        // Returned so a test can build the offers screen from the same intent.
        return offers;
    }

    @Test
    public void aPropzCustomerLogsInWithCpfAndPhone() throws Exception {
        useClub("propz");
        assertLoggedInToTheClub(logIn(CrmLoginTest.MEMBER_CPF));
    }

    @Test
    public void aMercafacilClientLogsInIsGreetedByNameAndSeesEachDiscountOnce() throws Exception {
        useClub("mercafacil");
        Intent open = assertLoggedInToTheClub(logIn(CrmLoginTest.MEMBER_CPF));
        // This provider also stores the customer's name from its login answer.
        assertEquals("Maria Souza", CoreApplication.getDatabase().getStringPref("CRM_USER_NAME"));

        ClubOffersActivity club = Robolectric.buildActivity(ClubOffersActivity.class, open).setup().get();
        RecyclerView offers = club.findViewById(R.id.offersRecyclerView);
        idleUntil(() -> texts(offers).contains("Por R$ 6,79"));
        // After the offer first shows, two more seconds of real time pass, so a repeated or late
        // offer load would already be in the list when the single item is counted.
        long settled = System.currentTimeMillis() + 2_000;
        idleUntil(() -> System.currentTimeMillis() > settled);
        assertEquals(1, offers.getAdapter().getItemCount());
        assertTrue(texts(offers).contains("Por R$ 6,79"));
    }

    @Test
    public void aRecibomMemberLogsInAndAnotherCpfIsAskedToRegister() throws Exception {
        useClub("recibom");
        assertLoggedInToTheClub(logIn(CrmLoginTest.MEMBER_CPF));

        // A second login with a CPF the club does not know ends on the not-member dialog instead
        // of the offers screen.
        logIn("111.444.777-35");
        assertTrue(CrmLoginTest.notMember().isShowing());
    }

    @Test
    public void aNewCpfFillsAndSendsTheZoomboxRegistrationForm() throws Exception {
        useClub("zoombox");
        LoginCRMActivity login = logIn("111.444.777-35");
        // The dialog's positive button starts the registration form asynchronously, hence the wait
        // before taking the intent.
        CrmLoginTest.notMember().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent open = shadowOf(login).getNextStartedActivity();
        assertEquals(ZoomboxUserRegistrationActivity.class.getName(), open.getComponent().getClassName());

        ZoomboxUserRegistrationActivity form = Robolectric.buildActivity(ZoomboxUserRegistrationActivity.class, open).setup().get();
        // The form's options hide the street; the state stays.
        assertEquals(View.GONE, form.binding.streetEditText.getVisibility());
        assertEquals(View.VISIBLE, form.binding.stateEditText.getVisibility());
        // Every field gets valid data and all four switches are checked, so saving gets through to
        // the backend.
        form.binding.fullNameEditText.setText("Ana Lima");
        form.binding.documentCpfEditText.setText("11144477735");
        form.binding.birthDateEditText.setText("02031988");
        form.binding.emailEditText.setText("ana.lima@example.com");
        form.binding.confirmEmailEditText.setText("ana.lima@example.com");
        form.binding.passwordEditText.setText("ana12345");
        form.binding.passwordConfirmEditText.setText("ana12345");
        form.binding.phoneNumberEditText.setText("81977771234");
        form.binding.receiveNotificationSwitch.setChecked(true);
        form.binding.receiveOfferSwitch.setChecked(true);
        form.binding.aggrementSwitch.setChecked(true);
        form.binding.privacyPolicySwitch.setChecked(true);
        form.findViewById(R.id.saveButton).performClick();

        // Success is read from the title view of the latest dialog, polled until it reads
        // Sucesso!.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle) != null
                && "Sucesso!".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alertTitle)).getText().toString()));
        // The backend keeps what it received under zoombox_clients; the CPF arrives as digits in
        // cpfcnpj and the name in nome, and the whole kept text is the failure message.
        String kept = MarketApiTest.backend().kept("zoombox_clients").toString();
        assertTrue(kept, kept.contains("\"cpfcnpj\":\"11144477735\"") && kept.contains("\"nome\":\"Ana Lima\""));
    }
}
