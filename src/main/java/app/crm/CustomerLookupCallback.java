/*
 * Carries password creation forward once the customer lookup returns. For a found customer it
 * builds a JSON body from the customer's CPF, email and birth date plus the chosen password. It
 * posts the body with the module token to the create-password path under the selected CRM module's
 * base URL. The reply goes to PasswordCreateCallback through StringResultHandler4. A null customer
 * closes the shared progress dialog and shows a long password-update error toast.
 */
package app.crm;

import android.app.Dialog;
import android.widget.Toast;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import app.callbacks.StringResultHandler4;
import app.callbacks.ToastHolder;
import app.core.CurrentSelection;
import app.util.JsonExtensions;
import app.dialogs.DialogHolder;
import http.HttpMethod;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestExecutor;
import app.util.DateUtils;

/**
 * Holds the password, the activity and the typed CPF, all passed in by CpfLookupCallback.
 */
public final class CustomerLookupCallback extends Lambda implements Function1 {
   public final String password;
   public final LoginCRMActivity activity;
   public final String cpf;

   public CustomerLookupCallback(String password, LoginCRMActivity activity, String cpf) {
      super(1);
      this.password = password;
      this.activity = activity;
      this.cpf = cpf;
   }

   @Override
   public final Object invoke(Object obj) {
      IzioCRMCustomer customer = (IzioCRMCustomer)obj;
      Unit result;
      String value;
      if (customer == null) {
         result = null;
      } else {
         String password = this.password;
         LoginCRMActivity activity = this.activity;
         String cpf = this.cpf;
         String userCpf = customer.getCpf();
         String email = customer.getEmail();
         String birthDate = customer.getBirthDate();
         // The CPF typed on screen, not the one in the customer record, is kept for the later
         // login.
         PasswordCreateCallback callBack = new PasswordCreateCallback(activity, cpf, password);
         String parameterName = "userCpf";
         // These checks throw if the customer record lacks a CPF or birth date. The email is sent
         // as given, even when null.
         Intrinsics.checkNotNullParameter(userCpf, parameterName);
         parameterName = "userBirthdate";
         Intrinsics.checkNotNullParameter(birthDate, parameterName);
         parameterName = "passwordToCreate";
         Intrinsics.checkNotNullParameter(password, parameterName);
         parameterName = "callBack";
         Intrinsics.checkNotNullParameter(callBack, parameterName);
         // With no module or no base URL the prefix stays empty. Example: a base "B" gives
         // "B/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}".
         String baseUrl = "";
         CRMModule module = CurrentSelection.getCrmModule();
         if (module != null) {
            value = module.getBaseURL();
            if (value != null) {
               baseUrl = value;
            }
         }

         String token = null;
         // The placeholder stays in the text as written; the module token is passed to
         // DateUtils.tokenRequest separately.
         value = Intrinsics.stringPlus(baseUrl, "/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}");
         Pair[] parameters = new Pair[]{new Pair<>("cod_cpf", userCpf), new Pair<>("des_email", email), new Pair<>("dat_aniversario", birthDate), new Pair<>("nom_senha", password)};
         String body = JsonExtensions.toJsonString(MapsKt.mapOf(parameters), "JSONObject(parameters).toString()");
         CRMModule tokenModule = CurrentSelection.getCrmModule();
         if (tokenModule != null) {
            token = tokenModule.getToken();
         }

         // PasswordCreateCallback treats a null string as success. On this path the progress
         // dialog stays open for it or AutoLoginCallback to close.
         RequestExecutor.execute(DateUtils.tokenRequest(value, token, HttpMethod.POST, body, null), new StringResultHandler4(callBack));
         result = Unit.INSTANCE;
      }

      // result is null only when no customer came back.
      if (result == null) {
         LoginCRMActivity context = this.activity;
         Dialog dialog = DialogHolder.dialog;
         boolean showing;
         if (dialog != null && dialog.isShowing()) {
            showing = true;
         } else {
            showing = false;
         }

         if (showing) {
            dialog = DialogHolder.dialog;
            if (dialog != null) {
               dialog.dismiss();
            }
         }

         Intrinsics.checkNotNullParameter(context, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }

         ToastHolder.toast = null;
         Toast toast = Toast.makeText(context, "Ocorreram erros ao atualizar sua senha.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
      }

      return Unit.INSTANCE;
   }
}
