/*
 * Tests the in-app card payment and the wallet payment that follow a checkout, reusing
 * CheckoutTest's cart setup and its slot, payment and finish helpers. The backend declines
 * payments until approvePayments(true) is called, and @After switches it back so every test starts
 * from a decline. Each test sets the profile and address singletons first, takes the checkout
 * through an online payment, and builds the payment activity from the intent that finish returns.
 */
package com.caltanor.core.checkout;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OnlinePaymentActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;
import com.caltanor.core.activities.PicPayCheckoutActivity;
import com.caltanor.core.singletons.ClientAddresss;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.MarketApiTest;
import app.cart.ClientProfile;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    @BeforeClass
    public static void startBackend() {
        // Only starts the backend; the return value is not kept.
        MarketApiTest.backend();
    }

    @Before
    public void fillCart() throws Exception {
        // The same cart and delivery method as in CheckoutTest.
        CheckoutTest.fillCart(2);
    }

    @After
    public void declineAgain() {
        // Runs after each test, even a failing one, so the approval turned on by the card test
        // does not carry over to the next test.
        MarketApiTest.backend().approvePayments(false);
    }

    @Test
    public void theGatewayDeclinesUntilItApprovesThenTheConfirmationOpens() throws Exception {
        // The customer's details and address as the earlier screens keep them: bare digits.
        ClientProfile.getInstance().cpf = "52998224725";
        // Profile and address are set before the checkout is built, so the screens find them
        // already filled.
        ClientProfile.getInstance().email = "maria.souza@example.com";
        ClientAddresss.getInstance().setCep("52741763");
        ClientAddresss.getInstance().setStreet("Rua das Acácias");
        ClientAddresss.getInstance().setNeighborhood("Boa Vista");
        ClientAddresss.getInstance().setCity("Recife");
        ClientAddresss.getInstance().setState("PE");
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        CheckoutTest.chooseSlot(order);
        CheckoutTest.choosePayment(order, R.id.payOnlineRadioButton, "Cartão de crédito pelo aplicativo", () -> {
        });
        Intent next = CheckoutTest.finish(order);
        // A card paid in the app leads to the payment form instead of the confirmation.
        assertEquals(OnlinePaymentActivity.class.getName(), next.getComponent().getClassName());

        OnlinePaymentActivity payment = Robolectric.buildActivity(OnlinePaymentActivity.class, next).setup().get();
        OnlinePaymentActivityBinding form = payment.binding;
        // Fills the card fields of the form through its binding.
        form.cardNumberEditText.setText("4111111111111111");
        form.cardMonthEditText.setText("12");
        form.cardYearEditText.setText("2035");
        form.cvvEditText.setText("123");
        form.birthDateEditText.setText("17/05/1990");
        ((TextView) payment.findViewById(R.id.numberEditText)).setText("120");

        // The first attempt is sent while the backend still declines.
        payment.findViewById(R.id.payButton).performClick();
        // Waits for a dialog that has a message view, so that a dialog without a message is not
        // read as the result.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The form appends the gateway's reason in parentheses to its own error text.
        assertEquals("Ocorreram erros ao processar seu pagamento (Pagamento recusado pela operadora)", message.getText().toString());

        // Approval is turned on before the retry, and the error dialog is closed so that it does
        // not remain the latest dialog.
        MarketApiTest.backend().approvePayments(true);
        ShadowDialog.getLatestDialog().dismiss();
        payment.findViewById(R.id.payButton).performClick();
        // A payment that is accepted starts the confirmation screen.
        idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void picPaysFormTakesItsPrefilledCpfAndPhoneAndReachesTheGateway() throws Exception {
        ClientProfile.getInstance().cpf = "52998224725";
        // The phone is given as bare digits, the way the wallet form takes it prefilled.
        ClientProfile.getInstance().phoneNumber = "81999990001";
        ClientProfile.getInstance().email = "maria.souza@example.com";
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        CheckoutTest.chooseSlot(order);
        CheckoutTest.choosePayment(order, R.id.payOnlineRadioButton, "PicPay", () -> {
        });
        Intent next = CheckoutTest.finish(order);
        assertEquals(PicPayCheckoutActivity.class.getName(), next.getComponent().getClassName());

        PicPayCheckoutActivity picPay = Robolectric.buildActivity(PicPayCheckoutActivity.class, next).setup().get();
        // Confirms without typing anything, so the request can only use the values prefilled from
        // the profile.
        picPay.findViewById(R.id.confirmButton).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // The backend still declines here, so the decline message shows that the form's request
        // reached the gateway.
        assertEquals("Ocorreram erros ao processar seu pagamento (Pagamento recusado pela operadora)", message.getText().toString());
    }
}
