/*
 * Runs when the Zoombox registration form is submitted. It reads the activity's input fields into
 * the activity's shared values map and stops at the first failed check with a toast; otherwise it
 * posts the map as JSON to the Zoombox register endpoint. The checks run in a fixed order: CPF,
 * email match, password length and password match, then the notification, offer, agreement and
 * privacy switches. Only the first problem is reported per attempt. Entries written before a
 * failed check stay in values, and a later attempt that gets that far overwrites the same keys.
 * The server reply goes through ZoomboxResultDispatcher to a ZoomboxRegistrationCallback on the
 * same activity.
 */
package app.crm;

import android.text.Editable;
import android.widget.Toast;

import com.afollestad.vvalidator.form.FormResult;

import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;
import app.callbacks.ToastHolder;
import app.callbacks.ZoomboxResultDispatcher;
import app.callbacks2.MapFactory;
import app.callbacks2.MapJsonKt;
import app.core.CpfValidationDialog;
import app.core2.ConfigStore;
import app.core2.CaltanorCoreConfig;

import kotlin.jvm.internal.Intrinsics;

import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import kotlin.jvm.functions.Function1;

import http.HttpMethod;

import kotlin.jvm.internal.Lambda;

import network.NetworkClient;

import kotlin.text.StringsKt;

import kotlin.Unit;

import app.util.StringConcat;

import app.util.DateUtils;

import java.util.Map;

public final class ZoomboxRegistrationAction extends Lambda implements Function1 {
   /**
    * Owner of binding, values and formFlag; every read and write here goes through it.
    */
   public final ZoomboxUserRegistrationActivity activity;

