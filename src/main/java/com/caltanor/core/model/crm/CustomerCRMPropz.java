/*
 * Plain holder for a customer's CRM status, filled by Gson. Two flags come from the JSON keys
 * "profileComplete" and "registered", and firstName comes from a key of the same name. The getters
 * and setters read and write single fields with no checks, and the Companion object has no
 * members.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public final class CustomerCRMPropz {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @SerializedName("profileComplete")
    private boolean isProfileComplete;
    private String firstName;
    @SerializedName("registered")
    private boolean isRegistered;

    public final boolean isProfileComplete() {
        return this.isProfileComplete;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final boolean isRegistered() {
        return this.isRegistered;
    }

    public final void setProfileComplete(boolean isProfileComplete) {
        this.isProfileComplete = isProfileComplete;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }
}
