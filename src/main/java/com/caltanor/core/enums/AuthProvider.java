/*
 * Plain constants with no data; @Keep stops shrinking from renaming them.
 */
package com.caltanor.core.enums;

import androidx.annotation.Keep;

/**
 * Sign-in chosen by the server (caltanor_authentication_flags/chosen): Firebase phone auth, or none
 * (the customer only types a phone number).
 */
@Keep
public enum AuthProvider {
    FIREBASE,
    NONE
}
