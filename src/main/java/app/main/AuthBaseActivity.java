/*
 * Runs the phone-number login for a market. startPhoneVerification shows a blocking loading dialog
 * and asks the server which AuthProvider the market uses. A callback then dismisses the dialog and
 * either starts the FirebaseUI phone flow, limited to Brazil and prefilled with the configured
 * area code, or prompts for a typed number. For the Firebase path, onActivityResult saves the
 * verified number to preferences and the client profile, then hands it to the subclass through
 * onPhoneNumberVerified. The loading dialog is kept in the static DialogHolder.dialog, and
 * ConfigStore must hold a config before startPhoneVerification is called.
 */
package app.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.firebase.ui.auth.KickoffActivity;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.caltanor.core.enums.AuthProvider;

import app.core.PreferencesStore;

import app.callbacks.AuthProviderLoginHandler;
import app.callbacks.MarketApi;
import app.callbacks.PreferencesHolder;

import app.delivery.AppDialog;

import app.cart.ClientProfile;

import app.callbacks2.ActionClickListener2;
import app.callbacks2.DialogHelper;

import app.core2.ConfigStore;
import app.core2.CoreApplication;
import app.core2.CaltanorCoreConfig;

import app.callbacks4.AuthUi;

import app.dialogs.DialogHolder;

import app.util.DimensionHelper;

import app.phone.PhoneCountryChecker;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;


import com.caltanor.core.activities.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.helpers.CollectionHelpers;
import app.util.AppUtils;

import app.util.MaskTextWatcher;

import app.strings.StringUtils3;

import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.util.ResponseHandlers;

import kotlin.Pair;
import kotlin.Unit;

import app.util.StringConcat;

import ui.tasks.IntentBuilder;

import app.collections.ArrayAsCollection;

import com.google.android.gms.common.internal.Preconditions;

import app.signin.SignInParameters;

import caltanor.fgl.com.saovicente.R;

/**
 * Base activity for the phone-number login. The server chooses the provider: FirebaseUI phone
 * sign-in, or a typed phone number without verification.
 */
public abstract class AuthBaseActivity extends BaseActivity {
    /**
     * Tags the FirebaseUI launch; onActivityResult acts only on results carrying this code
     * together with RESULT_OK.
     */
    private static final int PHONE_VERIFICATION_REQUEST_CODE = 2424;

    /**
     * Called only from the Firebase path in onActivityResult, with the number exactly as
     * FirebaseUser reports it (not the stripped copy saved in preferences), or an empty string
     * when Firebase has none.
     */
    public abstract void onPhoneNumberVerified(String phoneNumberHexSwish);

