/*
 * Holds the checkout details form. onCreate builds a FormBinding over the layout's views, leaving
 * the last four slots null, and puts input masks on the document, birth-date and two phone fields.
 * It fills the fields from ClientProfile, the stored UserProfile and ClientAddresss, attaches the
 * validation form and loads the market's bag and missing-item options. Cart's changed flag
 * switches the document to CNPJ and shows the state-registration container; a drive-thru delivery
 * method hides the address part. After a login, the fields are filled again.
 */
package com.caltanor.core.activities;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.vvalidator.form.Form;
import com.caltanor.core.model.DeliveryMethod;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.singletons.CurrentOrder;
import com.caltanor.core.views.SpinnerView;
import com.github.kittinunf.fuel.core.Method;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.MaskedTextChangedListener;

import app.binding.FormBinding;
import app.callbacks.CustomBagResultHandler;
import app.callbacks.MarketApi;
import app.callbacks.MissingItemsResultHandler;
import app.callbacks2.ActivityFocusListener;
import app.callbacks2.InformationCheckListener;
import app.callbacks2.InformationFormBuilder;
import app.callbacks2.InformationListCallback;
import app.callbacks2.MissingItemsOptionUpdater;
import app.callbacks2.ProfileFillCallback;
import app.cart.Cart;
import app.cart.ClientProfile;
import app.core.CurrentSelection;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.network.RequestExecutor;
import app.util.DateUtils;
import caltanor.fgl.com.saovicente.R;
import helpers.OnBackPressedHelper;
import kotlin.Unit;

/**
 * The customer's details before checkout: name, document (CPF, or CNPJ with the state
 * registration for a company), birth date, e-mail, phones, the delivery address and notes, the
 * custom bag and what to do with missing items. InformationSaveAction saves them and goes on to
 * the order.
 */
