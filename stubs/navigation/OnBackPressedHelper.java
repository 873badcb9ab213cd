// Stand-in for the form builder of afollestad's vvalidator, Activity.form(builder) (com.afollestad:vvalidator is not served here), under an invented name: register(activity, builder) builds the form of the screen.
package navigation;

import android.app.Activity;

import com.afollestad.vvalidator.form.Form;

import kotlin.jvm.functions.Function1;

import v1.c_2;

public final class OnBackPressedHelper {
    private OnBackPressedHelper() {
    }

    // The form is a v1.c_2, which the builders take as v1.c_2, Form or form.FormScope.
    @SuppressWarnings("unchecked")
    public static Form register(Activity activity, Function1 builder) {
        c_2 form = new c_2(activity);
        builder.invoke(form);
        return form;
    }
}
