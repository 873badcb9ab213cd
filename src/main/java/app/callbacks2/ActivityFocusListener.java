/*
 * Routes focus changes from fields on four screens through one listener: each constructor records
 * which screen it serves as kind (0 to 3) together with that screen as target, and onFocusChange
 * switches on kind and casts target back to that screen's type. The information and checkout
 * screens react to a field gaining focus, while the payment and registration screens react to
 * their postal code field losing it. When a postal code of full length is left, a ViaCEP lookup
 * starts and a non-cancelable AppDialog is put in the static DialogHolder.dialog slot, which other
 * handlers in this package also overwrite.
 */
package app.callbacks2;

import android.widget.EditText;

import app.binding.FormBinding;
import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;
import app.callbacks.JsonObjectResultHandler;
import app.crm.ZoomboxAddressFillCallback;
import caltanor.fgl.com.saovicente.databinding.OnlinePaymentActivityBinding;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import com.caltanor.core.activities.InformationActivity;
import com.caltanor.core.activities.OnlinePaymentActivity;
import com.caltanor.core.activities.OrderEditingCheckoutActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

// Listener de foco compartilhado por quatro telas; "kind" escolhe o comportamento.
public final class ActivityFocusListener
        implements android.view.View.OnFocusChangeListener {

    /**
     * Set once by the chosen constructor, the only place it is assigned; it must agree with the
     * runtime type of target, because each switch branch casts target without checking it.
     */
    public final int kind;
    /**
     * Held as Object so one field fits all four screen types; only the branch matching kind reads
     * it.
     */
    public final Object target;

    // handler 0: InformationActivity
    public ActivityFocusListener(InformationActivity target) {
        this.kind = 0;
        this.target = target;
    }

    // handler 1: OnlinePaymentActivity
    public ActivityFocusListener(OnlinePaymentActivity target) {
        this.kind = 1;
        this.target = target;
    }

    // handler 2: OrderEditingCheckoutActivity
    public ActivityFocusListener(OrderEditingCheckoutActivity target) {
        this.kind = 2;
        this.target = target;
    }

    // handler 3: ZoomboxUserRegistrationActivity
    public ActivityFocusListener(ZoomboxUserRegistrationActivity target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onFocusChange(
            android.view.View viewToChange,
            boolean focused
    ) {

        // kind selects the branch and each branch returns on its own; there is no default branch,
        // so a listener behaves as exactly one of the four screens.
        switch (kind) {

            // =========================
            // InformationActivity
            // =========================
            case 0: {

                InformationActivity this0 =
                        (InformationActivity) target;

                b8.e_2.g(this0, "this$0");

                // Only gaining focus matters here; losing focus skips straight to the return.
                if (focused) {

                    // onInputFocused runs before the binding is read, so it has already taken
                    // effect even when the binding turns out to be null and the branch ends in an
                    // exception.
                    this0.onInputFocused();

                    FormBinding binding =
                            this0.binding;

                    if (binding != null) {
                        binding.phoneInput.clearFocus();
                    } else {
                        // With no binding the branch cannot go on, so it stops with an exception;
                        // throw null in Java raises a NullPointerException.
                        b8.e_2.o("binding");
                        throw null;
                    }
                }

                return;
            }

            // =========================
            // OnlinePaymentActivity
            // =========================
            case 1: {

                OnlinePaymentActivity this0 =
                        (OnlinePaymentActivity) target;

                b8.e_2.g(this0, "this$0");

                // Acts only when the postal code field loses focus; gaining focus does nothing.
                if (!focused) {

                    boolean notEmpty;

                    OnlinePaymentActivityBinding binding =
                            this0.binding;

                    if (binding != null) {

                        EditText editText =
                                (EditText) binding.zipCodeInput;

                        notEmpty = editText.getText()
                                .toString()
                                .length() > 0;

                    } else {
                        b8.e_2.o("binding");
                        throw null;
                    }

                    // An empty field skips everything below, including the request and the dialog.
                    if (notEmpty) {

                        OnlinePaymentActivityBinding binding2 =
                                this0.binding;

                        if (binding2 != null) {

                            EditText editText =
                                    (EditText) binding2.zipCodeInput;

                            // Worked example: "12345-678" has length 9 and starts the lookup,
                            // while "12345678" has length 8 and leaves the screen unchanged, so
                            // the lookup depends on the text reaching the full masked length.
                            int len =
                                    editText.getText()
                                            .toString()
                                            .length();

                            // CEP completo no formato 00000-000: busca o endereço no ViaCEP
                            if (len == 9) {

                                OnlinePaymentActivityBinding binding3 =
                                        this0.binding;

                                if (binding3 != null) {
                                    EditText editText2 =
                                            (EditText) binding3.zipCodeInput;

                                    String zipCode =
                                            ne.i_2.y(
                                                    editText2.getText().toString(),
                                                    "-",
                                                    "",
                                                    false,
                                                    4
                                            );

                                    // The result is routed through JsonObjectResultHandler to
                                    // AddressFillCallback bound to this activity; this listener
                                    // does not wait for it and goes on to build the dialog right
                                    // after starting the request.
                                    s4.c_2.a(
                                            i.b.g(
                                                    "https://viacep.com.br/ws/" + zipCode + "/json/",
                                                    null,
                                                    1
                                            ),
                                            new JsonObjectResultHandler(
                                                    new AddressFillCallback(this0)
                                            )
                                    );

                                    // The progress dialog is made non-cancelable and stored in
                                    // DialogHolder.dialog whether or not it is shown, replacing
                                    // any dialog held there before.
                                    AppDialog dialog2 =
                                            new AppDialog(this0, null, 2);
                                    DialogHolder.dialog = dialog2;
                                    dialog2.setCancelable(false);

                                    // Showing is skipped while the activity is finishing, so no
                                    // dialog window is attached to a screen that is closing; the
                                    // dialog still stays in DialogHolder.dialog.
                                    if (!this0.isFinishing()) {
                                        android.app.Dialog dialog =
                                                DialogHolder.dialog;

                                        if (dialog != null) {
                                            dialog.show();
                                        }
                                    }

                                } else {
                                    b8.e_2.o("binding");
                                    throw null;
                                }
                            }

                        } else {
                            b8.e_2.o("binding");
                            throw null;
                        }
                    }
                }

                return;
            }

            // =========================
            // OrderEditingCheckoutActivity
            // =========================
            case 2: {

                OrderEditingCheckoutActivity this0 =
                        (OrderEditingCheckoutActivity) target;

                b8.e_2.g(this0, "this$0");

                // Gaining focus turns the field into a launcher: focus is cleared at once and the
                // product search screen opens.
                if (focused) {

                    // Clearing focus before starting the activity lets a later tap on the field
                    // produce a new focus gain and open the search again.
                    viewToChange.clearFocus();

                    android.content.Intent intent =
                            new android.content.Intent(
                                    this0,
                                    com.caltanor.core.activities.ProductsSearchActivity.class
                            );

                    this0.startActivity(intent);
                }

                return;
            }

            // =========================
            // ZoomboxUserRegistrationActivity
            // =========================
            case 3: {

                ZoomboxUserRegistrationActivity this0 =
                        (ZoomboxUserRegistrationActivity) target;

                b8.e_2.g(this0, "this$0");

                boolean notEmpty;

                // Same flow as the payment branch, but it reads postalCodeEditText from the
                // registration binding and fills the form through ZoomboxAddressFillCallback.
                if (!focused) {

                    ZoomboxUserRegistrationActivityBinding binding =
                            this0.binding;

                    if (binding != null) {

                        String text =
                                String.valueOf(
                                        binding.postalCodeEditText.getText()
                                );

                        notEmpty = text.length() > 0;

                    } else {
                        b8.e_2.o("binding");
                        throw null;
                    }

                    if (notEmpty) {

                        ZoomboxUserRegistrationActivityBinding binding2 =
                                this0.binding;

                        if (binding2 != null) {

                            String text2 =
                                    String.valueOf(
                                            binding2.postalCodeEditText.getText()
                                    );

                            // As above, exactly 9 characters are required: a partly typed code
                            // such as "1234" gets neither a lookup nor a dialog.
                            int len2 = text2.length();

                            // CEP completo no formato 00000-000: busca o endereço no ViaCEP
                            if (len2 == 9) {

                                ZoomboxUserRegistrationActivityBinding binding3 =
                                        this0.binding;

                                if (binding3 != null) {

                                    String zipCode =
                                            ne.i_2.y(
                                                    String.valueOf(
                                                            binding3.postalCodeEditText.getText()
                                                    ),
                                                    "-",
                                                    "",
                                                    false,
                                                    4
                                            );

                                    s4.c_2.a(
                                            i.b.g(
                                                    "https://viacep.com.br/ws/" + zipCode + "/json/",
                                                    null,
                                                    1
                                            ),
                                            new JsonObjectResultHandler(
                                                    new ZoomboxAddressFillCallback(this0)
                                            )
                                    );

                                    // Same dialog handling as the payment branch: non-cancelable,
                                    // stored in DialogHolder.dialog, and shown only while the
                                    // activity is not finishing.
                                    AppDialog dialog =
                                            new AppDialog(this0, null, 2);

                                    DialogHolder.dialog = dialog;

                                    dialog.setCancelable(false);

                                    if (!this0.isFinishing()) {
                                        android.app.Dialog dialog2 =
                                                DialogHolder.dialog;

                                        if (dialog2 != null) {
                                            dialog2.show();
                                        }
                                    }

                                } else {
                                    b8.e_2.o("binding");
                                    throw null;
                                }
                            }

                        } else {
                            b8.e_2.o("binding");
                            throw null;
                        }
                    }
                }

                return;
            }
        }
    }

}