public final class InformationActivity extends BaseActivity {
    public static final int REQUEST_CODE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * A static counter, raised on every onCreate including recreations; this class never resets
     * it, so it counts creations for the life of the process.
     */
    public static int launched;
    /**
     * The field names follow FormBinding, not this screen: discountInput holds the document,
     * searchField the birth date, phoneInput and cityInput the two phones, descriptionInput the
     * name, weightInput the e-mail, nameInput the notes, stateInput the state registration, and
     * zipInput, codeInput, quantityInput and addressInput the street, number, complement and
     * reference.
     */
    public FormBinding binding;
    /**
     * Set by OnBackPressedHelper.attach in onCreate; until then it is null, and validateFields
     * treats null as a failure.
     */
    public Form form;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launched++;
        // The cast requires the layout's root to be a RelativeLayout, which then becomes
        // FormBinding's first argument.
        RelativeLayout root = (RelativeLayout) getLayoutInflater().inflate(R.layout.information_activity, null);
        setContentView(root);
        setTitle(R.string.information_activity_title);
        // The form's notes and price views have no place on this screen.
        binding = new FormBinding(
                root,
                (SpinnerView) findViewById(R.id.loadingSpinner),
                (TextInputEditText) findViewById(R.id.numberEditText),
                (RecyclerView) findViewById(R.id.bagsRecyclerView),
                (EditText) findViewById(R.id.birthDateEditText),
                (TextInputLayout) findViewById(R.id.birthDateLayout),
                (TextInputEditText) findViewById(R.id.nameEditText),
                (TextInputLayout) findViewById(R.id.nameLayout),
                (TextInputEditText) findViewById(R.id.preferencesEditText),
                (Button) findViewById(R.id.continueButton),
                (LinearLayout) findViewById(R.id.addressContainer),
                (LinearLayout) findViewById(R.id.bagsContainer),
                (TextInputEditText) findViewById(R.id.referenceEditText),
                (TextInputLayout) findViewById(R.id.referenceLayout),
                (TextInputEditText) findViewById(R.id.phoneNumberEditText),
                (SwitchCompat) findViewById(R.id.exemptSwitch),
                (AppCompatCheckBox) findViewById(R.id.meliuzCheckBox),
                (LinearLayout) findViewById(R.id.stateRegistrationContainer),
                (RecyclerView) findViewById(R.id.missingItemsRecyclerView),
                (TextInputEditText) findViewById(R.id.secondPhoneNumberEditText),
                (TextInputEditText) findViewById(R.id.state_registration_edit_text),
                (TextInputLayout) findViewById(R.id.stateRegistrationLayout),
                (TextInputEditText) findViewById(R.id.streetEditText),
                (TextInputLayout) findViewById(R.id.streetLayout),
                (TextView) findViewById(R.id.informationTitleText),
                (TextInputEditText) findViewById(R.id.complementEditText),
                (TextInputEditText) findViewById(R.id.documentEditText),
                (TextInputLayout) findViewById(R.id.documentLayout),
                (TextInputEditText) findViewById(R.id.emailEditText),
                (LinearLayout) findViewById(R.id.missingItemsContainer),
                null,
                null,
                null,
                null);
        // The hint reads the same Cart flag as the mask below, so the label and the format agree:
        // CNPJ when changed is true, CPF when it is false.
        binding.discountLayout.setHint(getDocumentLabel(this));
        // The mask is chosen once, here; if Cart's changed flag flips while the screen is open,
        // the field keeps the old format. The CNPJ mask takes 14 digits (2+3+3+4+2) and the CPF
        // mask 11 (3+3+3+2).
        binding.discountInput.addTextChangedListener(new MaskedTextChangedListener(
                Cart.Companion.getInstance().changed ? "[00].[000].[000]/[0000]-[00]" : "[000].[000].[000]-[00]", binding.discountInput));
        // Typing 01021990 shows 01/02/1990.
        binding.searchField.addTextChangedListener(new MaskedTextChangedListener("[00]/[00]/[0000]", binding.searchField));
        // Both phone fields use the same mask, a two-digit area code plus nine digits: 11987654321
        // shows as (11) 98765-4321.
        binding.phoneInput.addTextChangedListener(new MaskedTextChangedListener("([00]) [00000]-[0000]", binding.phoneInput));
        binding.cityInput.addTextChangedListener(new MaskedTextChangedListener("([00]) [00000]-[0000]", binding.cityInput));
        // Filled once the masks are on, so the stored digits show (and validate) masked.
        fillFields();
        // The phone is the one the customer logged in with.
        binding.phoneInput.setOnFocusChangeListener(new ActivityFocusListener(this));
        // The cashback option confirms the customer's phone, so it needs one (DDD and number).
        String clientPhone = ClientProfile.Companion.getInstance().phoneNumber;
        // replace strips the +55 prefix before counting, so +5511987654321 leaves 11 characters
        // and the box is shown (0 is VISIBLE). Fewer than 10 characters, or a null phone, hides it
        // (8 is GONE).
        binding.checkBox.setVisibility(clientPhone != null && clientPhone.replace("+55", "").length() >= 10 ? 0 : 8);
        // The second argument tells the shared listener class which control fired: 0 for the check
        // box, 1 for the switch.
        binding.checkBox.setOnCheckedChangeListener(new InformationCheckListener(this, 0));
        binding.enabledSwitch.setOnCheckedChangeListener(new InformationCheckListener(this, 1));
        // Only a company (chosen with the delivery method) has a state registration.
        binding.cityContainer.setVisibility(Cart.Companion.getInstance().changed ? 0 : 8);
        // Hidden (8) when isVisible reports a drive-thru order, shown (0) otherwise; the delivery
        // method is read only once, here.
        binding.rightContainer.setVisibility(isVisible() ? 8 : 0);
        // A RecyclerView draws no rows without a layout manager, so both lists get one before any
        // adapter is set later.
        binding.itemList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultList.setLayoutManager(new LinearLayoutManager(this));
        // The returned Form is kept for validateFields, which returns false until this line has
        // run; it is built after fillFields, so the first values are already in the fields.
        form = OnBackPressedHelper.attach(this, new InformationFormBuilder(this));
        loadOptions();
        // The details belong to the phone the customer logs in with.
        if (!preferences.getBooleanPref("LOGGED")) {
            // When the user is not logged in, a login is requested; onPhoneNumberConfirmed then
            // fills the fields again.
            requireLogin();
        }
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        // Refilling overwrites anything typed before the login, and it can start the phone lookup
        // again if no profile is stored yet.
        fillFields();
    }

    public static String getDocumentLabel(InformationActivity activity) {
        // The label depends only on Cart's changed flag: "CNPJ" when it is true, "CPF" when it is
        // false.
        return Cart.Companion.getInstance().changed ? "CNPJ" : "CPF";
    }

    // True when the order is picked up, so no delivery address is asked.
    public final boolean isVisible() {
        DeliveryMethod deliveryMethod = CurrentOrder.Companion.getInstance().getDeliveryMethod();
        // A null delivery method counts as not drive-thru, so the address part stays shown.
        return deliveryMethod != null && deliveryMethod.isDrivethru();
    }

    // The reference point may stay empty where no address is asked.
    public final boolean isValid() {
        // Gives the same answer as isVisible, so the address rules relax only for drive-thru
        // orders.
        return isVisible();
    }

    public final boolean validateFields() {
        // A form that has not been attached yet counts as a failure rather than throwing.
        return form != null && form.validate(true).success();
    }

    public final void onInputFocused() {
        // Only shows the message; the phone field's value is left as it is.
        showMessage(getString(R.string.scr_cart_phone_locked));
    }

    /**
     * Name, document and e-mail take the ClientProfile value when it is non-empty and fall back to
     * the stored UserProfile. The birth date comes only from the profile, and the second phone,
     * notes, state registration and address each come from a single source with no fallback.
     */
    private void fillFields() {
        ClientProfile client = ClientProfile.Companion.getInstance();
        UserProfile profile = UserProfile.Companion.loadFromStorage();
        ClientAddresss address = ClientAddresss.Companion.getInstance();
        // A null or empty client name both fall back to the profile's name; the same holds for the
        // document and the e-mail below.
        binding.descriptionInput.setText(client.name != null && client.name.length() > 0 ? client.name : profile.getName());
        binding.discountInput.setText(client.cpf != null && client.cpf.length() > 0 ? client.cpf : profile.getDocument());
        binding.searchField.setText(profile.getBirthDate());
        binding.weightInput.setText(client.email != null && client.email.length() > 0 ? client.email : profile.getEmail());
        binding.cityInput.setText(client.secondPhoneNumber);
        binding.nameInput.setText(client.preferences);
        binding.stateInput.setText(client.stateRegistration);
        binding.zipInput.setText(address.getStreet());
        // The street field is locked whenever the address singleton says the street can't be
        // edited.
        binding.zipInput.setEnabled(address.getCanEditStreet());
        binding.codeInput.setText(address.getNumber());
        binding.quantityInput.setText(address.getComplement());
        binding.addressInput.setText(address.getReferenceSpot());
        String phone = preferences.getStringPref("TELEFONE1");
        // The client's phone wins when it is non-empty, so the lookup below, which always uses
        // TELEFONE1, may search a different number from the one shown.
        binding.phoneInput.setText(client.phoneNumber != null && client.phoneNumber.length() > 0 ? client.phoneNumber : phone);
        // A customer never seen on this device is looked up by the login phone.
        if (profile.isEmpty() && phone.length() > 0) {
            // Unlike the other dialogs in these screens, this one is left cancellable.
            DialogHolder.dialog = new AppDialog(this, null, 2);
            if (!isFinishing()) {
                DialogHolder.dialog.show();
            }
            ProfileFillCallback fill = new ProfileFillCallback(this, phone);
            // stripMask turns the stored phone into the plain form the API gets. Only the found
            // value reaches ProfileFillCallback; the error argument goes no further.
            MarketApi.INSTANCE.fetchCustomerByPhone(DateUtils.stripMask(phone), false, (found, error) -> {
                fill.invoke(found);
                // The callback is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });
        }
    }

    // The market's custom bags and missing-item options; the button waits for the options.
    private void loadOptions() {
        Market market = CurrentSelection.getCurrentMarket();
        // There is no fallback to the configured market here: with no market id the URL becomes
        // BASE_URL + "/markets//custom_bags".
        String marketId = market != null && market.getId() != null ? market.getId() : "";
        // Nothing in this class shows the button again or hides the spinner, so that is left to
        // the result handlers.
        binding.submitButton.setVisibility(8);
        binding.spinner.setVisibility(0);
        // Both GET requests are queued at once and can answer in either order; each one has its
        // own handler, which wraps a callback holding this activity.
        RequestExecutor.enqueue(DateUtils.authorizedRequest(MarketApi.BASE_URL + "/markets/" + marketId + "/custom_bags", Method.GET, null, null),
                new CustomBagResultHandler(new InformationListCallback(this)));
        RequestExecutor.enqueue(DateUtils.authorizedRequest(MarketApi.BASE_URL + "/markets/" + marketId + "/missing_items_options", Method.GET, null, null),
                new MissingItemsResultHandler(new MissingItemsOptionUpdater(this)));
    }
}
