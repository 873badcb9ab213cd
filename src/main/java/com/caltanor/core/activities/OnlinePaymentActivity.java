/*
 * Card payment screen for the current order. onCreate fills the holder, document, e-mail, birth
 * date and billing address from the stored UserProfile, ClientProfile and ClientAddresss, then
 * attaches the form built by PaymentFormBuilder. submitPayment shows a non-cancellable dialog and
 * sends the payment; on error it logs the error on the order and shows it, and on success it
 * resets RequestCounter and polls the anti-fraud status. completePayment opens
 * ConfirmationActivity, adding the pending-analysis notice when antifraudPending is set, and
 * finishes this screen.
 */
package com.caltanor.core.activities;

import android.content.Intent;
import android.os.Bundle;

import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.utils.helpers.MerconnectPayHelper;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.callbacks.AntifraudStatusPoller;
import app.callbacks.MarketApi;
import app.callbacks.RequestCounter;
import app.callbacks2.ActivityFocusListener;
import app.callbacks2.AntifraudResultHandler;
import app.callbacks2.PaymentFormBuilder;
import app.cart.ClientProfile;
import app.core2.CheckoutMerconnectPay;
import app.core2.Span;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;
import helpers.OnBackPressedHelper;
import kotlin.Unit;

/**
 * Card payment (Merconnect Pay) of the order just created: the card and holder form, the billing
 * address filled from the CEP, then the gateway's answer and the anti-fraud status decide whether
 * the confirmation opens.
 */
public final class OnlinePaymentActivity extends BaseActivity {
    public OnlinePaymentActivityBinding binding;
    /**
     * Loaded once, when the activity is constructed; changes made to storage later are not seen by
     * this screen.
     */
    public final UserProfile profile = UserProfile.Companion.loadFromStorage();
    // The card last submitted: holder, document, birth date, number, month and year.
    public Span card;
    // Submissions so far; OnlinePaymentSubmitter stops after 10.
    public int attempts;
    // Set when the anti-fraud analysis didn't end while polling.
    public boolean antifraudPending;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OnlinePaymentActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(R.string.online_payment_activity_card_label);
        ClientProfile client = ClientProfile.Companion.getInstance();
        binding.cardHolderNameEditText.setText(client.name);
        binding.documentEditText.addTextChangedListener(new MaskedTextChangedListener("[000].[000].[000]-[00]", binding.documentEditText));
        // The stored profile's document wins when it is non-empty, otherwise the client's cpf is
        // used. The mask is attached first, so the value shows formatted.
        binding.documentEditText.setText(profile.getDocument().length() > 0 ? profile.getDocument() : client.cpf);
        binding.emailEditText.setText(profile.getEmail().length() > 0 ? profile.getEmail() : client.email);
        binding.birthDateEditText.setText(profile.getBirthDate());
        ClientAddresss address = ClientAddresss.Companion.getInstance();
        // Eight digits: 01310100 shows as 01310-100.
        binding.zipCodeInput.addTextChangedListener(new MaskedTextChangedListener("[00000]-[000]", binding.zipCodeInput));
        binding.zipCodeInput.setText(address.getCep());
        binding.addressInput.setText(address.getStreet());
        binding.neighborhoodInput.setText(address.getNeighborhood());
        binding.cityInput.setText(address.getCity());
        binding.stateInput.setText(address.getState());
        // Leaving a complete CEP looks the address up.
        binding.zipCodeInput.setOnFocusChangeListener(new ActivityFocusListener(this));
        // Read after the e-mail field is filled, so PaymentFormBuilder gets the prefilled value,
        // not whatever the user types later.
        String email = binding.emailEditText.getText().toString();
        OnBackPressedHelper.attach(this, new PaymentFormBuilder(false, false, this, email));
    }

    /**
     * Sends the card to the gateway. A refusal is logged on the order and shown; an accepted
     * payment is followed by the order's anti-fraud status.
     */
    public final void submitPayment(CheckoutMerconnectPay payment) {
        // Read before the request and captured by the callback, so logging and polling both use
        // the order that was current at submit time.
        int orderId = CurrentOrder.Companion.getInstance().getId();
        DialogHolder.dialog = new AppDialog(this, null, 2);
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
        MerconnectPayHelper.Shared.payWithMerconnectPay(payment, (paymentId, error) -> {
            if (error != null) {
                // The loading dialog is closed only on the error path; on success it stays open
                // while the status is polled.
                dismissLoading();
                MarketApi.INSTANCE.postOrderLog(orderId, error);
                showMessage("Ocorreram erros ao processar seu pagamento (" + error + ")");
                return Unit.INSTANCE;
            }
            // A static value, set back to 1 before every polling run that starts from here.
            RequestCounter.count = 1;
            MarketApi.INSTANCE.fetchAntifraudStatus(orderId, new AntifraudStatusPoller(new AntifraudResultHandler(this, orderId), orderId));
            return Unit.INSTANCE;
        });
    }

    public final void dismissLoading() {
        // Checks for null and for isShowing, so calling it twice, or before any dialog exists,
        // does nothing.
        if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
            DialogHolder.dialog.dismiss();
        }
    }

    public final void completePayment() {
        Intent intent = new Intent(this, ConfirmationActivity.class);
        // The notice is added only when antifraudPending is true; otherwise the confirmation opens
        // with no extra.
        if (antifraudPending) {
            intent.putExtra("UNDER_ANTIFRAUD_ANALISIS", getString(R.string.scr_cart_antifraud_pending));
        }
        startActivity(intent);
        // Finishing right after startActivity removes the payment screen, so back from the
        // confirmation does not return to it.
        finish();
    }

    /**
     * Only finishes, and opens nothing, unlike completePayment.
     */
    public final void close() {
        finish();
    }
}
