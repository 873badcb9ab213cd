package app.callbacks2;

import android.text.Editable;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Validates that a name field holds at least two words split by single spaces; "Ana Souza" passes,
 * "Ana" fails, and a trailing space also passes.
 */
public final class FullNameValidator extends Lambda implements Function1 {
    public static final FullNameValidator INSTANCE = new FullNameValidator();

    public FullNameValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        Editable text = it.getText();
        Intrinsics.checkNotNullExpressionValue(text, "it.text");
        return Boolean.valueOf(StringsKt.split(text, new String[]{" "}, false, 0).size() > 1);
    }
}