   @Override
   public Object invoke(Object it) {
      Intrinsics.checkNotNullParameter((FormResult) it, "it");
      ZoomboxUserRegistrationActivityBinding binding = activity.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      Editable nameText = binding.fullNameEditText.getText();
      // Optional text fields are stored only when non-blank, so a blank name adds no nome key.
      if (nameText != null && !StringsKt.isBlank(nameText)) {
         activity.values.put("nome", String.valueOf(binding.fullNameEditText.getText()));
      }
      String cpf = String.valueOf(binding.documentCpfEditText.getText());
      // CPF is mandatory: the text is run through stripMask before validation, and the same
      // stripped form is stored under cpfcnpj.
      if (!CpfValidationDialog.isValidCpf(DateUtils.stripMask(cpf))) {
         Intrinsics.checkNotNullParameter(activity, "context");
         // The toast pattern repeats at every failure: cancel the toast held in the shared
         // ToastHolder, then store and show the new one, so rapid failures replace each other
         // instead of queueing; duration 1 is Toast.LENGTH_LONG.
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
      activity.values.put("cpfcnpj", DateUtils.stripMask(cpf));
      Editable birthText = binding.birthDateEditText.getText();
      if (birthText != null && !StringsKt.isBlank(birthText)) {
         activity.values.put("nascimento", String.valueOf(binding.birthDateEditText.getText()));
      }
      Editable emailText = binding.emailEditText.getText();
      // Email fails when it is blank or differs from the confirmation field; the confirmation
      // itself is never stored.
      if (emailText == null || StringsKt.isBlank(emailText)
            || !Intrinsics.areEqual(String.valueOf(binding.emailEditText.getText()), String.valueOf(binding.confirmEmailEditText.getText()))) {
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
      activity.values.put("email", String.valueOf(binding.emailEditText.getText()));
      // Minimum length comes from activity.formFlag while the message says 4, so changing one
      // without the other makes them disagree.
      if (binding.passwordEditText.length() < activity.formFlag) {
         // For example, with formFlag 4, a three-character password ends here; length() counts
         // every character, not just digits.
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
      if (!Intrinsics.areEqual(String.valueOf(binding.passwordEditText.getText()), String.valueOf(binding.passwordConfirmEditText.getText()))) {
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
      // The password is stored only after both password checks pass; celular is stored after
      // stripMask, like the CPF.
      Editable passwordText = binding.passwordEditText.getText();
      if (passwordText != null && !StringsKt.isBlank(passwordText)) {
         activity.values.put("senha", String.valueOf(binding.passwordEditText.getText()));
      }
      Editable cellText = binding.phoneNumberEditText.getText();
      if (cellText != null && !StringsKt.isBlank(cellText)) {
         activity.values.put("celular", DateUtils.stripMask(String.valueOf(binding.phoneNumberEditText.getText())));
      }
      // Each remaining field is handed to TextFieldMapper.putTextValue with the map and its key,
      // and that method decides how blank text is treated.
      TextFieldMapper.putTextValue(binding.rgEditText, activity.values, "rg");
      TextFieldMapper.putTextValue(binding.secondPhoneNumberEditText, activity.values, "telefone");
      TextFieldMapper.putTextValue(binding.postalCodeEditText, activity.values, "cep");
      TextFieldMapper.putTextValue(binding.stateEditText, activity.values, "estado");
      TextFieldMapper.putTextValue(binding.cityEditText, activity.values, "cidade");
      TextFieldMapper.putTextValue(binding.neighborhoodEditText, activity.values, "bairro");
      TextFieldMapper.putTextValue(binding.streetEditText, activity.values, "rua");
      TextFieldMapper.putTextValue(binding.numberEditText, activity.values, "number");
      TextFieldMapper.putTextValue(binding.complementEditText, activity.values, "complemento");
      // All four consent switches are mandatory: each must be on or the attempt ends, so every
      // value stored for them is true.
      if (!binding.receiveNotificationSwitch.isChecked()) {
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
      activity.values.put("recebernotificacao", binding.receiveNotificationSwitch.isChecked());
      if (!binding.receiveOfferSwitch.isChecked()) {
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
      activity.values.put("receberoferta", binding.receiveOfferSwitch.isChecked());
      if (!binding.aggrementSwitch.isChecked()) {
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
      activity.values.put("aceite", binding.aggrementSwitch.isChecked());
      if (!binding.privacyPolicySwitch.isChecked()) {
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
      activity.values.put("politicaprivacidade", binding.privacyPolicySwitch.isChecked());
      // The collected fields are nested under a single cliente key before serialization.
      Map userMap = MapFactory.of("cliente", activity.values);
      ZoomboxRegistrationCallback userRegistrationHandler = new ZoomboxRegistrationCallback(activity);
      Intrinsics.checkNotNullParameter(userMap, "userMap");
      Intrinsics.checkNotNullParameter(userRegistrationHandler, "callBack");
      ConfigStore.Companion configStore = ConfigStore.Companion;
      // brandId and serverUrl both come from the ConfigStore singleton's config, and checkNotNull
      // throws before any request if it is not loaded.
      CaltanorCoreConfig brandConfig = configStore.getInstance().config;
      Intrinsics.checkNotNull(brandConfig);
      int brandId = brandConfig.brandId;
      StringBuilder builder = new StringBuilder();
      CaltanorCoreConfig serverConfig = configStore.getInstance().config;
      Intrinsics.checkNotNull(serverConfig);
      // Joins serverUrl, the /zoombox/register?brand_id= path and the brand id into the request
      // URL.
      String url = StringConcat.join(builder, serverConfig.serverUrl, "/zoombox/register?brand_id=", brandId);
      String body = MapJsonKt.toJson(userMap, "JSONObject(userMap).toString()");
      // DateUtils.authorizedRequest builds a POST with the JSON body and null as its last
      // argument, and invoke returns right after NetworkClient.enqueue.
      NetworkClient.enqueue(DateUtils.authorizedRequest(url, HttpMethod.POST, body, null),
            new ZoomboxResultDispatcher(userRegistrationHandler));
      return Unit.INSTANCE;
   }

   /**
    * super(1) declares an arity of one, matching invoke's single FormResult argument.
    */
   public ZoomboxRegistrationAction(ZoomboxUserRegistrationActivity activity) {
      super(1);
      this.activity = activity;
   }
}
