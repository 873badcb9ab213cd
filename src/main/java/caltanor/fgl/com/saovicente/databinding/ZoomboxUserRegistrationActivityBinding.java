/*
 * Binds the views of a long registration form under a ScrollView root. The form has text fields
 * for name, document numbers, birth date, email, password, phones and address, most preceded by
 * their own TextInputLayout field. It also has seven Spinners and four LinearLayout rows, each
 * followed by a SwitchMaterial. The class only finds and holds these views and sets no text,
 * listener or adapter. inflate creates the tree and bind resolves forty-nine children in one fixed
 * order, with the constructor storing each argument by position, so field order, parameter order
 * and bind's argument order must stay aligned.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout zoombox_user_registration_activity. */
public final class ZoomboxUserRegistrationActivityBinding {
    /**
     * A ScrollView accepts only one direct child, so the form fields are descendants rather than
     * children of it; find's subtree search reaches them at any depth.
     */
    public final ScrollView root;
    /**
     * Each TextInputLayout and its TextInputEditText are separate fields. TextInputLayout carries
     * the material error and hint API, while the edit text holds the typed text, so an update must
     * target the right member of the pair.
     */
    public final TextInputLayout fullNameTextInputLayout;
    public final TextInputEditText fullNameEditText;
    public final TextInputLayout cpfTextInputLayout;
    /**
     * Comes right after cpfTextInputLayout in field, parameter and bind order, though its name
     * starts differently.
     */
    public final TextInputEditText documentCpfEditText;
    public final TextInputLayout rgTextInputLayout;
    /**
     * Sits between rgTextInputLayout and birthDateTextInputLayout, keeping the
     * layout-then-edit-text pattern used by the identity fields.
     */
    public final TextInputEditText rgEditText;
    public final TextInputLayout birthDateTextInputLayout;
    public final TextInputEditText birthDateEditText;
    /**
     * Seven Spinners follow in a fixed order, from gender to store. They share one type, so a
     * swapped argument in bind or the constructor compiles without error and ties a field to the
     * wrong dropdown.
     */
    public final Spinner genderSpinner;
    public final Spinner maritalStatusSpinner;
    public final Spinner familyGroupSpinner;
    public final Spinner professionSpinner;
    public final Spinner typePersonSpinner;
    public final Spinner classificationClientSpinner;
    /**
     * The last of the Spinners; after it the layout-then-edit-text pattern resumes with email.
     */
    public final Spinner storeSpinner;
    public final TextInputLayout emailTextInputLayout;
    public final TextInputEditText emailEditText;
    /**
     * confirmTextInputLayout precedes confirmEmailEditText, and passwordConfirmTextInputLayout
     * precedes passwordConfirmEditText. The similar names make these two pairs easy to cross when
     * editing the lists.
     */
    public final TextInputLayout confirmTextInputLayout;
    public final TextInputEditText confirmEmailEditText;
    public final TextInputLayout passwordTextInputLayout;
    public final TextInputEditText passwordEditText;
    public final TextInputLayout passwordConfirmTextInputLayout;
    public final TextInputEditText passwordConfirmEditText;
    /**
     * The first phone pair's edit text is phoneNumberEditText, without the first prefix its layout
     * has; the second pair uses secondPhoneNumber in both names.
     */
    public final TextInputLayout firstPhoneNumberTextInputLayout;
    public final TextInputEditText phoneNumberEditText;
    public final TextInputLayout secondPhoneNumberTextInputLayout;
    public final TextInputEditText secondPhoneNumberEditText;
    public final TextInputLayout cepTextInputLayout;
    /**
     * Follows cepTextInputLayout. The next field, streetEditText, has no TextInputLayout field
     * before it, so street is the one text field here without a layout reference.
     */
    public final TextInputEditText postalCodeEditText;
    public final TextInputEditText streetEditText;
    public final TextInputLayout numberTextInputLayout;
    public final TextInputEditText numberEditText;
    /**
     * complement, neighborhood, city and state each follow the layout-then-edit-text pattern;
     * together with number they make up the address block after street.
     */
    public final TextInputLayout complementTextInputLayout;
    public final TextInputEditText complementEditText;
    public final TextInputLayout neighborhoodTextInputLayout;
    public final TextInputEditText neighborhoodEditText;
    public final TextInputLayout cityTextInputLayout;
    public final TextInputEditText cityEditText;
    public final TextInputLayout stateTextInputLayout;
    public final TextInputEditText stateEditText;
    /**
     * Four LinearLayout and SwitchMaterial pairs follow, each found by its own id, so a row and
     * its switch are distinct objects even if the switch sits inside the row.
     */
    public final LinearLayout receiveNotificationLayout;
    public final SwitchMaterial receiveNotificationSwitch;
    public final LinearLayout receiveOfferLayout;
    public final SwitchMaterial receiveOfferSwitch;
    public final LinearLayout aggrementSwitchLayout;
    public final SwitchMaterial aggrementSwitch;
    public final LinearLayout privacyPolicyLayout;
    public final SwitchMaterial privacyPolicySwitch;
    /**
     * The last view in every list, and the only plain TextView in this binding.
     */
    public final TextView privacyPolicySwitchTextView;

