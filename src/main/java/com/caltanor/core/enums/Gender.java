/*
 * Genders that Gson reads from a long name, a one-letter code or a number. Each constant carries a
 * short code, a Portuguese display label and a numeric izioValue.
 */
package com.caltanor.core.enums;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public enum Gender {

    /**
     * Gson accepts male, M or 2 here; each numeric alternate equals the constant's izioValue, so
     * FEMALE is read from 1 and carries 1.
     */
    @SerializedName(alternate = {"M","2"}, value = "male")
    MALE("M", "Masculino", 2),

    @SerializedName(alternate = {"F","1"}, value = "female")
    FEMALE("F", "Feminino", 1),

    @SerializedName(alternate = {"O","3"}, value = "other")
    OTHER("O", "Outro", 3),

    /**
     * UNKNOWN has no alternates, so U or 0 in JSON do not map to it, even though they are its
     * shortName and izioValue.
     */
    @SerializedName(value = "unknown")
    UNKNOWN("U", "Selecione seu gênero", 0);

    private final String shortName;

    public final String getShortName() {
        return this.shortName;
    }

    private final String displayName;

    public final String getDisplayName() {
        return this.displayName;
    }

    private final int izioValue;

    public final int getIzioValue() {
        return this.izioValue;
    }

    Gender(String shortName, String displayName, int izioValue) {
        this.shortName = shortName;
        this.displayName = displayName;
        this.izioValue = izioValue;
    }

    /**
     * Returns the Portuguese label, so any display built on toString, such as a default
     * ArrayAdapter, shows it; UNKNOWN shows a selection prompt.
     */
    @Override
    public String toString() {
        return displayName;
    }
}
