/*
 * Exercises the customer details screen shown before the order is finalized. The @Before step
 * signs a customer in with a market and delivery method chosen, waits until the options are loaded
 * and no dialog shows, and fills every field except name and birth date; each test supplies those
 * two and taps continue. One test covers the missing-name error, the privacy-policy dialog and the
 * background save read back from the backend; the other covers a recent birth date sending the
 * customer back to the address screen.
 */
package com.caltanor.core.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class InformationTest {
    private InformationActivity information;

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    /** A logged customer new to the store, with a market and a delivery method chosen, on the details screen. */
    @Before
    public void openDetails() throws Exception {
        MarketApiTest.chooseMarket(155);
        MarketApiTest.chooseDeliveryMethod();
        CoreApplication.getDatabase().setBooleanPref("LOGGED", true);
        // Stored as plain digits; the phone field shows it masked with area code and dash, as
        // asserted below.
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "81988887777");

        information = Robolectric.buildActivity(InformationActivity.class).setup().get();
        EditText phone = information.findViewById(R.id.phoneNumberEditText);
        // The options are loaded and the customer looked up by the phone.
        idleUntil(() -> information.findViewById(R.id.continueButton).getVisibility() == View.VISIBLE
                && !DialogHolder.dialog.isShowing());
        assertEquals("(81) 98888-7777", phone.getText().toString());
        // The market's first missing-item option is the order's until another is picked.
        assertEquals(Integer.valueOf(1), CurrentOrder.getInstance().getMissingItemsOptionId());
        // Every field except name and birth date is set here, so the tests differ only in those
        // two.
        fill(R.id.documentEditText, "11144477735");
        fill(R.id.emailEditText, "joao.silva@example.com");
        fill(R.id.streetEditText, "Rua do Sol");
        fill(R.id.numberEditText, "45");
        fill(R.id.referenceEditText, "Em frente à praça");
    }

    @Test
    public void filledFormSavesTheCustomerAndGoesOnToTheOrderButNotWithoutAName() throws Exception {
        fill(R.id.birthDateEditText, "10/02/1985");
        information.findViewById(R.id.continueButton).performClick();
        // Idling the main looper runs the click's work; with no name the field gets an error and
        // nothing is started, so the next started activity is null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Insira seu nome e sobrenome", ((EditText) information.findViewById(R.id.nameEditText)).getError().toString());
        assertNull(shadowOf(information).getNextStartedActivity());

        fill(R.id.nameEditText, "João Silva");
        information.findViewById(R.id.continueButton).performClick();
        // The privacy policy the customer hasn't accepted yet comes first.
        idleUntil(() -> information.getSupportFragmentManager().findFragmentByTag("privacyPolicy") != null);
        DialogFragment policy = (DialogFragment) information.getSupportFragmentManager().findFragmentByTag("privacyPolicy");
        // Only this click lets the flow go on: the order screen's intent is read right after it.
        policy.getDialog().findViewById(R.id.acceptButton).performClick();
        Intent next = shadowOf(information).getNextStartedActivity();
        assertEquals(OrderFinalizationActivity.class.getName(), next.getComponent().getClassName());

        // The saves go out in the background: the store has the customer once they are done.
        UserProfile saved = customer("81988887777");
        // Polls up to 50 lookups until the stored terms-of-use version becomes "2"; if it never
        // does, the asserts below run against whatever was last read and fail.
        for (int i = 0; i < 50 && !"2".equals(saved.getTermsOfUseVersion()); i++) {
            saved = customer("81988887777");
        }
        assertEquals("João Silva", saved.getName());
        assertEquals("11144477735", saved.getDocument());
        assertEquals("10/02/1985", saved.getBirthDate());
    }

    @Test
    public void aCustomerUnderFifteenIsSentBackToTheStart() throws Exception {
        fill(R.id.nameEditText, "Pedro Lima");
        fill(R.id.birthDateEditText, "10/02/2015");
        information.findViewById(R.id.continueButton).performClick();
        // No idling is needed here: the redirect intent is already queued when performClick
        // returns.
        Intent next = shadowOf(information).getNextStartedActivity();
        assertEquals(AddressActivity.class.getName(), next.getComponent().getClassName());
    }

    /**
     * Looks a customer up and waits for the callback; a missing customer becomes an empty
     * UserProfile, so the wait still ends and the caller's version check just fails and retries
     * instead of hitting null.
     */
    private static UserProfile customer(String phone) throws InterruptedException {
        AtomicReference<UserProfile> found = new AtomicReference<>();
        MarketApi.INSTANCE.fetchCustomerByPhone(phone, false, (p, e) -> {
            found.set(p != null ? p : new UserProfile());
            return Unit.INSTANCE;
        });
        idleUntil(() -> found.get() != null);
        return found.get();
    }

    /**
     * Sets the text of a view in the current activity by id; the cast fails if the id names a view
     * that isn't an EditText.
     */
    private void fill(int id, String text) {
        ((EditText) information.findViewById(id)).setText(text);
    }
}
