/*
 * Wraps one OfferCRMPropz that Gson reads from the JSON key "promotion"; getOfferExclusive returns
 * it, or null when the key is absent. The Companion object has no members.
 */
package com.caltanor.core.model.crm;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Wrapper for an exclusive CRM offer.
 */
@Keep
public class OfferExclusiveCRMPropzList implements Serializable {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    @SerializedName("promotion")
    private OfferCRMPropz offerExclusive;

    public final OfferCRMPropz getOfferExclusive() {
        return this.offerExclusive;
    }
}
