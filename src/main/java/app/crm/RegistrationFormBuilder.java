/*
 * Fills a FormScope with the registration form. It adds six fields in order: CPF, mobile phone,
 * email, password, full name and birth date. Each field gets a label, a false flag and its own
 * input-config singleton. The save button is tied to a registration action bound to this activity.
 * Every field except the phone is taken from the activity's view binding; the phone is added by
 * view id through field$default.
 */
package app.crm;

import com.google.android.material.textfield.TextInputEditText;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;

import caltanor.fgl.com.saovicente.databinding.ZoomboxUserRegistrationActivityBinding;
import form.FormScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import caltanor.fgl.com.saovicente.R;

/**
 * Used as a builder block: the single argument to invoke is the FormScope being filled.
 */
public final class RegistrationFormBuilder extends Lambda implements Function1 {

    public final ZoomboxUserRegistrationActivity activity;

    public RegistrationFormBuilder(ZoomboxUserRegistrationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        FormScope form = (FormScope)obj;
        Intrinsics.checkNotNullParameter(form, "$this$form");
        // The binding is read again before each binding-based field. If it is unassigned, this
        // throws an uninitialized-property exception and no further fields are added.
        ZoomboxUserRegistrationActivityBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextInputEditText input = binding.documentCpfEditText;
        Intrinsics.checkNotNullExpressionValue(input, "binding.documentCpfEditText");
        form.field(input, "CPF", false, CpfInputConfig.INSTANCE);
        // The phone field is the only one given by resource id rather than by a view from the
        // binding.
        FormScope.field$default(form, R.id.phoneNumberEditText, "Celular", false, PhoneInputConfig.INSTANCE, 4);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        input = binding.emailEditText;
        Intrinsics.checkNotNullExpressionValue(input, "binding.emailEditText");
        form.field(input, "Email", false, EmailInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        input = binding.passwordEditText;
        Intrinsics.checkNotNullExpressionValue(input, "binding.passwordEditText");
        form.field(input, "Senha", false, PasswordInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        input = binding.fullNameEditText;
        Intrinsics.checkNotNullExpressionValue(input, "binding.fullNameEditText");
        form.field(input, "Nome completo", false, FullNameInputConfig.INSTANCE);
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        input = binding.birthDateEditText;
        Intrinsics.checkNotNullExpressionValue(input, "binding.birthDateEditText");
        form.field(input, "Data de nascimento", false, DateInputConfig.INSTANCE);
        // The button is registered last, after every field has been added.
        form.button(R.id.saveButton, new ZoomboxRegistrationAction(activity));
        return Unit.INSTANCE;
    }
}
