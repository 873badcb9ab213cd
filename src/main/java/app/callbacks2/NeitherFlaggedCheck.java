/*
 * Reports, as a Boolean, whether neither the gender nor the birthday picker check was flagged when
 * the object was constructed.
 */
package app.callbacks2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NeitherFlaggedCheck extends Lambda implements Function0 {
    public final boolean $isBirthdayPickerCheckFlagged;
    public final boolean $isGenderPickerCheckFlagged;

    public NeitherFlaggedCheck(boolean genderPickerCheckFlagged, boolean birthdayPickerCheckFlagged) {
        super(0);
        this.$isGenderPickerCheckFlagged = genderPickerCheckFlagged;
        this.$isBirthdayPickerCheckFlagged = birthdayPickerCheckFlagged;
    }

    @Override
    public final Object invoke() {
        // True only when both flags are false; either one being true gives false.
        return Boolean.valueOf((this.$isGenderPickerCheckFlagged || this.$isBirthdayPickerCheckFlagged) ? false : true);
    }
}