    /**
     * Takes fifty positional parameters, root first. Since many adjacent ones share a type, the
     * compiler catches only type mismatches, not a wrong order among edit texts, layouts or
     * spinners.
     */
    public ZoomboxUserRegistrationActivityBinding(ScrollView root,
            TextInputLayout fullNameTextInputLayout,
            TextInputEditText fullNameEditText,
            TextInputLayout cpfTextInputLayout,
            TextInputEditText documentCpfEditText,
            TextInputLayout rgTextInputLayout,
            TextInputEditText rgEditText,
            TextInputLayout birthDateTextInputLayout,
            TextInputEditText birthDateEditText,
            Spinner genderSpinner,
            Spinner maritalStatusSpinner,
            Spinner familyGroupSpinner,
            Spinner professionSpinner,
            Spinner typePersonSpinner,
            Spinner classificationClientSpinner,
            Spinner storeSpinner,
            TextInputLayout emailTextInputLayout,
            TextInputEditText emailEditText,
            TextInputLayout confirmTextInputLayout,
            TextInputEditText confirmEmailEditText,
            TextInputLayout passwordTextInputLayout,
            TextInputEditText passwordEditText,
            TextInputLayout passwordConfirmTextInputLayout,
            TextInputEditText passwordConfirmEditText,
            TextInputLayout firstPhoneNumberTextInputLayout,
            TextInputEditText phoneNumberEditText,
            TextInputLayout secondPhoneNumberTextInputLayout,
            TextInputEditText secondPhoneNumberEditText,
            TextInputLayout cepTextInputLayout,
            TextInputEditText postalCodeEditText,
            TextInputEditText streetEditText,
            TextInputLayout numberTextInputLayout,
            TextInputEditText numberEditText,
            TextInputLayout complementTextInputLayout,
            TextInputEditText complementEditText,
            TextInputLayout neighborhoodTextInputLayout,
            TextInputEditText neighborhoodEditText,
            TextInputLayout cityTextInputLayout,
            TextInputEditText cityEditText,
            TextInputLayout stateTextInputLayout,
            TextInputEditText stateEditText,
            LinearLayout receiveNotificationLayout,
            SwitchMaterial receiveNotificationSwitch,
            LinearLayout receiveOfferLayout,
            SwitchMaterial receiveOfferSwitch,
            LinearLayout aggrementSwitchLayout,
            SwitchMaterial aggrementSwitch,
            LinearLayout privacyPolicyLayout,
            SwitchMaterial privacyPolicySwitch,
            TextView privacyPolicySwitchTextView) {
        // Plain assignments with no checks, so a binding built directly through this constructor
        // can hold nulls, unlike one from bind.
        this.root = root;
        this.fullNameTextInputLayout = fullNameTextInputLayout;
        this.fullNameEditText = fullNameEditText;
        this.cpfTextInputLayout = cpfTextInputLayout;
        this.documentCpfEditText = documentCpfEditText;
        this.rgTextInputLayout = rgTextInputLayout;
        this.rgEditText = rgEditText;
        this.birthDateTextInputLayout = birthDateTextInputLayout;
        this.birthDateEditText = birthDateEditText;
        this.genderSpinner = genderSpinner;
        this.maritalStatusSpinner = maritalStatusSpinner;
        this.familyGroupSpinner = familyGroupSpinner;
        this.professionSpinner = professionSpinner;
        this.typePersonSpinner = typePersonSpinner;
        this.classificationClientSpinner = classificationClientSpinner;
        this.storeSpinner = storeSpinner;
        this.emailTextInputLayout = emailTextInputLayout;
        this.emailEditText = emailEditText;
        this.confirmTextInputLayout = confirmTextInputLayout;
        this.confirmEmailEditText = confirmEmailEditText;
        this.passwordTextInputLayout = passwordTextInputLayout;
        this.passwordEditText = passwordEditText;
        this.passwordConfirmTextInputLayout = passwordConfirmTextInputLayout;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.firstPhoneNumberTextInputLayout = firstPhoneNumberTextInputLayout;
        this.phoneNumberEditText = phoneNumberEditText;
        this.secondPhoneNumberTextInputLayout = secondPhoneNumberTextInputLayout;
        this.secondPhoneNumberEditText = secondPhoneNumberEditText;
        this.cepTextInputLayout = cepTextInputLayout;
        this.postalCodeEditText = postalCodeEditText;
        this.streetEditText = streetEditText;
        this.numberTextInputLayout = numberTextInputLayout;
        this.numberEditText = numberEditText;
        this.complementTextInputLayout = complementTextInputLayout;
        this.complementEditText = complementEditText;
        this.neighborhoodTextInputLayout = neighborhoodTextInputLayout;
        this.neighborhoodEditText = neighborhoodEditText;
        this.cityTextInputLayout = cityTextInputLayout;
        this.cityEditText = cityEditText;
        this.stateTextInputLayout = stateTextInputLayout;
        this.stateEditText = stateEditText;
        this.receiveNotificationLayout = receiveNotificationLayout;
        this.receiveNotificationSwitch = receiveNotificationSwitch;
        this.receiveOfferLayout = receiveOfferLayout;
        this.receiveOfferSwitch = receiveOfferSwitch;
        this.aggrementSwitchLayout = aggrementSwitchLayout;
        this.aggrementSwitch = aggrementSwitch;
        this.privacyPolicyLayout = privacyPolicyLayout;
        this.privacyPolicySwitch = privacyPolicySwitch;
        this.privacyPolicySwitchTextView = privacyPolicySwitchTextView;
    }

