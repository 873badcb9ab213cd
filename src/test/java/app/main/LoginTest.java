/*
 * Robolectric tests of the phone login reached from checkout. The first test goes from a cart with
 * rice through the price check to the details screen, which starts PhoneLoginActivity for a
 * result. After a wrong phone and then a right one, the result is passed back by hand, and the
 * details screen fills in the customer found by that phone. The second test checks that cancelling
 * or going back from the phone prompt ends the screen with RESULT_CANCELED.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.CartActivity;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.enums.DeliveryType;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.singletons.CurrentOrder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.MarketApi;
import app.callbacks.MarketApiTest;
import app.cart.Cart;
import app.core.CurrentSelection;
import app.core2.CoreApplication;
import caltanor.fgl.com.saovicente.R;
import kotlin.Unit;

import static app.callbacks.MarketApiTest.idleUntil;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    @Test
    public void checkoutAsksForThePhoneThenFindsTheCustomerByIt() throws Exception {
        AtomicReference<Market> market = new AtomicReference<>();
        MarketApi.INSTANCE.fetchMarket(155, (m, e) -> {
            market.set(m);
            return Unit.INSTANCE;
        });
        AtomicReference<List<DeliveryMethod>> methods = new AtomicReference<>();
        MarketApi.INSTANCE.fetchDeliveryMethods("155", DeliveryType.DELIVERY, 1, "52741763", null, null, (m, e) -> {
            methods.set(m);
            return Unit.INSTANCE;
        });
        AtomicReference<List<Mix>> rice = new AtomicReference<>();
        MarketApi.INSTANCE.fetchItemsByIds("155", new int[] {105}, (m, e) -> {
            rice.set(m);
            return Unit.INSTANCE;
        });
        // One wait covers all three fetches, which were started together.
        idleUntil(() -> market.get() != null && methods.get() != null && rice.get() != null);
        // This sets the same state as chooseMarket and chooseDeliveryMethod, with two units of
        // product 105 in a cleared cart.
        CurrentSelection.setMarket(market.get());
        CurrentOrder.getInstance().setDeliveryMethod(methods.get().get(0));
        Cart.Companion.getInstance().clear();
        Cart.Companion.getInstance().addProduct(rice.get().get(0).getProducts().get(0), null, null, 2, null, null);

        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.findViewById(R.id.totalButton).performClick();
        // The market checks the cart's prices first.
        idleUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(InformationActivity.class.getName(), next.getComponent().getClassName());

        // No one is logged in: the details screen asks for the login first.
        InformationActivity information = Robolectric.buildActivity(InformationActivity.class, next).setup().get();
        // The intent is kept so the login's result can be handed back to this screen against the
        // same intent later.
        ShadowActivity.IntentForResult login = shadowOf(information).getNextStartedActivityForResult();
        assertEquals(PhoneLoginActivity.class.getName(), login.intent.getComponent().getClassName());

        // The server chose no verification: the phone is typed.
        PhoneLoginActivity phoneLogin = Robolectric.buildActivity(PhoneLoginActivity.class, login.intent).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog mistyped = (AlertDialog) ShadowDialog.getLatestDialog();
        // Four digits, which the screen rejects.
        editTextIn(mistyped.getWindow().getDecorView()).setText("8198");
        mistyped.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A mistyped phone is asked again.
        idleUntil(() -> ShadowDialog.getLatestDialog() != mistyped && ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE) != null);
        assertFalse(phoneLogin.isFinishing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editTextIn(dialog.getWindow().getDecorView()).setText("81999990001");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One idle is enough here: the screen is expected to have finished and stored the login by
        // then.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(phoneLogin.isFinishing());
        assertTrue(CoreApplication.getDatabase().getBooleanPref("LOGGED"));
        // The phone is stored as the eleven digits typed, with no mask.
        assertEquals("81999990001", CoreApplication.getDatabase().getStringPref("TELEFONE1"));

        // Robolectric does not carry results between activities it built separately, so the
        // login's result code and intent are given to the details screen by hand.
        shadowOf(information).receiveResult(login.intent, shadowOf(phoneLogin).getResultCode(), shadowOf(phoneLogin).getResultIntent());
        TextView name = information.findViewById(R.id.nameEditText);
        // The name arrives only after the details screen looks the customer up by phone, so it is
        // awaited.
        idleUntil(() -> name.getText().length() > 0);
        assertEquals("Maria Souza", name.getText().toString());
        // The same digits are shown with the area code in brackets and a dash: 81999990001 becomes
        // (81) 99999-0001.
        assertEquals("(81) 99999-0001", ((TextView) information.findViewById(R.id.phoneNumberEditText)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(phoneLogin).getResultCode());
    }

    @Test
    public void aPhonePromptCancelledOrLeftWithBackEndsTheScreenWithoutAPhone() throws Exception {
        PhoneLoginActivity phoneLogin = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(phoneLogin.isFinishing());
        // The negative button finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(phoneLogin).getResultCode());

        // The cancelled dialog is remembered so the wait below picks up the new screen's prompt
        // and not this one.
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        PhoneLoginActivity backed = Robolectric.buildActivity(PhoneLoginActivity.class).setup().get();
        idleUntil(() -> ShadowDialog.getLatestDialog() != cancelled && ShadowDialog.getLatestDialog() instanceof AlertDialog);
        // Back on the dialog itself has the same effect as the negative button.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(backed).getResultCode());
    }

    /**
     * Depth-first search for the first EditText in a dialog's view tree; returns null when there
     * is none.
     */
    private static EditText editTextIn(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editTextIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
