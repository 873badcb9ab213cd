/*
 * Handles the reply to saving the user profile. On an error it shows a short toast with the error
 * and keeps the screen open. On success, the CRM module decides the next step, with registering
 * assumed enabled when the module or its flag is missing. With registering enabled, one company
 * hands off to the activity's saveProfile(false). Another builds a customer map from the form and
 * the stored profile, then either sends an update request or asks for a password first. Every
 * other case shows the profile-updated toast and finishes the activity.
 */
package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import caltanor.fgl.com.saovicente.databinding.EditProfileActivityBinding;
import app.callbacks.StringResultDispatcherWithFailure;
import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.dialogs.DialogHolder;
import app.http.HttpMethod;
import app.request.RequestDispatcher;
import app.util.DateUtils;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.enums.Gender;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import caltanor.fgl.com.saovicente.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public final class ProfileSaveCallback extends Lambda implements Function2 {
    public final EditProfileActivity activity;
    /**
     * May be null. A null module is handled like one with registering enabled and no matching
     * company, which leads to the plain success path.
     */
    public final CRMModule crmModule;

    public ProfileSaveCallback(CRMModule module, EditProfileActivity editProfileActivity) {
        super(2);
        this.crmModule = module;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UserProfile profile = (UserProfile) first;
        String str = (String) second;
        // A null error string means the profile save succeeded.
        if (str == null) {
            Boolean bool;
            CRMModule cRMModule = this.crmModule;
            // A missing module or a null flag defaults to true, so only an explicit false turns
            // registering off.
            if (cRMModule == null || (bool = cRMModule.getEnableRegistering()) == null) {
                bool = Boolean.TRUE;
            }
            boolean booleanValue = bool.booleanValue();
            EditProfileActivity editProfileActivity = this.activity;
            if (booleanValue) {
                CRMModule cRMModule2 = this.crmModule;
                // The company is read with a null-safe call, so a null module never matches.
                if ((cRMModule2 != null ? cRMModule2.getCompany() : null) == CRMCompany.MERCAFACIL) {
                    EditProfileActivity editProfileActivity2 = this.activity;
                    int i = EditProfileActivity.DEFAULT_ARG;
                    // This branch returns at once, with no toast and no finish here, leaving the
                    // rest to saveProfile.
                    editProfileActivity2.saveProfile(false);
                    return Unit.INSTANCE;
                }
            }
            Boolean bool2;
            CRMModule cRMModule3 = this.crmModule;
            // The flag is read again with the same default, so the second company check sees the
            // same value as the first.
            if (cRMModule3 == null || (bool2 = cRMModule3.getEnableRegistering()) == null) {
                bool2 = Boolean.TRUE;
            }
            if (bool2.booleanValue()) {
                CRMModule cRMModule4 = this.crmModule;
                if ((cRMModule4 != null ? cRMModule4.getCompany() : null) == CRMCompany.IZIO) {
                    // Each field read re-checks the binding; an uninitialized binding throws out
                    // of invoke before any request is built.
                    EditProfileActivityBinding editProfileBinding = editProfileActivity.binding;
                    if (editProfileBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Only the postal code goes through DigitsText.readDigits; the other address
                    // fields are taken as typed.
                    String zip = DigitsText.readDigits((EditText) editProfileBinding.postalCodeEditText);
                    EditProfileActivityBinding editProfileBinding2 = editProfileActivity.binding;
                    if (editProfileBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String address = ((EditText) editProfileBinding2.streetEditText).getText().toString();
                    EditProfileActivityBinding editProfileBinding3 = editProfileActivity.binding;
                    if (editProfileBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String neighborhood = ((EditText) editProfileBinding3.neighborhoodEditText).getText().toString();
                    EditProfileActivityBinding editProfileBinding4 = editProfileActivity.binding;
                    if (editProfileBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String number = ((EditText) editProfileBinding4.numberEditText).getText().toString();
                    EditProfileActivityBinding editProfileBinding5 = editProfileActivity.binding;
                    if (editProfileBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String complement = ((EditText) editProfileBinding5.complementEditText).getText().toString();
                    EditProfileActivityBinding editProfileBinding6 = editProfileActivity.binding;
                    if (editProfileBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String city = ((EditText) editProfileBinding6.cityEditText).getText().toString();
                    EditProfileActivityBinding editProfileBinding7 = editProfileActivity.binding;
                    if (editProfileBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String state = ((EditText) editProfileBinding7.stateEditText).getText().toString();
                    // The map has nineteen fixed keys. Name, document, telephone, email and birth
                    // date come from the stored userProfile rather than the form, and the seven
                    // address fields come from the form. Four flags are the constant 1 and the
                    // landline is null.
                    Pair[] pairArr = new Pair[19];
                    pairArr[0] = new Pair("nom_pessoa", editProfileActivity.userProfile.getName());
                    pairArr[1] = new Pair("cod_cpf", DateUtils.stripMask(editProfileActivity.userProfile.getDocument()));
                    pairArr[2] = new Pair("des_endereco", address);
                    pairArr[3] = new Pair("des_nro_endereco", number);
                    pairArr[4] = new Pair("des_complemento", complement);
                    pairArr[5] = new Pair("des_nro_celular", DateUtils.stripMask(editProfileActivity.userProfile.getTelephone()));
                    try {
                        // A ParseException here is rethrown unchecked outside the try further
                        // down, so it leaves invoke instead of reaching the error toast.
                        pairArr[6] = new Pair("dat_aniversario", editProfileActivity.userProfile.parseBirthDate());
                    } catch (java.text.ParseException e) {
                        throw new RuntimeException(e);
                    }
                    Gender gender = editProfileActivity.userProfile.getGender();
                    // A missing gender sends an empty string; otherwise the gender's own numeric
                    // value is sent.
                    pairArr[7] = new Pair("des_sexo", gender != null ? Integer.valueOf(gender.getIzioValue()) : "");
                    pairArr[8] = new Pair("bol_ativo", 1);
                    pairArr[9] = new Pair("bol_utiliza_crm", 1);
                    pairArr[10] = new Pair("des_cep", zip);
                    pairArr[11] = new Pair("des_cidade", city);
                    pairArr[12] = new Pair("des_estado", state);
                    pairArr[13] = new Pair("des_telefone_fixo", null);
                    pairArr[14] = new Pair("des_bairro", neighborhood);
                    pairArr[15] = new Pair("des_email", editProfileActivity.userProfile.getEmail());
                    pairArr[16] = new Pair("bol_email_cadastrado", 1);
                    pairArr[17] = new Pair("bol_email_valido", 1);
                    // The push device id comes from the activity's preferences under the
                    // PUSH_USER_ID_KEY key.
                    pairArr[18] = new Pair("des_device_id_push", editProfileActivity.preferences.getStringPref("PUSH_USER_ID_KEY"));
                    // A mutable map is needed because the day, month and customer id are added
                    // below.
                    Map user = MapsKt.mutableMapOf(pairArr);
                    try {
                        // A birth date that fails to parse throws into the catch below, which
                        // skips the whole CRM update and shows an error toast.
                        Intrinsics.checkNotNullParameter("dd/MM/yyyy", "format");
                        String birthDate = editProfileActivity.userProfile.getBirthDate();
                        // A null birth date becomes an empty string, which cannot be parsed and so
                        // also ends in the catch. Parsing uses the dd/MM/yyyy pattern with a pt-br
                        // locale.
                        Date parse = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br")).parse(birthDate == null ? "" : birthDate);
                        if (parse != null) {
                            // The calendar uses the process default zone, which the market
                            // selection callback may have changed.
                            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
                            calendar.setTime(parse);
                            // The month comes from Calendar and is zero-based, so one is added: a
                            // birth date of 05/03/1990 sends day 5 and month 3.
                            user.put("dia_aniversario", Integer.valueOf(calendar.get(5)));
                            user.put("mes_aniversario", Integer.valueOf(calendar.get(2) + 1));
                        }
                        IzioCRMCustomer izioCRMCustomer = editProfileActivity.crmCustomer;
                        // A known CRM customer gets an update request. Without one, the user is
                        // asked for a password and the map goes to UserRegistrationRequest
                        // instead.
                        if (izioCRMCustomer != null) {
                            user.put("cod_pessoa", izioCRMCustomer.getId());
                            ActivityUiPoster activityUiPoster = new ActivityUiPoster(editProfileActivity);
                            Intrinsics.checkNotNullParameter(user, "user");
                            Intrinsics.checkNotNullParameter(activityUiPoster, "callBack");
                            CRMModule crmModule = CurrentSelection.getCrmModule();
                            // The base URL and token come from the module in CurrentSelection, not
                            // from the crmModule field. With no module, the URL is only the path.
                            String string = crmModule != null ? crmModule.getBaseURL() : null;
                            if (string == null) {
                                string = "";
                            }
                            // The {tokenAutenticacao} placeholder stays literal in the string; the
                            // token is passed next to it to DateUtils.tokenRequest.
                            String url = Intrinsics.stringPlus(string, "/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao}");
                            String body = new JSONObject(user).toString();
                            Intrinsics.checkNotNullExpressionValue(body, "JSONObject(user).toString()");
                            CRMModule tokenModule = CurrentSelection.getCrmModule();
                            // The POST is only queued; the reply reaches ActivityUiPoster through
                            // StringResultDispatcherWithFailure. This method returns without a
                            // toast or finish.
                            RequestDispatcher.enqueue(DateUtils.tokenRequest(url, tokenModule != null ? tokenModule.getToken() : null, HttpMethod.POST, body, null), new StringResultDispatcherWithFailure(activityUiPoster));
                        } else {
                            // Any showing dialog is dismissed before the password prompt opens.
                            Dialog dialog = DialogHolder.dialog;
                            if (dialog != null) {
                                if (dialog != null ? dialog.isShowing() : false) {
                                    Dialog dialog2 = DialogHolder.dialog;
                                    if (dialog2 != null) {
                                        dialog2.dismiss();
                                    }
                                }
                            }
                            editProfileActivity.requestPassword(new UserRegistrationRequest(editProfileActivity, user));
                        }
                    } catch (Exception e) {
                        // This toast bypasses ToastHolder, so it neither cancels the shared toast
                        // nor is cancelled by it.
                        Toast.makeText(editProfileActivity.getApplicationContext(), "Ocorreram erros ao salvar seus dados (" + e.getMessage() + ")", 0).show();
                    }
                    // The second company path always returns here, skipping the success toast and
                    // finish below.
                    return Unit.INSTANCE;
                }
            }
            // Reached when registering is off, or when it is on with any company other than the
            // two handled above, including none.
            Context applicationContext = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            String string2 = this.activity.getString(R.string.perfilAtualizado);
            Intrinsics.checkNotNullParameter(applicationContext, "context");
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(applicationContext, string2, 0);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
            // Finish comes after the toast, which uses the application context and so outlives the
            // activity.
            this.activity.finish();
        } else {
            Context applicationContext2 = this.activity.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext2, "applicationContext");
            // The error goes inside parentheses after the fixed prefix, and the activity is not
            // finished on this path.
            final String string3 = "Ocorreram erros ao salvar seus dados (" + str + ")";
            Intrinsics.checkNotNullParameter(applicationContext2, "context");
            Toast toast2 = ToastHolder.toast;
            if (toast2 != null) {
                toast2.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText2 = Toast.makeText(applicationContext2, string3, 0);
            ToastHolder.toast = makeText2;
            if (makeText2 != null) {
                makeText2.show();
            }
        }
        return Unit.INSTANCE;
    }
}