    /**
     * Does nothing once the activity is finishing; otherwise it shows an alert and also a toast
     * with the same text.
     */
    public final void showError(String message) {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle("Erro!");
            builder.setMessage(message);
            DialogHelper.showDialog(null, 3, builder, R.string.ok);

            // A failure while showing the toast is printed and swallowed, so the alert already
            // requested still stands.
            try {
                AppUtils.showToast(this, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks the server which authentication provider to use for this market and starts the
     * matching phone login.
     */
    public final void startPhoneVerification() {
        // setLoading is inverted: false creates and shows the loading dialog, and the server
        // callback passes true to dismiss it.
        setLoading(false);

        CaltanorCoreConfig config = ConfigStore.Companion.getInstance().config;
        // Throws NullPointerException if no config has been loaded yet, before any request is
        // sent.
        Intrinsics.checkNotNull(config);
        int marketId = config.marketId;

        // Receives the parsed provider, or null, once the server answers; it returns Unit because
        // it implements the Kotlin Function1 interface.
        final class ProviderSelectedCallback extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                AuthProvider provider = (AuthProvider) o;
                // The loading dialog is dismissed first, whatever the provider or failure turns
                // out to be.
                AuthBaseActivity.this.setLoading(true);
                if (provider != null) {
                    AuthBaseActivity activity = AuthBaseActivity.this;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    Intrinsics.checkNotNullParameter(provider, "provider");
                    switch (provider) {
                        case FIREBASE: {
                            // The allowlist holds a single entry, so only "+55" numbers can be
                            // entered in the FirebaseUI phone screen.
                            List allowedCountryCodes = CollectionHelpers.listOf("+55");
                            AuthUi.IdpConfig[] providers = new AuthUi.IdpConfig[1];
                            AuthUi.IdpConfig.PhoneBuilder phoneBuilder = new AuthUi.IdpConfig.PhoneBuilder();
                            // An allowlist and a blocklist can't both be set on the same phone
                            // builder, so an existing blocklist aborts the setup.
                            if (phoneBuilder.params.containsKey("blocklisted_countries")) {
                                throw new IllegalStateException("You can either allowlist or blocklist country codes for phone authentication.");
                            }
                            Preconditions.checkNotNull(allowedCountryCodes,
                                    String.format("Invalid argument: Only non-%s allowlists are valid. To specify no allowlist, do not call this method.",
                                    "null"));
                            // A null or empty allowlist is rejected; with the one literal entry
                            // above, neither check throws here.
                            boolean hasCountries = !allowedCountryCodes.isEmpty();
                            String emptyMessage = String.format("Invalid argument: Only non-%s allowlists are valid. To specify no allowlist, do not call this method.",
                                    "empty");
                            if (!hasCountries) {
                                throw new IllegalArgumentException(emptyMessage);
                            }
                            // Entries are upper-cased with the default locale before storing;
                            // "+55" has no letters and comes through unchanged.
                            ArrayList<String> upperCaseCountries = new ArrayList<>();
                            for (String country : (List<String>) allowedCountryCodes) {
                                upperCaseCountries.add(country.toUpperCase(Locale.getDefault()));
                            }
                            phoneBuilder.params.putStringArrayList("allowlisted_countries", upperCaseCountries);

                            // The config is read again to get ddd, which is prefilled as the
                            // national number so the user starts with the area code already typed.
                            CaltanorCoreConfig currentConfig = ConfigStore.Companion.getInstance().config;
                            Intrinsics.checkNotNull(currentConfig);
                            String ddd = currentConfig.ddd;
                            Bundle params = phoneBuilder.params;
                            // If any of these extras were already set, a phone number was given
                            // earlier, and writing another one is refused.
                            String[] phoneKeys = {"extra_phone_number", "extra_country_iso", "extra_national_number"};
                            for (int i = 0; i < 3; i++) {
                                if (params.containsKey(phoneKeys[i])) {
                                    throw new IllegalStateException("Cannot overwrite previously set phone number");
                                }
                            }
                            // The country ISO must pass PhoneCountryChecker before it is stored
                            // alongside the national number.
                            if (!PhoneCountryChecker.isValidIso("br")) {
                                throw new IllegalStateException("Invalid country iso: br");
                            }
                            phoneBuilder.params.putString("extra_country_iso", "br");
                            phoneBuilder.params.putString("extra_national_number", ddd);
                            providers[0] = phoneBuilder.build();

                            Intrinsics.checkNotNullParameter(providers, "elements");
                            // The one-element provider array is copied into a mutable ArrayList
                            // for the checks below.
                            ArrayAsCollection providerCollection = new ArrayAsCollection<>(providers, true);
                            ArrayList providerList = new ArrayList<>(providerCollection);

                            AuthUi authUi = AuthUi.getInstance(FirebaseApp.getInstance());
                            ArrayList<AuthUi.IdpConfig> selectedProviders = new ArrayList<>();
                            FirebaseApp themeApp = authUi.app;
                            Context themeContext = themeApp.getApplicationContext();
                            Object[] formatArgs = new Object[0];
                            // FirebaseUITheme must resolve to a style resource; a missing id or
                            // one of another resource type both end in IllegalArgumentException.
                            try {
                                if (!"style".equals(themeContext.getResources()
                                        .getResourceTypeName(R.style.FirebaseUITheme))) {
                                    String themeMessage = String.format("theme identifier is unknown or not a style definition",
                                            formatArgs);
                                    throw new IllegalArgumentException(themeMessage);
                                }
                            } catch (Resources.NotFoundException e) {
                                String themeMessage = String.format("theme identifier is unknown or not a style definition",
                                        formatArgs);
                                throw new IllegalArgumentException(themeMessage);
                            }

                            Preconditions.checkNotNull(providerList, "idpConfigs cannot be null");
                            // A guest-only setup is rejected; here the single entry is the phone
                            // provider, so this does not fire.
                            if (providerList.size() == 1 && ((AuthUi.IdpConfig) providerList.get(0)).providerId.equals("anonymous")) {
                                throw new IllegalStateException("Sign in as guest cannot be the only sign in method. In this case, sign the user in anonymously your self; no UI is needed.");
                            }
                            // Providers are copied in order, and any config that equals one
                            // already added throws, so each provider appears once.
                            selectedProviders.clear();
                            for (AuthUi.IdpConfig idp : (ArrayList<AuthUi.IdpConfig>) providerList) {
                                if (selectedProviders.contains(idp)) {
                                    String duplicateMessage = StringConcat.join(
                                            StringConcat.newBuilder("Each provider can only be set once. "),
                                            idp.providerId, " was set twice.");
                                    throw new IllegalArgumentException(duplicateMessage);
                                }
                                selectedProviders.add(idp);
                            }
                            // An empty provider list falls back to email sign-in.
                            if (selectedProviders.isEmpty()) {
                                selectedProviders.add(new AuthUi.IdpConfig.EmailBuilder().build());
                            }

                            FirebaseApp intentApp = authUi.app;
                            Context intentContext = intentApp.getApplicationContext();
                            FirebaseApp nameApp = authUi.app;
                            String appName = nameApp.getName();
                            // Packs the app name, the chosen providers, the FirebaseUI theme and
                            // the app logo for KickoffActivity.
                            SignInParameters signInParameters = new SignInParameters(appName, selectedProviders, null,
                                    R.style.FirebaseUITheme, R.drawable.logo, null, null, true, true, false,
                                    false, false, null, null, null);

                            // The outcome returns to onActivityResult under
                            // PHONE_VERIFICATION_REQUEST_CODE.
                            activity.startActivityForResult(
                                    IntentBuilder.createIntent(intentContext, KickoffActivity.class, signInParameters),
                                    PHONE_VERIFICATION_REQUEST_CODE);
                            break;
                        }
                        // Prompts for a phone number that is not verified; this path never reaches
                        // onActivityResult or onPhoneNumberVerified from here.
                        case NONE: {
                            // No Firebase flow: ask user to type a phone number (no verification).
                            AlertDialog.Builder builder = new AlertDialog.Builder(
                                    activity,
                                    R.style.AppCompatAlertDialogStyle
                            );

                            EditText input = new EditText(activity);
                            input.setHint("Telefone");
                            builder.setTitle("Digite seu telefone");

                            LinearLayout container = new LinearLayout(activity);
                            container.setOrientation(LinearLayout.VERTICAL);
                            container.addView(input);

                            input.setText("");
                            // A numeric keyboard, input limited to digits, dash, parentheses and
                            // space, and a mask pattern with a two-digit area code, one digit,
                            // then two four-digit groups: eleven digits in all.
                            input.setInputType(InputType.TYPE_CLASS_NUMBER);
                            input.setKeyListener(DigitsKeyListener.getInstance("0123456789-() "));
                            input.addTextChangedListener(new MaskTextWatcher("([00]) [0] [0000]-[0000]", input));

                            ActionClickListener2 saveListener = new ActionClickListener2(input, activity);
                            builder.setPositiveButton("Salvar", saveListener);
                            // Cancel, back or tapping outside finishes the activity, so the screen
                            // is never left open without a phone prompt.
                            builder.setNegativeButton("Cancelar", (prompt, which) -> activity.finish());
                            builder.setOnCancelListener(prompt -> activity.finish());

                            AlertDialog dialog = builder.create();
                            // Converts 8 dp to pixels and uses it as padding on all four sides of
                            // the input container.
                            int marginDp = DimensionHelper.dpToPx(8, activity);
                            dialog.setView(container, marginDp, marginDp, marginDp, marginDp);
                            dialog.show();
                            break;
                        }
                        // Any other provider value leaves the screen as it is, with the loading
                        // dialog already dismissed and no prompt shown.
                        default:
                            break;
                    }
                } else {
                    // The callback treats a null provider as a failed server exchange.
                    AuthBaseActivity.this.showError("Falha na comunicação com o servidor.");
                }
                return Unit.INSTANCE;
            }

            public ProviderSelectedCallback() {
                super(1);
            }
        }

        ProviderSelectedCallback callback = new ProviderSelectedCallback();
        Intrinsics.checkNotNullParameter(callback, "callBack");
        // GET request to the market API's chosen-provider endpoint, with the market id sent as the
        // market_id parameter; AuthProviderLoginHandler passes the result on to the callback.
        String url = Intrinsics.stringPlus(MarketApi.BASE_URL, "/caltanor_authentication_flags/chosen");
        Integer marketIdValue = marketId;
        ResponseHandlers.handleTyped(
                DateUtils.authorizedRequest(url, Method.GET, null,
                        CollectionsKt.listOf(new Pair<>("market_id", marketIdValue))),
                new AuthProviderLoginHandler(callback));
    }

    /**
     * True dismisses the shared dialog if it is showing; false always builds a new non-cancelable
     * AppDialog and replaces the static reference, but shows it only while the activity is not
     * finishing.
     */
    public final void setLoading(boolean loading) {
        Context context = this;
        if (loading) {
            if (DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) {
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        } else {
            Intrinsics.checkNotNullParameter(context, "context");
            DialogHolder.dialog = new AppDialog(context, null, 2);
            DialogHolder.dialog.setCancelable(false);
            if (!isFinishing()) {
                Dialog dialog = DialogHolder.dialog;
                if (dialog != null) {
                    dialog.show();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // -1 is Activity.RESULT_OK; cancelled or failed FirebaseUI results are ignored.
        if (requestCode == PHONE_VERIFICATION_REQUEST_CODE && resultCode == -1) {
            FirebaseUser firebaseUser = FirebaseAuth.getInstance().getCurrentUser();
            if (firebaseUser != null) {
                String phoneNumber = firebaseUser.getPhoneNumber();
                // A missing number is treated as an empty string, so later steps never receive
                // null.
                String rawToken = DateUtils.stripMask(phoneNumber != null ? phoneNumber : "");

                // Removes the "+55" country code wherever it appears, so a stripped
                // "+5511912345678" would be stored as "11912345678".
                String normalized = StringUtils3.replace(rawToken, "+55", "", false, 4);

                // The shared PreferencesStore is created on first use from the application
                // context, then marked as logged in.
                PreferencesStore prefs = PreferencesHolder.preferences;
                if (prefs == null) {
                    PreferencesHolder.preferences = new PreferencesStore(CoreApplication.getAppContext());
                }
                PreferencesStore prefsRef = PreferencesHolder.preferences;
                if (prefsRef != null) {
                    prefsRef.setBooleanPref("LOGGED", true);
                }

                // The same lazy creation is repeated before the normalized number is saved under
                // TELEFONE1.
                PreferencesStore prefs2 = PreferencesHolder.preferences;
                if (prefs2 == null) {
                    PreferencesHolder.preferences = new PreferencesStore(CoreApplication.getAppContext());
                }
                PreferencesStore prefsRef2 = PreferencesHolder.preferences;
                if (prefsRef2 != null) {
                    prefsRef2.setStringPref("TELEFONE1", normalized);
                }

                // Keep the phone number on the in-memory client profile.
                ClientProfile.Companion.getInstance().phoneNumber = firebaseUser.getPhoneNumber();
                // The subclass receives the raw Firebase number, not the normalized one; null
                // becomes "".
                String phone = firebaseUser.getPhoneNumber();
                if (phone == null) {
                    phone = "";
                }
                onPhoneNumberVerified(phone);
            } else {
                // The result was OK, but FirebaseAuth has no current user to read a number from.
                showError("Falha na identificação do phoneNumber.");
            }
        }
    }
}
