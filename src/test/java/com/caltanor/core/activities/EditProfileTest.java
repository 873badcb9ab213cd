/*
 * Drives the profile edit screen end to end: it opens filled from the customer stored for the
 * signed-in phone, a postal code entered and then left fills in the street and neighborhood, and
 * saving a changed name starts the club login and is then read back by the same phone. The phone
 * preference and brand are set before the activity is built, the order the first load relies on.
 */
package com.caltanor.core.activities;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.caltanor.core.activities.crm.CrmLoginTest;
import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.UserProfile;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    @Test
    public void aCepFillsTheStreetAndTheEditedNameIsSaved() throws Exception {
        CrmLoginTest.useBrand();
        // The screen looks the customer up by this number, and the same number reads the saved
        // profile back at the end.
        CoreApplication.getDatabase().setStringPref("TELEFONE1", "81999990001");
        EditProfileActivity profile = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        EditText name = profile.findViewById(R.id.userNameEditText);
        EditText street = profile.findViewById(R.id.streetEditText);
        // The fields fill asynchronously after setup, so the name is only asserted once the street
        // shows the stored address.
        idleUntil(() -> street.getText().toString().equals("Rua das Acácias"));
        assertEquals("Maria Souza", name.getText().toString());

        EditText cep = profile.findViewById(R.id.postalCodeEditText);
        cep.setText("52740120");
        // setText alone moves no focus; calling the focus listener with false acts as leaving the
        // field, after which the street changes as the next wait expects.
        cep.getOnFocusChangeListener().onFocusChange(cep, false);
        idleUntil(() -> street.getText().toString().equals("Rua do Sol"));
        assertEquals("Jardim Primavera", ((EditText) profile.findViewById(R.id.neighborhoodEditText)).getText().toString());

        name.setText("Maria Souza Lima");
        profile.findViewById(R.id.saveButton).performClick();
        // The save finishes in the background, so this waits on peekNextStartedActivity, which
        // leaves the intent queued for getNextStartedActivity below.
        idleUntil(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent login = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginCRMActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("52998224725", login.getStringExtra("USER_CPF"));
        AtomicReference<UserProfile> saved = new AtomicReference<>();
        // Reading through the API by the same phone checks what the backend stored, not what the
        // screen still shows.
        MarketApi.INSTANCE.fetchCustomerByPhone("81999990001", true, (p, e) -> {
            saved.set(p);
            return Unit.INSTANCE;
        });
        idleUntil(() -> saved.get() != null);
        assertEquals("Maria Souza Lima", saved.get().getName());
    }
}
