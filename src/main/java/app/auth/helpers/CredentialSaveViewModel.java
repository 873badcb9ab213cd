/*
 * Hands the Application to its h4.a parent, typed on x3.i_2.
 */
package app.auth.helpers;

import android.app.Application;

import x3.i_2;

public class CredentialSaveViewModel extends h4.a<i_2> {
    public CredentialSaveViewModel(Application application) {
        super(application);
    }
}
