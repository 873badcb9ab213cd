package app.crm;

import android.widget.EditText;

import app.util.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether an EditText's text parses as a date, for use as a validation rule.
 */
public final class EditTextValueMapper extends Lambda implements Function1 {
    public static final EditTextValueMapper INSTANCE = new EditTextValueMapper();

    public EditTextValueMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        EditText text = (EditText)view;
        Intrinsics.checkNotNullParameter(text, "it");
        // DateUtils.parseDate gives null for text it cannot parse.
        return DateUtils.parseDate(text.getText().toString()) != null;
    }
}
