// Stand-in for afollestad's com.afollestad.vvalidator.form.FormResult under an invented name: no member is called. The result object, a v1.d, answers it.
package v1;

public interface ActionDialog {
}
