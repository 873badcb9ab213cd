/*
 * Abstract AuthBaseActivity with nothing added; subclasses still implement onPhoneNumberVerified.
 */
package app.main;

public abstract class AuthScreenActivity extends AuthBaseActivity {
}
