// Stand-in for afollestad's com.afollestad.vvalidator.form.Form (com.afollestad:vvalidator is not served here): a working copy, the fields of a screen and the button that submits them once they are valid.
package com.afollestad.vvalidator.form;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.afollestad.vvalidator.field.input.InputField;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class Form {
    private final Activity activity;
    private final List<InputField> fields = new ArrayList<>();

    public Form(Activity activity) {
        this.activity = activity;
    }

    public InputField input(int id, String name, boolean optional, Function1 builder) {
        return input((EditText) findView(id), name, optional, builder);
    }

    // The field is a u1.a, an InputField that also goes by the other names the app's builders cast it to.
    @SuppressWarnings("unchecked")
    public InputField input(EditText view, String name, boolean optional, Function1 builder) {
        InputField field = new u1.a(view, name, optional);
        builder.invoke(field);
        fields.add(field);
        return field;
    }

    // Kotlin's default-argument form of input: bit 2 of mask leaves name out, bit 4 leaves optional out.
    public static InputField input$default(Form form, int id, String name, boolean optional, Function1 builder, int mask) {
        if ((mask & 2) != 0) {
            name = null;
        }
        if ((mask & 4) != 0) {
            optional = false;
        }
        return form.input(id, name, optional, builder);
    }

    // A click validates every field, showing each error on its view, and calls onSubmit only when none failed.
    @SuppressWarnings("unchecked")
    public Form submitWith(int id, Function1 onSubmit) {
        findView(id).setOnClickListener(view -> {
            FormResult result = validate(false);
            if (result.success()) {
                onSubmit.invoke(result);
            }
        });
        return this;
    }

    // The result is a v1.d, a FormResult that also goes by the other names the app's submit callbacks cast it to.
    public FormResult validate(boolean silent) {
        List<String> errors = new ArrayList<>();
        for (InputField field : fields) {
            String error = field.validate(silent);
            if (error != null) {
                errors.add(error);
            }
        }
        return new v1.d(errors);
    }

    private View findView(int id) {
        View view = activity.findViewById(id);
        if (view == null) {
            throw new IllegalStateException("Unable to find view " + id + " for the form");
        }
        return view;
    }
}
