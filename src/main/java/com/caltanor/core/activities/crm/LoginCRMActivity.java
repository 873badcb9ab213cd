/*
 * Runs the club login by CPF: login validates the typed CPF and dispatches on the module's
 * CRMCompany to a lookup that answers later, either through callback classes given this activity
 * or through lambdas here. Each path ends in onLoginSuccess, which stores the login and opens the
 * club screen, or in goToRegistration, whose dialog can lead to onDialogConfirmed. A progress
 * dialog held in the static DialogHolder is shown before most lookups and dismissed when their
 * answers arrive. loginStarted and customerData are cleared at every valid attempt, and
 * onLoginSuccess reads customerData for the first name.
 */
package com.caltanor.core.activities.crm;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import com.github.kittinunf.fuel.core.Method;
import com.github.kittinunf.fuel.json.FuelJsonKt;
import com.google.gson.Gson;
import com.caltanor.core.activities.BaseActivity;
import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.crm.CRMCustomer;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.callbacks.BooleanJsonResultHandler;
import app.callbacks.CrmApiClient;
import app.callbacks.CrmApiClient2;
import app.callbacks.CrmOfferProvider;
import app.callbacks.MarketApi;
import app.callbacks.PersonPasswordRouter;
import app.callbacks.ZoomboxRegisterResultHandler;
import app.callbacks2.ActionClickListener;
import app.callbacks2.ConfirmDialogClickListener;
import app.callbacks2.DialogClickListener;
import app.core.CpfValidationDialog;
import app.core.CrmOffers;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.core2.CaltanorCoreConfig;
import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.crm.AutoLoginCallback;
import app.crm.ClubTermsClickListener;
import app.crm.CpfLookupCallback;
import app.crm.CrmCustomerCallback;
import app.crm.FocusChangeHandler;
import app.crm.LoginResultCallback;
import app.crm.NoticeDialogCallback;
import app.delivery.AppDialog;
import app.dialogs.DialogHolder;
import app.util.DateUtils;
import app.util.DimensionHelper;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.LoginCrmActivityBinding;
import kotlin.Unit;

/**
 * Club login by CPF. The club's CRM answers whether the CPF is a member (Propz loyalty state, Izio
 * person with its password, recibom membership, the others' customer lookup); a member goes on to
 * the club screen, anyone else is offered the registration.
 */
public final class LoginCRMActivity extends BaseActivity {
    // Flags of the intent that opens the club screen: FLAG_ACTIVITY_CLEAR_TOP.
    public static final int FLAG = 67108864;

