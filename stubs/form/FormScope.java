// Stand-in for afollestad's com.afollestad.vvalidator.form.Form under an invented name: field is input, field$default is input$default, button(id, onSubmit) is submitWith(id, onSubmit). The form object, a v1.c_2, answers it.
package form;

import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

import kotlin.jvm.functions.Function1;

public interface FormScope {
    InputField field(int id, String name, boolean optional, Function1 builder);

    InputField field(EditText view, String name, boolean optional, Function1 builder);

    Form button(int id, Function1 onSubmit);

    // Kotlin's default-argument form of field: bit 2 of mask leaves name out, bit 4 leaves optional out.
    static InputField field$default(FormScope form, int id, String name, boolean optional, Function1 builder, int mask) {
        if ((mask & 2) != 0) {
            name = null;
        }
        if ((mask & 4) != 0) {
            optional = false;
        }
        return form.field(id, name, optional, builder);
    }
}
