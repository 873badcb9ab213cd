// Stand-in for a minified name of afollestad's com.afollestad.vvalidator.form.Form: b(form, id, name, optional, builder, mask) is input$default, c(id, onSubmit) is submitWith(id, onSubmit).
package v1;

import android.app.Activity;
import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.form.Form;

import form.FormScope;

import kotlin.jvm.functions.Function1;

// Every form is one of these: the app's builders cast the form they get to v1.c_2, Form or form.FormScope.
public class c_2 extends Form implements FormScope {
    public c_2(Activity activity) {
        super(activity);
    }

    public static InputField b(c_2 form, int id, String name, boolean optional, Function1 builder, int mask) {
        return Form.input$default(form, id, name, optional, builder, mask);
    }

    public Form c(int id, Function1 onSubmit) {
        return submitWith(id, onSubmit);
    }

    @Override
    public InputField field(int id, String name, boolean optional, Function1 builder) {
        return input(id, name, optional, builder);
    }

    @Override
    public InputField field(EditText view, String name, boolean optional, Function1 builder) {
        return input(view, name, optional, builder);
    }

    @Override
    public Form button(int id, Function1 onSubmit) {
        return submitWith(id, onSubmit);
    }
}
