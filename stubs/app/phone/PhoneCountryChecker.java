// Stand-in for FirebaseUI's com.firebase.ui.auth.util.data.PhoneNumberUtils under an invented name: isValidIso(iso) tells whether iso names a known country.
package app.phone;

import java.util.Arrays;
import java.util.Locale;

public final class PhoneCountryChecker {
    private PhoneCountryChecker() {
    }

    public static boolean isValidIso(String iso) {
        if (iso == null) {
            return false;
        }
        // Uses the JDK's country list, not FirebaseUI's own table.
        return Arrays.asList(Locale.getISOCountries()).contains(iso.toUpperCase(Locale.getDefault()));
    }
}
