/*
 * A stateless singleton PhoneCallback that writes the number to the shared client profile and
 * persists it.
 */
package app.callbacks;

import app.cart.ClientProfile;
import app.core.PhoneCallback;

/**
 * Keeps the phone number the customer confirmed in the dialog as the order's contact phone.
 */
public final class PhoneUpdateAction implements PhoneCallback {
    public static final PhoneUpdateAction INSTANCE = new PhoneUpdateAction();

    private PhoneUpdateAction() {
    }

    @Override
    public void onPhone(String phone) {
        ClientProfile profile = ClientProfile.Companion.getInstance();
        // The field is set before saveToPrefs so the saved copy holds the new number. A null or
        // empty phone is stored exactly as given.
        profile.phoneNumber = phone;
        profile.saveToPrefs();
    }
}
