/*
 * Handles the result of a CRM customer lookup for EditProfileActivity. It closes the shared dialog
 * held in DialogHolder, stores the customer on the activity, and rebuilds the profile address from
 * the customer's fields. It then refills the form with EditProfileActivity.fillFields.
 */
package app.callbacks2;

import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.model.Address;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.crm.IzioCRMCustomer;

import app.dialogs.DialogHolder;

public final class AddressFromCrmLambda extends fe.j_2 implements ee.l_2 {
    public final EditProfileActivity activity;

    public AddressFromCrmLambda(EditProfileActivity editProfileActivity) {
        super(1);
        this.activity = editProfileActivity;
    }

    @Override
    public Object g(Object o) {
        IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) o;
        String city = null;
        // The dialog is closed only while it is showing; the second null test repeats the first
        // one.
        if ((DialogHolder.dialog != null && DialogHolder.dialog.isShowing()) && DialogHolder.dialog != null) {
            DialogHolder.dialog.dismiss();
        }
        this.activity.crmCustomer = izioCRMCustomer;
        UserProfile userProfile = this.activity.userProfile;
        if (izioCRMCustomer != null) {
            city = izioCRMCustomer.getCity();
        }
        // With a null customer, every argument except the first and the street number is null, and
        // the street number becomes an empty string. Otherwise the numeric street number is turned
        // into text, so 42 becomes "42".
        userProfile.setAddress(new Address(0, izioCRMCustomer == null ? null : izioCRMCustomer.getStreet(), izioCRMCustomer == null ? null : izioCRMCustomer.getState(), city, izioCRMCustomer == null ? null : izioCRMCustomer.getNeighborhood(), izioCRMCustomer == null ? null : izioCRMCustomer.getCep(), izioCRMCustomer == null ? "" : String.valueOf(izioCRMCustomer.getStreetNumber()), izioCRMCustomer == null ? null : izioCRMCustomer.getComplement()));
        // This runs after the address is replaced, so the refilled fields show the new address.
        EditProfileActivity.fillFields(this.activity);
        return ud.n_2.a;
    }
}
