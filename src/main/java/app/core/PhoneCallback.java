/*
 * Receives the phone number entered in PhoneDialogListener's dialog, already stripped of
 * formatting.
 */
package app.core;

public interface PhoneCallback {
    void onPhone(String str);
}
