package app.core;

/**
 * A cart screen that goes on with an action once the customer's phone number is known.
 */
public interface PhoneNumberListener extends CartAwareActivity {
    void onPhoneNumberChosen(String phoneNumber);
}
