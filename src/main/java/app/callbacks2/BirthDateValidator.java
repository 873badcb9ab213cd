/*
 * Validates a birth date typed into an EditText. The text must pass DateUtils.isValidDate, and the
 * parsed date's year must be later than the current year minus 150. The shared INSTANCE is the
 * validator that DateConditionalConfig passes to its receiver.
 */
package app.callbacks2;

import android.widget.EditText;

import java.util.Calendar;
import java.util.Date;

import app.util.DateUtils;

public final class BirthDateValidator extends fe.j_2 implements ee.l_2 {
    public static final BirthDateValidator INSTANCE = new BirthDateValidator();

    public BirthDateValidator() {
        super(1);
    }

    @Override
    public Object g(Object it) {
        EditText editText = (EditText) it;
        boolean valid = DateUtils.isValidDate(editText.getText().toString());
        // The result is returned boxed. It stays false when the text is not a valid date, so
        // parseDate is only reached for text that passed the check.
        boolean result = false;
        if (valid) {
            Date birthDate = DateUtils.parseDate(editText.getText().toString());
            Calendar calendar = Calendar.getInstance();
            // only years within the last 150 years are accepted
            int minYear = calendar.get(1) - 150;
            calendar.setTime(birthDate);
            // The comparison is strict: if the current year is Y, a birth year of Y-150 is
            // rejected and Y-149 is accepted.
            if (calendar.get(1) > minYear) {
                result = true;
            }
        }
        return result;
    }
}
