// Stand-in for afollestad's com.afollestad.vvalidator.field.input.InputField under an invented name: the callers only use it as an app.form.FormScope. The field object, a u1.a, answers it.
package app.form.input;

import app.form.FormScope;

public interface InputFormScope extends FormScope {
}
