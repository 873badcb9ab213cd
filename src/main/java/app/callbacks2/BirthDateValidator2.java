/*
 * Shared predicate for an EditText. It yields true only when the text passes DateUtils.isValidDate
 * and the parsed date's year is later than the current year minus 150. Any other text yields
 * false.
 */
package app.callbacks2;

import android.widget.EditText;

import app.util.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Calendar;
import java.util.Date;

public final class BirthDateValidator2 extends Lambda implements Function1 {
    public static final BirthDateValidator2 INSTANCE = new BirthDateValidator2();

    public BirthDateValidator2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText editText = (EditText) obj;
        Intrinsics.checkNotNullParameter(editText, "it");
        boolean isValidDate = DateUtils.isValidDate(editText.getText().toString());
        boolean z7 = false;
        if (isValidDate) {
            Date parseDate = DateUtils.parseDate(editText.getText().toString());
            Calendar instance = Calendar.getInstance();
            // Calendar field 1 is YEAR, and it is read before setTime, so it still holds the
            // current year. With current year Y the bound is Y-150: a date in year Y-150 fails and
            // one in year Y-149 passes.
            int minimumYear = instance.get(1) - 150;
            instance.setTime(parseDate);
            z7 = instance.get(1) > minimumYear;
        }
        return Boolean.valueOf(z7);
    }
}
