/*
 * Shows a form with the customer's profile and, when the market has a CRM module, their address.
 * It loads the profile through a phone lookup, fills the form and posts changes to the CRM
 * module's /user endpoint. onCreate restores the current market if needed, logs a content-view
 * event to three trackers, builds the view binding, attaches input masks and focus listeners, then
 * calls fetchProfile. fetchProfile shows a shared blocking dialog and hands the lookup result to
 * ProfileLoadCallback, which chooses by CRM company whether to fill the form, ask the CRM for more
 * data, or re-save the personal info. saveProfile reports through SaveProfileCallback, which
 * refills the form and, after a full save, opens the CRM home through openCrmHome. The progress
 * dialog and the toast sit in static holders shared across the app, and the callbacks dismiss or
 * replace them before showing new ones.
 */
package com.caltanor.core.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.GsonBuilder;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.singletons.ClientAddresss;

import app.core2.CoreApplication;
import app.callbacks2.AddressFromCrmLambda;
import app.callbacks2.ConfirmDialogClickListener;
import app.callbacks2.DigitsText;
import app.callbacks2.EditProfileFocusListener;
import app.callbacks2.EditProfileFormConfigurer;
import caltanor.fgl.com.saovicente.databinding.EditProfileActivityBinding;
import app.delivery.AppDialog;
import app.util.DimensionHelper;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.dialogs.DialogHolder;
import app.util.MaskTextWatcher;
import caltanor.fgl.com.saovicente.R;
import navigation.OnBackPressedHelper;
import network.HttpMethod;
import requests.RequestSender;
import app.callbacks.CommerceTracker;
import app.callbacks.CrmApiClient;
import app.callbacks.MarketApi;
import app.callbacks.ToastHolder;
import app.callbacks.UserProfileResultHandler;
import app.cart.ClientProfile;
import app.core.CurrentSelection;
import app.core.PreferencesStore;
import app.util.DateUtils;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * binding stays unset until onCreate builds it, so fillFields, saveProfile and the callbacks must
 * not run before onCreate. userProfile starts as the current stored profile and is replaced
 * whenever a load or save callback receives a non-null result.
 */
public final class EditProfileActivity extends BaseActivity {
    public static final int DEFAULT_ARG;
    public EditProfileActivityBinding binding;
    public IzioCRMCustomer crmCustomer;
    /**
     * The spinner's positions are the indexes of this list: the adapter in onCreate shows it in
     * this order, and fillFields selects an entry with indexOf. Both sides read the same list, so
     * its order must not change between the two calls.
     */
    public final List<Gender> genders;
    /**
     * Passed to setResult in openCrmHome just before the activity finishes after a full save.
     */
    public final int resultCode;
    public UserProfile userProfile;
    /**
     * Read for the stored phone number and the stored CRM user name, and written with the CRM
     * login flag and user id in openCrmHome.
     */
    public final PreferencesStore preferences;

    static {
        DEFAULT_ARG = 0;
    }

