package app.crm;

import android.text.Editable;
import android.widget.Toast;

import actions.DialogAction;

import app.binding.SettingsFormBinding;
import app.callbacks.ToastHolder;
import app.callbacks.ZoomboxResultDispatcher;
import app.callbacks2.MapFactory;
import app.callbacks2.MapJsonKt;
import app.core.CpfValidationDialog;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;

import checks.Intrinsics;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import functions.Function1;

import http.HttpMethod;

import lambdas.Lambda;

import network.NetworkClient;

import text.StringsKt;

import unit.Unit;

import urls.UrlBuilder;

import utils.DateUtils;

import java.util.Map;

/**
 * Validates the registration form in order and stops at the first failing rule with a toast; only
 * a fully valid form is posted.
 */
public final class ZoomboxRegistrationAction extends Lambda implements Function1 {
   public final ZoomboxUserRegistrationActivity activity;

   @Override
   public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((DialogAction) it, "it");
      SettingsFormBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Editable nameText = binding.zipInput.getText();
      // Optional fields are stored only when non-blank, so blank inputs leave any earlier value in
      // the map untouched.
      if (nameText != null && !StringsKt.isBlank(nameText)) {
         activity.values.put("nome", String.valueOf(binding.zipInput.getText()));
      }
      String cpf = String.valueOf(binding.complementInput.getText());
      // The CPF is validated and stored as digits only; formatting characters are removed before
      // both steps.
      if (!CpfValidationDialog.isValidCpf(DateUtils.onlyDigits(cpf))) {
         Intrinsics.checkNotNullParameter(activity, "context");
         // Only one toast is kept: the previous one is cancelled before the new one is shown, so
         // fast repeated taps do not stack messages.
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "CPF inválido.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("cpfcnpj", DateUtils.onlyDigits(cpf));
      Editable birthText = binding.nameInput.getText();
      if (birthText != null && !StringsKt.isBlank(birthText)) {
         activity.values.put("nascimento", String.valueOf(binding.nameInput.getText()));
      }
      Editable emailText = binding.cityInput.getText();
      // The email is required and must equal its confirmation field exactly, with no trimming or
      // case folding.
      if (emailText == null || StringsKt.isBlank(emailText)
            || !Intrinsics.areEqual(String.valueOf(binding.cityInput.getText()), String.valueOf(binding.streetInput.getText()))) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "Os emails devem ser iguais.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("email", String.valueOf(binding.cityInput.getText()));
      // Minimum length comes from activity.initialState while the message says 4, so changing one
      // without the other makes them disagree.
      if (binding.ageInput.length() < activity.initialState) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "A senha deve ter no mínimo 4 dígitos.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      // The password must equal its confirmation exactly; it is stored only after both checks
      // pass.
      if (!Intrinsics.areEqual(String.valueOf(binding.ageInput.getText()), String.valueOf(binding.genderInput.getText()))) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "As senhas devem ser iguais.", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      Editable passwordText = binding.ageInput.getText();
      if (passwordText != null && !StringsKt.isBlank(passwordText)) {
         activity.values.put("senha", String.valueOf(binding.ageInput.getText()));
      }
      Editable cellText = binding.notesInput.getText();
      if (cellText != null && !StringsKt.isBlank(cellText)) {
         // The mobile number is stored as digits only, unlike the telephone field set below.
         activity.values.put("celular", DateUtils.onlyDigits(String.valueOf(binding.notesInput.getText())));
      }
      MapExtensionsKt.putTextValue(binding.neighborhoodInput, activity.values, "rg");
      MapExtensionsKt.putTextValue(binding.promoInput, activity.values, "telefone");
      MapExtensionsKt.putTextValue(binding.referenceInput, activity.values, "cep");
      MapExtensionsKt.putTextValue(binding.taxInput, activity.values, "estado");
      MapExtensionsKt.putTextValue(binding.emailInput, activity.values, "cidade");
      MapExtensionsKt.putTextValue(binding.documentInput, activity.values, "bairro");
      MapExtensionsKt.putTextValue(binding.couponInput, activity.values, "rua");
      MapExtensionsKt.putTextValue(binding.birthInput, activity.values, "number");
      MapExtensionsKt.putTextValue(binding.phoneInput, activity.values, "complemento");
      // Each of the four switches is mandatory; the stored value is therefore always true once
      // reached.
      if (!binding.newsletterSwitch.isChecked()) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "É necessário aceitar receber notificações!", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("recebernotificacao", binding.newsletterSwitch.isChecked());
      if (!binding.marketingSwitch.isChecked()) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "É necessário aceitar receber e-mails de ofertas!", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("receberoferta", binding.marketingSwitch.isChecked());
      if (!binding.statusSwitch.isChecked()) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "É necessário aceitar a campanha e os termos do regulamento!", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("aceite", binding.statusSwitch.isChecked());
      if (!binding.termsSwitch.isChecked()) {
         Intrinsics.checkNotNullParameter(activity, "context");
         Toast previous = ToastHolder.toast;
         if (previous != null) {
            previous.cancel();
         }
         ToastHolder.toast = null;
         Toast toast = Toast.makeText(activity, "É necessário aceitar a política de privacidade!", 1);
         ToastHolder.toast = toast;
         if (toast != null) {
            toast.show();
         }
         return Unit.INSTANCE;
      }
      activity.values.put("politicaprivacidade", binding.termsSwitch.isChecked());
      // The form values are sent wrapped under the single key "cliente".
      Map userMap = MapFactory.mapOf("cliente", activity.values);
      ZoomboxUserRegistrationHandler userRegistrationHandler = new ZoomboxUserRegistrationHandler(activity);
      Intrinsics.checkNotNullParameter(userMap, "userMap");
      Intrinsics.checkNotNullParameter(userRegistrationHandler, "callBack");
      ConfigStore.Companion configStore = ConfigStore.Companion;
      CaltanorCoreConfig brandConfig = configStore.getInstance().config;
      Intrinsics.checkNotNull(brandConfig);
      int brandId = brandConfig.brandId;
      StringBuilder builder = new StringBuilder();
      CaltanorCoreConfig serverConfig = configStore.getInstance().config;
      Intrinsics.checkNotNull(serverConfig);
      // The brand id is passed as a query parameter on the register endpoint; config must already
      // be loaded or the not-null check throws.
      String url = UrlBuilder.build(builder, serverConfig.serverUrl, "/zoombox/register?brand_id=", brandId);
      String body = MapJsonKt.toJsonString(userMap, "JSONObject(userMap).toString()");
      NetworkClient.enqueue(DateUtils.buildRequest(url, HttpMethod.POST, body, null, 4),
            new ZoomboxResultDispatcher(userRegistrationHandler));
      return Unit.INSTANCE;
   }

   public ZoomboxRegistrationAction(ZoomboxUserRegistrationActivity activity) {
      super(1);
      this.activity = activity;
   }
}
