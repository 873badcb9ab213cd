package app.crm;

import android.widget.EditText;

import app.util.DateUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps an EditText to the parsed date of its text, for use as a validation value.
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
        // The result depends on DateUtils.parseDate for text it cannot parse.
        return DateUtils.parseDate(text.getText().toString());
    }
}