    public EditProfileActivity() {
        this.resultCode = 1;
        this.preferences = CoreApplication.getDatabase();
        this.userProfile = UserProfile.Companion.getCurrent();
        this.genders = CollectionsKt.listOf(new Gender[]{Gender.UNKNOWN, Gender.MALE, Gender.FEMALE, Gender.OTHER});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String str = "binding";
        super.onCreate(savedInstanceState);
        // The market is only used here to name the market in the tracking events, so a missing
        // market just leaves that name empty.
        Market market = CurrentSelection.currentMarket;
        if (market == null) {
            // Restore the selected market from storage when it is not loaded yet
            try {
                PreferencesStore store = CoreApplication.getDatabase();
                // An empty stored string skips parsing and leaves market null, so the tracking
                // name below falls back to an empty string.
                if (store.getStringPref("CURRENT_MARKET_V7").length() != 0) {
                    String json = store.getStringPref("CURRENT_MARKET_V7");
                    // The parsed market is stored in the global selection as well as the local
                    // variable, so the restore also serves code that reads CurrentSelection later.
                    market = CurrentSelection.currentMarket = new GsonBuilder().create().fromJson(json, Market.class);
                }
            } catch (Exception unused) {
                // Any parse failure leaves no current market at all rather than a half-built one,
                // and the event then reports an empty market name.
                CurrentSelection.currentMarket = null;
                market = CurrentSelection.currentMarket;
            }
        }
        String nameMercado = "";
        if (market != null) {
            String name = market.getName();
            if (name != null) {
                nameMercado = name;
            }
        }
        ClientProfile.Companion clientProfile = ClientProfile.Companion;
        // A null phone number becomes an empty string, so the content parameter of each event is
        // never null.
        String telefoneDigits = clientProfile.getInstance().phoneNumber;
        String telefone;
        if (telefoneDigits == null) {
            telefone = "";
        } else {
            telefone = DateUtils.stripMask(telefoneDigits);
        }
        clientProfile.getInstance();
        String nameCliente = "";
        String clientName = clientProfile.getInstance().name;
        if (clientName != null) {
            nameCliente = clientName;
        }
        // The three parameter sets carry the same market name, client name, phone and currency
        // under keys prefixed for each tracker, and each uses a fixed item id of 0.
        Pair[] facebookParams = new Pair[]{new Pair("Mercado", nameMercado), new Pair("Cliente", nameCliente), new Pair("fb_content", telefone), new Pair("fb_currency", "BRL"), new Pair("fb_content_type", "InformaçõesDoCliente"), new Pair("fb_content_id", 0L)};
        Map facebookMap = MapsKt.mapOf(facebookParams);
        Pair[] analytics = new Pair[]{new Pair("Mercado", nameMercado), new Pair("Cliente", nameCliente), new Pair("content", telefone), new Pair("currency", "BRL"), new Pair("content_type", "product"), new Pair("item_id", 0L)};
        Map analyticsMap = MapsKt.mapOf(analytics);
        Pair[] appsFlyerParams = new Pair[]{new Pair("Mercado", nameMercado), new Pair("Cliente", nameCliente), new Pair("af_content", telefone), new Pair("af_currency", "BRL"), new Pair("af_content_type", "product"), new Pair("af_content_id", 0L)};
        Map appsFlyerMap = MapsKt.mapOf(appsFlyerParams);
        // The events are logged before the layout is built, so they fire on every onCreate,
        // including when the activity is recreated.
        CommerceTracker.INSTANCE.logFacebookEvent(this, "fb_mobile_content_view", null, facebookMap);
        CommerceTracker.INSTANCE.logFirebaseEvent("select_content", analyticsMap);
        CommerceTracker.INSTANCE.logAppsFlyerEvent(this, "af_content_view", appsFlyerMap);
        View inflate = getLayoutInflater().inflate(R.layout.edit_profile_activity, null, false);
        // id2 always holds the id currently being looked up, so when a lookup returns null the
        // exception at the end names that view's resource.
        int id2 = R.id.addressInfoLayout;
        // Each required view is looked up in turn, and the next lookup only runs if the previous
        // one found its view. The first null ends the chain and falls through to the exception
        // after the nested blocks.
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.addressInfoLayout);
        if (linearLayout != null) {
            id2 = R.id.birthDateEditText;
            EditText editText = (EditText) ViewBindings.findChildViewById(inflate, R.id.birthDateEditText);
            if (editText != null) {
                id2 = R.id.cityEditText;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(inflate, R.id.cityEditText);
                if (editText2 != null) {
                    id2 = R.id.complementEditText;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(inflate, R.id.complementEditText);
                    if (editText3 != null) {
                        id2 = R.id.cpfEditText;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(inflate, R.id.cpfEditText);
                        if (editText4 != null) {
                            id2 = R.id.emailEditText;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(inflate, R.id.emailEditText);
                            if (editText5 != null) {
                                id2 = R.id.genderSpinner;
                                Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.genderSpinner);
                                if (spinner != null) {
                                    id2 = R.id.neighborhoodEditText;
                                    EditText editText6 = (EditText) ViewBindings.findChildViewById(inflate, R.id.neighborhoodEditText);
                                    if (editText6 != null) {
                                        id2 = R.id.numberEditText;
                                        EditText editText7 = (EditText) ViewBindings.findChildViewById(inflate, R.id.numberEditText);
                                        if (editText7 != null) {
                                            id2 = R.id.phoneEditText;
                                            EditText editText8 = (EditText) ViewBindings.findChildViewById(inflate, R.id.phoneEditText);
                                            if (editText8 != null) {
                                                id2 = R.id.postalCodeEditText;
                                                EditText editText9 = (EditText) ViewBindings.findChildViewById(inflate, R.id.postalCodeEditText);
                                                if (editText9 != null) {
                                                    id2 = R.id.saveButton;
                                                    Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.saveButton);
                                                    if (button != null) {
                                                        id2 = R.id.stateEditText;
                                                        EditText editText10 = (EditText) ViewBindings.findChildViewById(inflate, R.id.stateEditText);
                                                        if (editText10 != null) {
                                                            id2 = R.id.streetEditText;
                                                            EditText editText11 = (EditText) ViewBindings.findChildViewById(inflate, R.id.streetEditText);
                                                            if (editText11 != null) {
                                                                id2 = R.id.toolbar;
                                                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (toolbar != null) {
                                                                    id2 = R.id.toolbarLayout;
                                                                    AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(inflate, R.id.toolbarLayout);
                                                                    if (appBarLayout != null) {
                                                                        id2 = R.id.userAvatarImageView;
                                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.userAvatarImageView);
                                                                        if (imageView != null) {
                                                                            id2 = R.id.userNameEditText;
                                                                            EditText editText12 = (EditText) ViewBindings.findChildViewById(inflate, R.id.userNameEditText);
                                                                            if (editText12 != null) {
                                                                                // The argument order must match the binding class's
                                                                                // constructor. The root view is cast to
                                                                                // RelativeLayout, so the layout's root must be of
                                                                                // that type.
                                                                                this.binding = new EditProfileActivityBinding((RelativeLayout) inflate, linearLayout, editText, editText2, editText3, editText4, editText5, spinner, editText6, editText7, editText8, editText9, button, editText10, editText11, toolbar, appBarLayout, imageView, editText12);
                                                                                setContentView(this.binding.getRoot());
                                                                                // ArrayAdapter labels each entry with its toString,
                                                                                // so the spinner shows whatever Gender.toString
                                                                                // returns, in the order of the genders list.
                                                                                ArrayAdapter genderAdapter = new ArrayAdapter<>(this, 17367048, this.genders);
                                                                                genderAdapter.setDropDownViewResource(17367049);
                                                                                EditProfileActivityBinding binding = this.binding;
                                                                                // These checks mirror Kotlin lateinit access.
                                                                                // binding was assigned a few lines above, so none of
                                                                                // them can throw in this method.
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                ((Spinner) binding.genderSpinner).setAdapter(genderAdapter);
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                EditText birthDateEditText = (EditText) binding.birthDateEditText;
                                                                                // Each watcher is given its own field so it can
                                                                                // rewrite that field's text as the user types. The
                                                                                // patterns here are for birth date, CPF, phone and
                                                                                // postal code, in that order.
                                                                                birthDateEditText.addTextChangedListener(new MaskTextWatcher("[00]/[00]/[0000]", birthDateEditText));
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                EditText editText13 = (EditText) binding.cpfEditText;
                                                                                // editText13 is reused for the CPF, phone and postal
                                                                                // code fields, so each watcher is created with the
                                                                                // field assigned just before it.
                                                                                editText13.addTextChangedListener(new MaskTextWatcher("[000].[000].[000]-[00]", editText13));
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                editText13 = (EditText) binding.phoneEditText;
                                                                                editText13.addTextChangedListener(new MaskTextWatcher("([00])[00000]-[0000]", editText13));
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                editText13 = (EditText) binding.postalCodeEditText;
                                                                                editText13.addTextChangedListener(new MaskTextWatcher("[00000]-[000]", editText13));
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                ((EditText) binding.phoneEditText).setOnFocusChangeListener(new EditProfileFocusListener(this, 1));
                                                                                ClientAddresss.Companion addresses = ClientAddresss.Companion;
                                                                                String cep = addresses.getInstance().getCep();
                                                                                // The stored CEP is copied into the postal code
                                                                                // field only when it is non-empty. A profile address
                                                                                // loaded later replaces it in fillFields, while a
                                                                                // profile without an address leaves it in place.
                                                                                if (cep != null && cep.length() > 0) {
                                                                                    binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                    }
                                                                                    ((EditText) binding.postalCodeEditText).setText(addresses.getInstance().getCep());
                                                                                }
                                                                                binding = this.binding;
                                                                                if (binding == null) {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                }
                                                                                ((EditText) binding.postalCodeEditText).setOnFocusChangeListener(new EditProfileFocusListener(this, 0));
                                                                                // The address section's visibility is changed only
                                                                                // when a CRM module is configured. Otherwise it
                                                                                // keeps whatever the layout declares.
                                                                                if (CurrentSelection.hasCrmModule()) {
                                                                                    binding = this.binding;
                                                                                    if (binding == null) {
                                                                                        Intrinsics.throwUninitializedPropertyAccessException(str);
                                                                                    }
                                                                                    ((LinearLayout) binding.addressInfoLayout).setVisibility(0);
                                                                                }
                                                                                // The profile load starts only after every field,
                                                                                // mask and listener is in place, because its
                                                                                // callbacks write into those fields through
                                                                                // fillFields.
                                                                                fetchProfile();
                                                                                OnBackPressedHelper.register(this, new EditProfileFormConfigurer(this));
                                                                                return;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null. id2 then names that view.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(id2));
        throw new NullPointerException(message);
    }

    @Override
    public void onPhoneNumberConfirmed(String phoneNumber) {
        // The confirmed number is only checked for null. fetchProfile reads the phone from
        // preferences again, so it must already be saved there before this is called.
        Intrinsics.checkNotNullParameter((Object) phoneNumber, "phoneNumber");
        fetchProfile();
    }

    /**
     * Name, gender, birth date, email, phone and document come from userProfile, not from the edit
     * fields. Only the address values are read from the form. When onlyPersonalInfo is true the
     * request carries no address at all.
     */
    public final void saveProfile(boolean onlyPersonalInfo) {
        try {
            // The postal code is read as digits only, unlike the other address fields, which are
            // sent exactly as typed.
            String addressDigits = DigitsText.readDigits((EditText) this.binding.postalCodeEditText);
            String street = ((EditText) this.binding.streetEditText).getText().toString();
            String neighborhood = ((EditText) this.binding.neighborhoodEditText).getText().toString();
            String number = ((EditText) this.binding.numberEditText).getText().toString();
            String complement = ((EditText) this.binding.complementEditText).getText().toString();
            String city = ((EditText) this.binding.cityEditText).getText().toString();
            String state = ((EditText) this.binding.stateEditText).getText().toString();
            // The profile's document is sent as client_id after stripMask, the same transform
            // openCrmHome uses for the stored CRM user id.
            String clientId = DateUtils.stripMask(this.userProfile.getDocument());
            Gender gender = this.userProfile.getGender();
            String genderName;
            if (gender != null) {
                genderName = gender.getShortName();
            } else {
                genderName = null;
            }
            // A profile with no gender, or a gender whose short name is null, is sent with the
            // UNKNOWN short name. For example, a null gender sends Gender.UNKNOWN.getShortName().
            if (genderName == null) {
                genderName = Gender.UNKNOWN.getShortName();
            }
            Pair[] pairArr2 = new Pair[7];
            pairArr2[0] = new Pair("client_id", clientId);
            pairArr2[1] = new Pair("gender", genderName);
            // person_type is always sent as "N". No other value is ever put here.
            pairArr2[2] = new Pair("person_type", "N");
            String name = this.userProfile.getName();
            if (name == null) {
                name = "";
            }
            pairArr2[3] = new Pair("name", name);
            pairArr2[4] = new Pair("birth_date", this.userProfile.parseBirthDate());
            pairArr2[5] = new Pair("email", this.userProfile.getEmail());
            pairArr2[6] = new Pair("phone", DateUtils.stripMask(this.userProfile.getTelephone()));
            // The map is mutable so the address entry can be added below for a full save.
            Map user = MapsKt.mutableMapOf(pairArr2);
            if (!onlyPersonalInfo) {
                Map address = MapsKt.mapOf(new Pair("postal_code", addressDigits), new Pair("street", street),
                        new Pair("neighborhood", neighborhood), new Pair("number", number),
                        new Pair("complement", complement), new Pair("city", city),
                        new Pair("federative_unit", state));
                user.put("address", address);
            }
            // The callback keeps the flag so that it opens the CRM home only after a full save.
            SaveProfileCallback callBack = new SaveProfileCallback(this, onlyPersonalInfo);
            // Without a CRM module, or without its V1 URL, the base stays empty and the request
            // goes to the bare path "/user".
            String baseUrl = "";
            CRMModule crmModule = CurrentSelection.getCrmModule();
            if (crmModule != null) {
                String mercafacilV1Url = crmModule.getMercafacilV1Url();
                if (mercafacilV1Url != null) {
                    baseUrl = mercafacilV1Url;
                }
            }
            String str = baseUrl + "/user";
            // The body has the shape {"user": {...}}, with the address, when present, nested as an
            // object under "user".
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("user", new JSONObject(user));
            CRMModule crmModule2 = CurrentSelection.getCrmModule();
            // The token is null when no CRM module is selected. The result is handled by
            // UserProfileResultHandler, which passes it to the SaveProfileCallback created above.
            RequestSender.send(DateUtils.tokenRequest(str, crmModule2 == null ? null : crmModule2.getToken(), HttpMethod.POST, jSONObject.toString(), null),
                    new UserProfileResultHandler(callBack));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void fetchProfile() {
        // Nothing is loaded until a phone number is stored. With no stored phone the form keeps
        // only the prefilled postal code, and no dialog is shown.
        if (this.preferences.getStringPref("TELEFONE1").length() > 0) {
            Bundle extras = getIntent().getExtras();
            // A missing USER_CPF extra becomes an empty document rather than null.
            String cpf = (String) (extras == null ? null : extras.get("USER_CPF"));
            if (cpf == null) {
                cpf = "";
            }
            // The phone and document are set on the current profile before the lookup starts. A
            // successful lookup then replaces the whole profile in ProfileLoadCallback.
            String phoneNumber = DateUtils.stripMask(this.preferences.getStringPref("TELEFONE1"));
            this.userProfile.setTelephone(phoneNumber);
            this.userProfile.setDocument(cpf);
            // The dialog goes into a static slot shared with the callbacks and openCrmHome, which
            // dismiss it from there. Each call replaces any dialog stored before.
            DialogHolder.dialog = new AppDialog(this, null, 2);
            DialogHolder.dialog.setCancelable(false);
            // The dialog is not shown while the activity is finishing, but it still stays in the
            // slot and is dismissed by the callbacks as usual.
            if (!isFinishing()) {
                Dialog alertDialog = DialogHolder.dialog;
                if (alertDialog != null) {
                    alertDialog.show();
                }
            }
            // The result arrives in ProfileLoadCallback. Only its first argument, the profile or
            // null, is used.
            MarketApi.INSTANCE.fetchCustomerByPhone(phoneNumber, true, new ProfileLoadCallback(this));
        }
    }

    /**
     * The load result decides the next step. An empty profile or no CRM module fills the form at
     * once. The IZIO company asks the CRM for the customer by document. ZOOMBOX fills the form.
     * Any other company re-saves the personal info. A null result shows an error toast and fills
     * the form from whatever the activity holds.
     */
    public static final class ProfileLoadCallback extends Lambda implements Function2 {
        public final EditProfileActivity activity;

        public ProfileLoadCallback(EditProfileActivity editProfileActivity) {
            super(2);
            this.activity = editProfileActivity;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            EditProfileActivity editProfileActivity = this.activity;
            UserProfile userProfile = (UserProfile) obj;
            if (userProfile != null) {
                editProfileActivity.userProfile = userProfile;
                // The loaded profile is stored before any branch runs, so it is kept even when a
                // later CRM step fails.
                userProfile.createOrUpdateStorage();
                if (editProfileActivity.userProfile.isEmpty() || !CurrentSelection.hasCrmModule()) {
                    Dialog alertDialog = DialogHolder.dialog;
                    if (alertDialog != null && alertDialog.isShowing()) {
                        Dialog shownDialog = DialogHolder.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    EditProfileActivity.fillFields(editProfileActivity);
                } else {
                    CRMCompany company;
                    CRMModule crmModule = CurrentSelection.getCrmModule();
                    if (crmModule != null) {
                        company = crmModule.getCompany();
                    } else {
                        company = null;
                    }
                    // The IZIO branch does not dismiss the dialog or fill the form here. Both are
                    // left to AddressFromCrmLambda, which receives the activity.
                    if (company == CRMCompany.IZIO) {
                        Bundle extras = editProfileActivity.getIntent().getExtras();
                        String extraCpf = (String) (extras == null ? null : extras.get("USER_CPF"));
                        // The USER_CPF extra takes priority over the loaded profile's document.
                        // For example, an extra of "123" is sent even if the profile holds another
                        // document.
                        String cpf = extraCpf == null ? editProfileActivity.userProfile.getDocument() : extraCpf;
                        CrmApiClient.INSTANCE.fetchCustomer(cpf, new AddressFromCrmLambda(editProfileActivity));
                    } else if (company != CRMCompany.ZOOMBOX) {
                        // A personal-info save re-posts the loaded data without an address. Its
                        // callback refills the form but does not open the CRM home.
                        editProfileActivity.saveProfile(true);
                    } else {
                        Dialog alertDialog = DialogHolder.dialog;
                        if (alertDialog != null && alertDialog.isShowing()) {
                            Dialog shownDialog = DialogHolder.dialog;
                            if (shownDialog != null) {
                                shownDialog.dismiss();
                            }
                        }
                        EditProfileActivity.fillFields(editProfileActivity);
                    }
                }
            } else {
                // A failed lookup first clears the dialog and replaces any earlier toast, so only
                // one message is visible at a time.
                Dialog alertDialog2 = DialogHolder.dialog;
                if (alertDialog2 != null && alertDialog2.isShowing()) {
                    Dialog shownDialog = DialogHolder.dialog;
                    if (shownDialog != null) {
                        shownDialog.dismiss();
                    }
                }
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(editProfileActivity, editProfileActivity.getString(R.string.cannot_recover_userinfo_message), 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
                CRMModule crmModule2 = CurrentSelection.getCrmModule();
                // For ZOOMBOX, the name and phone come from preferences and the email is cleared
                // before the form is filled. The phone is stored raw, not passed through
                // stripMask.
                if ((crmModule2 != null ? crmModule2.getCompany() : null) == CRMCompany.ZOOMBOX) {
                    editProfileActivity.userProfile.setName(editProfileActivity.preferences.getStringPref("CRM_USER_NAME"));
                    editProfileActivity.userProfile.setTelephone(editProfileActivity.preferences.getStringPref("TELEFONE1"));
                    editProfileActivity.userProfile.setEmail("");
                    EditProfileActivity.fillFields(editProfileActivity);
                }
                // This fill runs for every null result, including after the ZOOMBOX fill above, so
                // the form always shows the current userProfile.
                EditProfileActivity.fillFields(editProfileActivity);
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Handles the save result. The flag set at construction decides whether a successful save also
     * logs into the CRM and leaves the activity.
     */
    public static final class SaveProfileCallback extends Lambda implements Function1 {
        public final boolean restrictToPersonalInformation;
        public final EditProfileActivity activity;

        public SaveProfileCallback(EditProfileActivity editProfileActivity, boolean z) {
            super(1);
            this.activity = editProfileActivity;
            this.restrictToPersonalInformation = z;
        }

        @Override
        public Object invoke(Object obj) {
            UserProfile userProfile = (UserProfile) obj;
            // The dialog is dismissed before either branch, so a save result always clears it.
            Dialog alertDialog2 = DialogHolder.dialog;
            if (alertDialog2 != null && alertDialog2.isShowing()) {
                Dialog shownDialog = DialogHolder.dialog;
                if (shownDialog != null) {
                    shownDialog.dismiss();
                }
            }
            EditProfileActivity editProfileActivity = this.activity;
            if (userProfile != null) {
                boolean booleanValue = this.restrictToPersonalInformation;
                // A successful save replaces the whole profile with the one returned by the
                // server, and the form shows those values.
                editProfileActivity.userProfile = userProfile;
                EditProfileActivity.fillFields(editProfileActivity);
                if (!booleanValue) {
                    // Only a full save, one with the address, reaches the CRM home, which finishes
                    // this activity.
                    EditProfileActivity.openCrmHome(editProfileActivity);
                }
            } else {
                Toast previousToast = ToastHolder.toast;
                if (previousToast != null) {
                    previousToast.cancel();
                }
                ToastHolder.toast = null;
                Toast toast = Toast.makeText(editProfileActivity, "Ocorreram erros ao salvar suas informações, por favor tente novamente", 1);
                ToastHolder.toast = toast;
                if (toast != null) {
                    toast.show();
                }
            }
            // This fill runs after both branches. After a failure the form again shows the current
            // userProfile, replacing whatever the user had typed.
            EditProfileActivity.fillFields(this.activity);
            return Unit.INSTANCE;
        }
    }

    /**
     * Static helper that reads binding without checking it, so it only works after onCreate has
     * built the view. Fields are set from userProfile as they are, so null values clear the
     * fields.
     */
    public static final void fillFields(EditProfileActivity editProfileActivity) {
        ((EditText) editProfileActivity.binding.userNameEditText).setText(editProfileActivity.userProfile.getName());
        ((EditText) editProfileActivity.binding.phoneEditText).setText(editProfileActivity.userProfile.getTelephone());
        ((EditText) editProfileActivity.binding.emailEditText).setText(editProfileActivity.userProfile.getEmail());
        ((EditText) editProfileActivity.binding.cpfEditText).setText(editProfileActivity.userProfile.getDocument());
        ((EditText) editProfileActivity.binding.birthDateEditText).setText(editProfileActivity.userProfile.getBirthDate());
        Spinner spinner = (Spinner) editProfileActivity.binding.genderSpinner;
        List<Gender> list = editProfileActivity.genders;
        Gender gender = editProfileActivity.userProfile.getGender();
        Intrinsics.checkNotNullParameter(list, "$this$indexOf");
        // indexOf returns -1 when the profile's gender is null or not in the genders list, and
        // that value is passed to setSelection as it is.
        spinner.setSelection(list.indexOf(gender));
        Address address = editProfileActivity.userProfile.getAddress();
        // Address fields are written only when the profile has an address. Otherwise they keep
        // their earlier contents, such as the CEP prefilled in onCreate.
        if (address != null) {
            ((EditText) editProfileActivity.binding.streetEditText).setText(address.getStreet());
            ((EditText) editProfileActivity.binding.neighborhoodEditText).setText(address.getNeighborhood());
            ((EditText) editProfileActivity.binding.postalCodeEditText).setText(address.getZip());
            ((EditText) editProfileActivity.binding.complementEditText).setText(address.getComplement());
            ((EditText) editProfileActivity.binding.numberEditText).setText(address.getNumber());
            ((EditText) editProfileActivity.binding.cityEditText).setText(address.getCity());
            ((EditText) editProfileActivity.binding.stateEditText).setText(address.getState());
        }
    }

    public static final void openCrmHome(EditProfileActivity activity) {
        Dialog alertDialog = DialogHolder.dialog;
        if (alertDialog != null && alertDialog.isShowing()) {
            Dialog alertDialog2 = DialogHolder.dialog;
            if (alertDialog2 != null) {
                alertDialog2.dismiss();
            }
        }
        // The CRM login flag and user id are saved before the new screen starts, so that screen
        // can read them at once. The id is the document after stripMask.
        activity.preferences.setBooleanPref("IS_CRM_LOGGED", Boolean.TRUE);
        activity.preferences.setStringPref("CRM_USER_ID", DateUtils.stripMask(activity.userProfile.getDocument()));
        // The target screen comes from the current selection, so it depends on the configured CRM
        // module.
        Class crmActivityClass = CurrentSelection.getCrmActivityClass();
        Intent intent = new Intent(activity, crmActivityClass);
        // setFlags replaces any flags the intent already had with the given value.
        intent.setFlags(268468224);
        intent.putExtra("USER_CPF", DateUtils.stripMask(activity.userProfile.getDocument()));
        activity.startActivity(intent);
        // The result is set before finish so the calling activity receives resultCode 1.
        activity.setResult(activity.resultCode);
        activity.finish();
    }

    /**
     * The callback receives null when no password is needed, meaning no CRM module or a module
     * that does not use one. Otherwise it is left to ConfirmDialogClickListener, which gets both
     * fields, the activity and the callback.
     */
    public final void requestPassword(Function1<? super String, Unit> callback) {
        CRMModule crmModule = CurrentSelection.getCrmModule();
        if (crmModule == null || !crmModule.getUsesPassword()) {
            callback.invoke(null);
        } else {
            // Both fields use the same input type and sit in a vertical layout, password first and
            // confirmation second.
            final EditText editPassword = new EditText(this);
            editPassword.setHint(getString(R.string.password));
            editPassword.setInputType(18);
            final EditText editRePassword = new EditText(this);
            editRePassword.setHint(getString(R.string.password_confirm));
            editRePassword.setInputType(18);
            final LinearLayout layout = new LinearLayout(this);
            layout.setOrientation(1);
            layout.addView(editPassword);
            layout.addView(editRePassword);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);
            builder.setTitle(R.string.club_password_hint);
            builder.setPositiveButton(R.string.continue_label, new ConfirmDialogClickListener(editPassword, editRePassword, this, callback));
            // The cancel button has no listener, so it only closes the dialog and the callback is
            // never invoked.
            builder.setNegativeButton(R.string.cancel, null);
            AlertDialog alert = builder.create();
            // The view gets an 8 dp padding on every side, converted to pixels for this activity's
            // screen.
            int dp = DimensionHelper.dpToPx(8, this);
            alert.setView(layout, dp, dp, dp, dp);
            alert.show();
        }
    }

    /**
     * The view argument is only null-checked. The method returns to MainMenuActivity with the
     * given flags and finishes this activity.
     */
    public final void voltarEditarPerfil(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intent listProducts = new Intent(this, MainMenuActivity.class);
        listProducts.setFlags(67108864);
        startActivity(listProducts);
        finish();
    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so it never throws ClassCastException. The
        // RuntimeException return type lets callers write "throw rethrow(...)", which the compiler
        // accepts as ending the method.
        throw (T) thrown;
    }
}