    public LoginCrmActivityBinding binding;
    /**
     * The app's preference store from CoreApplication; this screen reads TELEFONE1 and CRM_USER_ID
     * and writes IS_CRM_LOGGED, CRM_USER_ID and CRM_USER_NAME.
     */
    public PreferencesStore prefs;
    /**
     * Cleared at each valid attempt; when it holds a first name, onLoginSuccess saves that name as
     * CRM_USER_NAME.
     */
    public CustomerCRMPropz customerData;
    // Set once the club has answered for the CPF typed in.
    public boolean loginStarted;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoginCrmActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefs = CoreApplication.getDatabase();
        CRMModule module = CurrentSelection.getCrmModule();
        if (module != null) {
            setTitle(module.getClubName());
            binding.titleTextView.setText(getString(R.string.scr_crm_login_title, module.getClubName()));
            // Propz looks the customer up by CPF and mobile phone, so only Propz shows the phone.
            if (module.getCompany() == CRMCompany.PROPZ) {
                binding.loginInput.setVisibility(0);
                // The stored phone goes through the same stripMask that login applies to this
                // field before sending it.
                binding.loginInput.setText(DateUtils.stripMask(prefs.getStringPref("TELEFONE1")));
            }
            // Only the layout's visibility depends on this flag; the terms links get their click
            // listeners below in every case.
            if (module.getHasUseTerms()) {
                binding.termsLayout.setVisibility(0);
            }
        }
        // The CPF comes from the profile that was just saved, or else from the last club login.
        String cpf = getIntent().getStringExtra("USER_CPF");
        // An absent or empty extra falls back to CRM_USER_ID, which onLoginSuccess writes, so a
        // returning member finds the last CPF filled in.
        if (cpf == null || cpf.length() == 0) {
            cpf = prefs.getStringPref("CRM_USER_ID");
        }
        binding.cpfInput.setText(cpf);
        binding.cpfInput.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        binding.loginInput.setOnFocusChangeListener(new FocusChangeHandler(this, 1));
        // Touching the blank part of the form takes the focus there, which clears the errors.
        binding.contentLayout.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
        // Each terms link passes its own index to ClubTermsClickListener: 0 for the club rules
        // view, 1 for privacy policy and 2 for use terms.
        binding.clubRulesTextView.setOnClickListener(new ClubTermsClickListener(this, 0));
        binding.privacyPolicyTextView.setOnClickListener(new ClubTermsClickListener(this, 1));
        binding.useTermsTextView.setOnClickListener(new ClubTermsClickListener(this, 2));
        binding.loginButton.setOnClickListener(view -> login());
        CaltanorCoreConfig config = ConfigStore.getInstance().config;
        // The brand id comes from the shared ConfigStore config; NoticeDialogCallback, given this
        // screen, handles the notices that come back.
        MarketApi.fetchAppNotices$default(MarketApi.INSTANCE, null, config.brandId, new NoticeDialogCallback(this), 1);
    }

    /**
     * Called at the start of every attempt, so errors from the last one don't stay on the fields.
     */
    public final void clearErrors() {
        binding.cpfInput.setError(null);
        binding.loginInput.setError(null);
    }

    public final void showError(String message) {
        showMessage(message);
    }

    /**
     * Same as showError; both end in showMessage, which is inherited since this class does not
     * declare it.
     */
    public final void showErrorMessage(String message) {
        showError(message);
    }

    public final void login() {
        clearErrors();
        // The CPF goes through stripMask before the check and every lookup, so all paths receive
        // it in one form.
        String cpf = DateUtils.stripMask(binding.cpfInput.getText().toString());
        // An invalid CPF stops here with the error on the field and no request sent; loginStarted
        // and customerData keep their values from the last attempt.
        if (!CpfValidationDialog.isValidCpf(cpf)) {
            binding.cpfInput.setError(getString(R.string.cpfInvalido));
            binding.cpfInput.requestFocus();
            return;
        }
        // Reset only after the CPF is valid, so each lookup starts with no answer and no customer.
        loginStarted = false;
        customerData = null;
        CRMModule module = CurrentSelection.getCrmModule();
        // With no module the company is null and matches none of the branches below, so the
        // attempt reaches the generic service check.
        CRMCompany company = module != null ? module.getCompany() : null;
        // A PROPZ club is asked for its loyalty state by CPF and phone without the progress
        // dialog; CrmCustomerCallback, given this screen and the CPF, takes the answer.
        if (company == CRMCompany.PROPZ) {
            String phone = DateUtils.stripMask(binding.loginInput.getText().toString());
            CrmApiClient2.instance.fetchLoyaltyState(cpf, phone, new CrmCustomerCallback(this, cpf));
            return;
        }
        // Shown once for the remaining paths; findIzioPerson and findCustomer dismiss it in their
        // answers, and the last branch dismisses it at once.
        showProgress();
        if (company == CRMCompany.IZIO) {
            // module cannot be null here, because a null module gives a null company, which never
            // equals IZIO.
            findIzioPerson(cpf, module.getUsesPassword());
        } else if (company == CRMCompany.EXTRABOM) {
            checkClubMembership(cpf);
        } else if (CrmOffers.INSTANCE.resolveCrmService() != null) {
            findCustomer(cpf);
        } else {
            dismissProgress();
        }
    }

    /**
     * Izio: the person lookup tells whether the CPF is registered and has a password; a club with
     * passwords then asks for it, or has one created first.
     */
    private void findIzioPerson(String cpf, boolean usesPassword) {
        // The endpoint path is appended to CrmApiClient's base URL, and the request carries
        // CrmApiClient's token.
        String url = CrmApiClient.INSTANCE.getBaseUrl() + "/PessoaRest/api/Pessoa/ConsultarPessoa/token";
        Map<String, Object> body = new HashMap<>();
        // The person is looked up by the CPF alone, under cod_cpf, the same key that
        // IzioCRMCustomer maps to its cpf.
        body.put("cod_cpf", cpf);
        // DateUtils.tokenRequest builds the POST with this JSON body; the lambda's found, personId
        // and hasPassword arguments come through PersonPasswordRouter.
        FuelJsonKt.responseJson(DateUtils.tokenRequest(url, CrmApiClient.INSTANCE.getToken(), Method.POST, new JSONObject(body).toString(), null),
                new PersonPasswordRouter((found, personId, hasPassword) -> {
                    // Decision order: not found goes to registration; found in a club without
                    // passwords logs in at once; otherwise the password is asked for, or created
                    // when the person has none. For example, found true, usesPassword true and
                    // hasPassword false opens askNewPassword.
                    dismissProgress();
                    if (!found) {
                        goToRegistration(this);
                    } else if (!usesPassword) {
                        onLoginSuccess(this, cpf);
                    } else if (hasPassword) {
                        askPassword(cpf);
                    } else {
                        askNewPassword();
                    }
                    return Unit.INSTANCE;
                }));
    }

    private void askPassword(String cpf) {
        EditText editPassword = passwordField(R.string.scr_crm_password_hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.scr_crm_password_title);
        // The lambda gets its value from ActionClickListener, which holds the field, and uses it
        // as the password; it shows progress again because the lookup's progress was dismissed
        // before this dialog opened.
        builder.setPositiveButton(R.string.login_crm_activity_login_button, new ActionClickListener(editPassword, this, password -> {
            showProgress();
            // AutoLoginCallback gets this screen and the CPF to act on the login answer.
            CrmApiClient.INSTANCE.login(cpf, password, new AutoLoginCallback(this, cpf));
            return Unit.INSTANCE;
        }));
        // A null listener leaves Cancel to close the dialog only, with no request and the user
        // back on the form.
        builder.setNegativeButton(R.string.scr_crm_cancel, null);
        showWithFields(builder, editPassword);
    }

    // The new password is checked against its confirmation, then created for the CPF typed in.
    private void askNewPassword() {
        EditText editPassword = passwordField(R.string.scr_crm_password_hint);
        EditText editRePassword = passwordField(R.string.scr_crm_password_confirm_hint);
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.scr_crm_new_password_title);
        // Only the two fields, this screen and a CpfLookupCallback reach the listener; neither the
        // CPF nor personId is passed from here.
        builder.setPositiveButton(R.string.ok, new ConfirmDialogClickListener(editPassword, editRePassword, this, new CpfLookupCallback(this)));
        builder.setNegativeButton(R.string.scr_crm_cancel, null);
        showWithFields(builder, editPassword, editRePassword);
    }

    private EditText passwordField(int hint) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        // The text class together with the password variation hides the typed characters; the
        // variation flag alone sets no class.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        return editText;
    }

    private void showWithFields(AlertDialog.Builder builder, EditText... fields) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        for (EditText field : fields) {
            layout.addView(field);
        }
        AlertDialog alert = builder.create();
        // The same value DimensionHelper.dpToPx(8, this) pads all four sides of the fields'
        // layout.
        int dp = DimensionHelper.dpToPx(8, this);
        alert.setView(layout, dp, dp, dp, dp);
        // Skipped when the screen is finishing, since the lookup that opens this dialog can answer
        // after the user has left.
        if (!isFinishing()) {
            alert.show();
        }
    }

    /**
     * recibom: the club's login answers with an Authorization header, which then asks whether the
     * CPF belongs to the club.
     */
    private void checkClubMembership(String cpf) {
        CRMModule module = CurrentSelection.getCrmModule();
        Map<String, Object> body = new HashMap<>();
        // The club's own credentials come from the module's token and secret; with no module, both
        // are sent as empty strings.
        body.put("username", module != null ? module.getToken() : "");
        body.put("password", module != null ? module.getSecret() : "");
        String url = CrmOfferProvider.INSTANCE.resolveBaseUrl() + "/login";
        // The answer goes to BooleanJsonResultHandler with the CPF and a LoginResultCallback for
        // this screen; nothing in this method dismisses the progress dialog.
        FuelJsonKt.responseJson(DateUtils.jsonRequest(url, Method.POST, new JSONObject(body).toString(), null, null),
                new BooleanJsonResultHandler(new LoginResultCallback(this, cpf), cpf));
    }

    // Other clubs: the customer that the club's service returns for the CPF tells if it is loyal.
    private void findCustomer(String cpf) {
        // The offers argument is ignored here; only error and customer decide, and the customer
        // arrives untyped and is cast to CRMCustomer.
        CrmOffers.INSTANCE.resolveCrmService().fetchOffers(cpf, null, (offers, customer, error) -> {
            dismissProgress();
            // Set for every answer, an error included, before the outcome is chosen.
            loginStarted = true;
            // An error wins, then a loyal customer logs in, and a missing or disloyal customer is
            // offered registration; for example, a null error with isLoyal false leads to
            // goToRegistration.
            if (error != null) {
                showError(getString(R.string.scr_crm_lookup_error, error));
            } else if (customer != null && ((CRMCustomer) customer).isLoyal()) {
                String name = ((CRMCustomer) customer).getName();
                // Saved before onLoginSuccess, which overwrites it with customerData's first name
                // only when customerData holds one.
                if (name != null) {
                    prefs.setStringPref("CRM_USER_NAME", name);
                }
                onLoginSuccess(this, cpf);
            } else {
                goToRegistration(this);
            }
            return Unit.INSTANCE;
        });
    }

    public static final void onLoginSuccess(LoginCRMActivity activity, String userId) {
        // Stripped again, so the stored id and the extra have the same form whatever the caller
        // passed.
        String cpf = DateUtils.stripMask(userId);
        activity.prefs.setBooleanPref("IS_CRM_LOGGED", Boolean.TRUE);
        // This is the value onCreate falls back to next time when no USER_CPF extra arrives.
        activity.prefs.setStringPref("CRM_USER_ID", cpf);
        if (activity.customerData != null && activity.customerData.getFirstName() != null) {
            activity.prefs.setStringPref("CRM_USER_NAME", activity.customerData.getFirstName());
        }
        // CurrentSelection decides which screen opens; it receives the CPF as USER_CPF, the extra
        // ClubOffersActivity passes to its offers.
        Intent intent = new Intent(activity, CurrentSelection.getCrmActivityClass());
        intent.setFlags(FLAG);
        intent.putExtra("USER_CPF", cpf);
        activity.startActivity(intent);
        // Finished so that Back from the club screen does not return to this login.
        activity.finish();
    }

    /**
     * The CPF is not a member: a club open to registration offers it (onDialogConfirmed), any
     * other only says so.
     */
    public static final void goToRegistration(LoginCRMActivity activity) {
        // Lookups can answer after the screen has begun to close, and then no dialog is built.
        if (activity.isFinishing()) {
            return;
        }
        CRMModule module = CurrentSelection.getCrmModule();
        String clubName = module != null ? module.getClubName() : "";
        String link = module != null ? module.getRegistrationLink() : null;
        // Registration is offered when any of these holds: enableRegistering is TRUE, with null
        // counting as no; the company is ZOOMBOX; or the registration link is not empty. For
        // example, enableRegistering null, company IZIO and an empty link give the no-register
        // message.
        boolean canRegister = module != null && (Boolean.TRUE.equals(module.getEnableRegistering())
                || module.getCompany() == CRMCompany.ZOOMBOX || (link != null && link.length() > 0));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        builder.setTitle(R.string.scr_crm_not_member_title);
        if (canRegister) {
            builder.setMessage(activity.getString(R.string.scr_crm_not_member_message, clubName));
            builder.setPositiveButton(R.string.scr_crm_register, new DialogClickListener(activity));
            builder.setNegativeButton(R.string.scr_crm_cancel, null);
        } else {
            builder.setMessage(activity.getString(R.string.scr_crm_not_member_no_register, clubName));
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.create().show();
    }

    /**
     * Opens the registration: Zoombox's own form with the options its server gives, the club's
     * registration page, or else the profile form, which registers the CPF with the club once the
     * phone login is done.
     */
    public final void onDialogConfirmed() {
        CRMModule module = CurrentSelection.getCrmModule();
        // Read from the field again at confirmation, so an edit made after the lookup is the CPF
        // that registration uses.
        String cpf = DateUtils.stripMask(binding.cpfInput.getText().toString());
        // ZOOMBOX is checked first and wins even when the module also has a registration link; the
        // link comes next, and the profile form last.
        if (module != null && module.getCompany() == CRMCompany.ZOOMBOX) {
            showProgress();
            CaltanorCoreConfig config = ConfigStore.getInstance().config;
            // The registration options come from the app's own server for this brand, not from the
            // club's CRM.
            String url = config.serverUrl + "/zoombox/register?brand_id=" + config.brandId;
            FuelJsonKt.responseJson(DateUtils.jsonRequest(url, Method.GET, null, null, null),
                    new ZoomboxRegisterResultHandler((options, error) -> {
                        dismissProgress();
                        // Options that are missing with no error also show the message, with empty
                        // text in the error's place.
                        if (error != null || options == null) {
                            showError(getString(R.string.scr_crm_register_form_error, error != null ? error : ""));
                        } else {
                            Intent intent = new Intent(this, ZoomboxUserRegistrationActivity.class);
                            // The options travel to the form as Gson JSON text under OPTION_FORM.
                            intent.putExtra("OPTION_FORM", new Gson().toJson(options));
                            startActivity(intent);
                        }
                        return Unit.INSTANCE;
                    }));
            return;
        }
        String link = module != null ? module.getRegistrationLink() : null;
        if (link != null && link.length() > 0) {
            // Opened in whichever app handles ACTION_VIEW for the link; this screen stays open
            // underneath.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return;
        }
        Intent intent = new Intent(this, EditProfileActivity.class);
        intent.putExtra("USER_CPF", cpf);
        // pendingIntent and requireLogin are inherited, so this screen only decides that the
        // profile form, with the CPF, comes after the phone login.
        pendingIntent = intent;
        requireLogin();
    }

    private void showProgress() {
        // Kept in the static DialogHolder.dialog, which is the only place dismissProgress looks
        // for it.
        DialogHolder.dialog = new AppDialog(this, null, 2);
        // Not cancelable, so Back does not close it; it stays until dismissProgress runs.
        DialogHolder.dialog.setCancelable(false);
        if (!isFinishing()) {
            DialogHolder.dialog.show();
        }
    }

    private void dismissProgress() {
        Dialog dialog = DialogHolder.dialog;
        // A null or hidden dialog is left alone, so paths that never showed one may still call
        // this.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
