/*
 * Entries of a privacy menu, each with an icon drawable resource and a label given either as a
 * string resource id or as plain text. getDisplayName(Context) uses the resource first, then the
 * plain text, then an empty string. getImage loads the icon through the Context. Every constant is
 * built through the default-arguments constructor, whose mask clears the plain-text label.
 */
package com.caltanor.core.enums;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.DefaultConstructorMarker;

import caltanor.fgl.com.saovicente.R;

@Keep
public enum PrivacyMenuItem {
    /**
     * Mask 2 sets bit 1, so displayName ends up null and the label comes only from the resource
     * id; for example, PRIVACY_POLICY resolves R.string.privacy_policy.
     */
    PRIVACY_POLICY(Integer.valueOf(R.string.privacy_policy), null, R.drawable.ic_privacy_policy, 2, null),
    REQUEST_DATA(Integer.valueOf(R.string.request_data), null, R.drawable.ic_request_data, 2, null),
    ERASE_DATA(Integer.valueOf(R.string.erase_data), null, R.drawable.ic_delete, 2, null);

    private final Integer displayNameResourceId;

    public final Integer getDisplayNameResourceId() {
        return displayNameResourceId;
    }

    private final String displayName;

    public final String getDisplayName() {
        return displayName;
    }

    private final int iconImageId;

    public final int getIconImageId() {
        return iconImageId;
    }

    /**
     * Companion declares nothing beyond its constructors; this static instance is its only use
     * here.
     */
    public static final Companion Companion = new Companion(null);

    // region companion
    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
    // endregion

    PrivacyMenuItem(Integer displayNameResourceId, String displayName, int iconImageId) {
        this.displayNameResourceId = displayNameResourceId;
        this.displayName = displayName;
        this.iconImageId = iconImageId;
    }

    // Default-arguments constructor: each set bit of defaultsMask replaces the matching argument with null
    PrivacyMenuItem(Integer displayNameResourceId, String displayName, int iconImageId, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit 0 covers the resource id and bit 1 the plain name; the icon id has no bit and is
        // always passed through unchanged.
        this((defaultsMask & 1) != 0 ? null : displayNameResourceId, (defaultsMask & 2) != 0 ? null : displayName, iconImageId);
    }

    // region methods
    public final Drawable getImage(Context context){
        // Resolves the drawable again on every call; Context.getDrawable throws
        // Resources.NotFoundException when the id names no resource.
        return context.getDrawable(this.iconImageId);
    }

    public final String getDisplayName(Context context) {
        // A resource id takes priority over any plain-text name; when neither is set, an empty
        // string is returned rather than null.
        if (this.displayNameResourceId != null) {
            String string = context.getString(this.displayNameResourceId);
            return string;
        } else {
            return this.displayName != null ? this.displayName : "";
        }
    }
    // endregion
}
