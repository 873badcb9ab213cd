package com.caltanor.core.checkout;

import static app.callbacks.MarketApiTest.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.caltanor.core.activities.ConfirmationActivity;
import com.caltanor.core.activities.OnlinePaymentActivity;
import com.caltanor.core.activities.OrderFinalizationActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.callbacks.MarketApiTest;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;

@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    @BeforeClass
    public static void startBackend() {
        MarketApiTest.backend();
    }

    @Before
    public void fillCart() throws Exception {
        CheckoutTest.fillCart(2);
    }

    @After
    public void declineAgain() {
        MarketApiTest.backend().approvePayments(false);
    }

    @Test
    public void theGatewayDeclinesUntilItApprovesThenTheConfirmationOpens() throws Exception {
        OrderFinalizationActivity order = Robolectric.buildActivity(OrderFinalizationActivity.class).setup().get();
        CheckoutTest.chooseSlot(order);
        CheckoutTest.choosePayment(order, R.id.payOnlineRadioButton, "Cartão de crédito pelo aplicativo", () -> {
        });
        Intent next = CheckoutTest.finish(order);
        assertEquals(OnlinePaymentActivity.class.getName(), next.getComponent().getClassName());

        OnlinePaymentActivity payment = Robolectric.buildActivity(OnlinePaymentActivity.class, next).setup().get();
        OnlinePaymentActivityBinding form = payment.binding;
        form.cardNumberEditText.setText("4111111111111111");
        form.cardMonthEditText.setText("12");
        form.cardYearEditText.setText("2035");
        form.cvvEditText.setText("123");
        form.documentEditText.setText("529.982.247-25");
        form.birthDateEditText.setText("17/05/1990");
        form.emailEditText.setText("maria.souza@example.com");
        form.zipCodeInput.setText("52741-763");
        form.addressInput.setText("Rua das Acácias");
        form.neighborhoodInput.setText("Boa Vista");
        form.cityInput.setText("Recife");
        form.stateInput.setText("PE");
        ((TextView) payment.findViewById(R.id.numberEditText)).setText("120");

        payment.findViewById(R.id.payButton).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Ocorreram erros ao processar seu pagamento", message.getText().toString().replaceAll(" \\(.*", ""));

        MarketApiTest.backend().approvePayments(true);
        ShadowDialog.getLatestDialog().dismiss();
        payment.findViewById(R.id.payButton).performClick();
        idleUntil(() -> shadowOf(payment).peekNextStartedActivity() != null);
        assertEquals(ConfirmationActivity.class.getName(), shadowOf(payment).getNextStartedActivity().getComponent().getClassName());
    }
}