    /**
     * Returns the ScrollView, which is the view to attach when placing the whole form.
     */
    public ScrollView getRoot() {
        return root;
    }

    /**
     * The null parent keeps the root detached and without parent-derived layout params.
     */
    public static ZoomboxUserRegistrationActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always uses attachToRoot false so the inflater returns the ScrollView itself.
     * addView then attaches it when attachToParent is true, which requires parent to be non-null.
     */
    public static ZoomboxUserRegistrationActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.zoombox_user_registration_activity, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The View from the inflater, not the parent, reaches bind, so the returned binding's root
        // is the inflated ScrollView.
        return bind(view);
    }

    public static ZoomboxUserRegistrationActivityBinding bind(View view) {
        // Forty-nine find calls, each a findViewById search from the root, evaluated left to
        // right. The first missing id in this list is the one the exception names, and no binding
        // is created.
        return new ZoomboxUserRegistrationActivityBinding((ScrollView) view,
                (TextInputLayout) find(view, R.id.fullNameTextInputLayout),
                (TextInputEditText) find(view, R.id.fullNameEditText),
                (TextInputLayout) find(view, R.id.cpfTextInputLayout),
                (TextInputEditText) find(view, R.id.documentCpfEditText),
                (TextInputLayout) find(view, R.id.rgTextInputLayout),
                (TextInputEditText) find(view, R.id.rgEditText),
                (TextInputLayout) find(view, R.id.birthDateTextInputLayout),
                (TextInputEditText) find(view, R.id.birthDateEditText),
                (Spinner) find(view, R.id.genderSpinner),
                (Spinner) find(view, R.id.maritalStatusSpinner),
                (Spinner) find(view, R.id.familyGroupSpinner),
                (Spinner) find(view, R.id.professionSpinner),
                (Spinner) find(view, R.id.typePersonSpinner),
                (Spinner) find(view, R.id.classificationClientSpinner),
                (Spinner) find(view, R.id.storeSpinner),
                (TextInputLayout) find(view, R.id.emailTextInputLayout),
                (TextInputEditText) find(view, R.id.emailEditText),
                (TextInputLayout) find(view, R.id.confirmTextInputLayout),
                (TextInputEditText) find(view, R.id.confirmEmailEditText),
                (TextInputLayout) find(view, R.id.passwordTextInputLayout),
                (TextInputEditText) find(view, R.id.passwordEditText),
                (TextInputLayout) find(view, R.id.passwordConfirmTextInputLayout),
                (TextInputEditText) find(view, R.id.passwordConfirmEditText),
                (TextInputLayout) find(view, R.id.firstPhoneNumberTextInputLayout),
                (TextInputEditText) find(view, R.id.phoneNumberEditText),
                (TextInputLayout) find(view, R.id.secondPhoneNumberTextInputLayout),
                (TextInputEditText) find(view, R.id.secondPhoneNumberEditText),
                (TextInputLayout) find(view, R.id.cepTextInputLayout),
                (TextInputEditText) find(view, R.id.postalCodeEditText),
                (TextInputEditText) find(view, R.id.streetEditText),
                (TextInputLayout) find(view, R.id.numberTextInputLayout),
                (TextInputEditText) find(view, R.id.numberEditText),
                (TextInputLayout) find(view, R.id.complementTextInputLayout),
                (TextInputEditText) find(view, R.id.complementEditText),
                (TextInputLayout) find(view, R.id.neighborhoodTextInputLayout),
                (TextInputEditText) find(view, R.id.neighborhoodEditText),
                (TextInputLayout) find(view, R.id.cityTextInputLayout),
                (TextInputEditText) find(view, R.id.cityEditText),
                (TextInputLayout) find(view, R.id.stateTextInputLayout),
                (TextInputEditText) find(view, R.id.stateEditText),
                (LinearLayout) find(view, R.id.receiveNotificationLayout),
                (SwitchMaterial) find(view, R.id.receiveNotificationSwitch),
                (LinearLayout) find(view, R.id.receiveOfferLayout),
                (SwitchMaterial) find(view, R.id.receiveOfferSwitch),
                (LinearLayout) find(view, R.id.aggrementSwitchLayout),
                (SwitchMaterial) find(view, R.id.aggrementSwitch),
                (LinearLayout) find(view, R.id.privacyPolicyLayout),
                (SwitchMaterial) find(view, R.id.privacyPolicySwitch),
                (TextView) find(view, R.id.privacyPolicySwitchTextView));
    }

    /**
     * getResourceName turns the numeric id into its resource name for the message, for example an
     * entry ending in id/emailEditText when that lookup fails.
     */
    private static View find(View root, int id) {
        // Returns the view untyped. A view present under the id but of another class passes here
        // and then fails at the caller's cast with ClassCastException.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
