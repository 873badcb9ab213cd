/*
 * Handles the confirm button of four dialogs with one class: each constructor stores kind (0 to 3)
 * and packs its arguments into the same four fields, and onClick switches on kind and casts them
 * back. Kinds 0 and 1 check a new password against its confirmation and hand it to a completion
 * function, kind 2 writes a name and phone into a user profile and sends it through
 * MarketApi.saveCustomer, and kind 3 stores a street and number and calls
 * MarketApi.fetchFullAddressTax for that address. Kinds 2 and 3 show a non-cancelable AppDialog
 * through the shared DialogHolder.dialog while their request runs.
 */
package app.callbacks2;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;

import app.callbacks.MarketApi;
import app.delivery.AddressCheckCallback;
import app.util.DateUtils;
import app.dialogs.DialogHolder;

// Listener de clique compartilhado por quatro diálogos; "kind" escolhe o comportamento:
// - EditProfileActivity
// - LoginCRMActivity
// - ProductsActivity
// - AddressBottomSheetDialog
public final class ConfirmDialogClickListener
        implements DialogInterface.OnClickListener {

    /**
     * Fixed by the constructor; it decides which casts onClick applies to the four Object fields,
     * so what each field holds changes with it.
     */
    public final int kind;

    // mantém (editText1, editText2, activity, completion)
    public final EditText editText;   // EditText (1)
    public final Object secondValue; // EditText (2) OU userProfile
    public final Object activity;   // Activity OU phoneNumber OU diálogo
    public final Object completion; // Function1 OU ProductsActivity OU Market

    // ============================
    // construtor 1: EditProfileActivity
    // ============================
    public ConfirmDialogClickListener(
            android.widget.EditText passwordEditText,
            android.widget.EditText passwordConfimationEditText,
            com.caltanor.core.activities.EditProfileActivity activity,
            kotlin.jvm.functions.Function1 completion
    ) {
        this.kind = 0;
        this.editText = passwordEditText;
        this.secondValue = passwordConfimationEditText;
        this.activity = activity;
        this.completion = completion;
    }

    // ============================
    // construtor 2: LoginCRMActivity
    // ============================
    public ConfirmDialogClickListener(
            android.widget.EditText passwordEditText,
            android.widget.EditText passwordConfimationEditText,
            com.caltanor.core.activities.crm.LoginCRMActivity activity,
            kotlin.jvm.functions.Function1 completion
    ) {
        this.kind = 1;
        this.editText = passwordEditText;
        this.secondValue = passwordConfimationEditText;
        this.activity = activity;
        this.completion = completion;
    }

    // ============================
    // construtor 3: ProductsActivity
    // ============================
    public ConfirmDialogClickListener(
            android.widget.EditText nameEditText,
            com.caltanor.core.model.UserProfile userProfile,
            String phoneNumber,
            com.caltanor.core.products.activities.ProductsActivity activity
    ) {
        this.kind = 2;
        this.editText = nameEditText;
        this.secondValue = userProfile;
        this.activity = phoneNumber;
        this.completion = activity;
    }

    // ============================
    // construtor 4: AddressBottomSheetDialog
    // ============================
    public ConfirmDialogClickListener(
            android.widget.EditText streetEditText,
            android.widget.EditText numberEditText,
            app.delivery.AddressBottomSheetDialog activity,
            com.caltanor.core.model.Market market
    ) {
        this.kind = 3;
        this.editText = streetEditText;
        this.secondValue = numberEditText;
        this.activity = activity;
        this.completion = market;
    }

    @Override
    public final void onClick(android.content.DialogInterface dialog, int which) {

        switch (kind) {

            // =====================================================
            // EditProfileActivity
            // =====================================================
            case 0: {

                // Kinds 0 and 1 keep the same rules and differ only in how a message is shown:
                // showMessage here, showErrorMessage on the login screen.
                android.widget.EditText passwordEditText =
                        (android.widget.EditText) editText;

                android.widget.EditText passwordConfimationEditText =
                        (android.widget.EditText) secondValue;

                com.caltanor.core.activities.EditProfileActivity this0 =
                        (com.caltanor.core.activities.EditProfileActivity) activity;

                kotlin.jvm.functions.Function1 completion =
                        (kotlin.jvm.functions.Function1) this.completion;

                b8.e_2.g(passwordEditText, "$passwordEditText");
                b8.e_2.g(passwordConfimationEditText, "$passwordConfimationEditText");
                b8.e_2.g(this0, "this$0");
                b8.e_2.g(completion, "$completion");

                String typedPassword =
                        passwordEditText.getText().toString();

                String typedPasswordConfirmation =
                        passwordConfimationEditText.getText().toString();

                // Either field empty leads to the fill-all-fields message and the comparison is
                // never reached; for example "" with "abc" gives that message.
                boolean passwordEmpty = typedPassword.length() == 0;
                boolean confirmationEmpty = typedPasswordConfirmation.length() == 0;

                if (!passwordEmpty && !confirmationEmpty) {

                    boolean areEqual =
                            b8.e_2.b(typedPassword, typedPasswordConfirmation);

                    // When the comparison fails, the mismatch message is shown and the method
                    // returns without calling completion.
                    if (!areEqual) {

                        String msg =
                                this0.getString(caltanor.fgl.com.saovicente.R.string.passwords_dont_match_message);

                        b8.e_2.f(
                                msg,
                                "getString(R.string.passwords_dont_match_message)"
                        );

                        this0.showMessage(msg);
                        return;
                    }

                    // Only the first field's text is passed on; the confirmation serves only for
                    // the check above.
                    completion.invoke(typedPassword);
                    return;
                }

                String msg =
                        this0.getString(caltanor.fgl.com.saovicente.R.string.fill_all_fields_message);

                b8.e_2.f(
                        msg,
                        "getString(R.string.fill_all_fields_message)"
                );

                this0.showMessage(msg);
                return;
            }

            // =====================================================
            // LoginCRMActivity
            // =====================================================
            case 1: {

                android.widget.EditText passwordEditText =
                        (android.widget.EditText) editText;

                android.widget.EditText passwordConfimationEditText =
                        (android.widget.EditText) secondValue;

                com.caltanor.core.activities.crm.LoginCRMActivity this0 =
                        (com.caltanor.core.activities.crm.LoginCRMActivity) activity;

                kotlin.jvm.functions.Function1 completion =
                        (kotlin.jvm.functions.Function1) this.completion;

                b8.e_2.g(passwordEditText, "$passwordEditText");
                b8.e_2.g(passwordConfimationEditText, "$passwordConfimationEditText");
                b8.e_2.g(this0, "this$0");
                b8.e_2.g(completion, "$completion");

                String typedPassword =
                        passwordEditText.getText().toString();

                String typedPasswordConfirmation =
                        passwordConfimationEditText.getText().toString();

                boolean passwordEmpty = typedPassword.length() == 0;
                boolean confirmationEmpty = typedPasswordConfirmation.length() == 0;

                // Same order as kind 0: empty fields are checked first, then the comparison, then
                // completion.
                if (!passwordEmpty && !confirmationEmpty) {

                    boolean areEqual =
                            b8.e_2.b(typedPassword, typedPasswordConfirmation);

                    if (!areEqual) {

                        String msg =
                                this0.getString(caltanor.fgl.com.saovicente.R.string.passwords_dont_match_message);

                        b8.e_2.f(
                                msg,
                                "getString(R.string.passwords_dont_match_message)"
                        );

                        // On this screen both failure messages go through showErrorMessage.
                        this0.showErrorMessage(msg);
                        return;
                    }

                    completion.invoke(typedPassword);
                    return;
                }

                String msg =
                        this0.getString(caltanor.fgl.com.saovicente.R.string.fill_all_fields_message);

                b8.e_2.f(
                        msg,
                        "getString(R.string.fill_all_fields_message)"
                );

                this0.showErrorMessage(msg);
                return;
            }

            // =====================================================
            // ProductsActivity
            // =====================================================
            case 2: {

                android.widget.EditText nameEditText =
                        (android.widget.EditText) editText;

                com.caltanor.core.model.UserProfile userProfile =
                        (com.caltanor.core.model.UserProfile) secondValue;

                // For this kind the field named activity holds the phone number and completion
                // holds the screen, so the casts swap roles compared with the other kinds.
                String phoneNumber =
                        (String) activity;

                com.caltanor.core.products.activities.ProductsActivity activity =
                        (com.caltanor.core.products.activities.ProductsActivity) completion;

                b8.e_2.g(nameEditText, "$nameEditText");
                b8.e_2.g(userProfile, "$userProfile");
                b8.e_2.g(phoneNumber, "$phoneNumber");
                b8.e_2.g(activity, "this$0");

                // The typed name and the phone given at construction are written to the profile
                // and createOrUpdateStorage runs before the server call, so the profile object is
                // updated before any reply arrives.
                userProfile.setName(
                        nameEditText.getText().toString()
                );

                userProfile.setTelephone(
                        phoneNumber
                );

                userProfile.createOrUpdateStorage();

                // The progress dialog replaces whatever DialogHolder.dialog held and is shown only
                // while the activity is not finishing.
                DialogHolder.dialog =
                        new app.delivery.AppDialog(activity, null, 2);

                DialogHolder.dialog.setCancelable(false);

                if (!activity.isFinishing()) {
                    android.app.Dialog d = DialogHolder.dialog;
                    if (d != null) d.show();
                }

                // The result of saveCustomer goes to a ProfileUpdateCallback built for this
                // activity; no profile object is passed to the call itself.
                MarketApi.INSTANCE.saveCustomer(
                        new app.callbacks.ProfileUpdateCallback(activity)
                );

                return;
            }

            // =====================================================
            // AddressBottomSheetDialog
            // =====================================================
            case 3: {

                android.widget.EditText streetEditText =
                        (android.widget.EditText) editText;

                android.widget.EditText numberEditText =
                        (android.widget.EditText) secondValue;

                app.delivery.AddressBottomSheetDialog this0 =
                        (app.delivery.AddressBottomSheetDialog) activity;

                com.caltanor.core.model.Market market =
                        (com.caltanor.core.model.Market) completion;

                b8.e_2.g(streetEditText, "$streetEditText");
                b8.e_2.g(numberEditText, "$numberEditText");
                b8.e_2.g(this0, "this$0");
                b8.e_2.g(market, "$market");

                com.caltanor.core.singletons.ClientAddresss.Companion addressCompanion =
                        com.caltanor.core.singletons.ClientAddresss.Companion;

                // Street and number go into the ClientAddresss singleton first and are read back
                // from it, so the request uses the singleton's values, with a null getter result
                // turned into an empty string.
                addressCompanion.getInstance().setStreet(
                        streetEditText.getText().toString()
                );

                addressCompanion.getInstance().setNumber(
                        numberEditText.getText().toString()
                );

                String street =
                        addressCompanion.getInstance().getStreet();

                if (street == null) {
                    street = "";
                }

                String number =
                        addressCompanion.getInstance().getNumber();

                if (number == null) {
                    number = "";
                }

                // A market without id is sent as "0".
                String marketId =
                        market.getId();

                if (marketId == null) {
                    marketId = "0";
                }

                // The CEP is read from the sheet's own binding field editTextCEP, not from a
                // constructor argument, and passed through DateUtils.stripMask.
                EditText zipEditText =
                        (EditText) this0.binding.editTextCEP;

                String cep =
                        DateUtils.stripMask(
                                zipEditText.getText().toString()
                        );

                int neighborhoodId =
                        addressCompanion.getInstance().getNeighborhoodId();

                com.caltanor.core.singletons.CurrentOrder.Companion orderCompanion =
                        com.caltanor.core.singletons.CurrentOrder.Companion;

                com.caltanor.core.singletons.CurrentOrder order =
                        orderCompanion.getInstance();

                com.caltanor.core.model.DeliveryMethod deliveryMethod =
                        order.getDeliveryMethod();

                // With no delivery method chosen on the CurrentOrder, method id 0 is sent.
                int methodId =
                        (deliveryMethod == null) ? 0 : deliveryMethod.getId();

                b8.e_2.g(this0.getActivityContext(), "context");

                DialogHolder.dialog =
                        new app.delivery.AppDialog(this0.getActivityContext(), null, 2);

                DialogHolder.dialog.setCancelable(false);

                // getActivityContext() must return an Activity here, since it is cast to call
                // isFinishing; any other Context would throw ClassCastException.
                boolean isFinishing =
                        ((Activity) this0.getActivityContext()).isFinishing();

                if (!isFinishing) {
                    android.app.Dialog d = DialogHolder.dialog;
                    if (d != null) d.show();
                }

                // AddressCheckCallback is built with the market and this sheet; the reply is
                // handled there, not in this listener.
                MarketApi.INSTANCE.fetchFullAddressTax(
                        street,
                        number,
                        neighborhoodId,
                        cep,
                        marketId,
                        methodId,
                        new AddressCheckCallback(market, this0)
                );

                return;
            }
        }
    }
}
