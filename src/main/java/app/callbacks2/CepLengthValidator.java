/*
 * Accepts a field only when its text is exactly nine characters, so a masked value such as
 * 12345-678 passes while the bare digits 12345678 or a partial 12345-67 fail.
 */
package app.callbacks2;

import android.widget.EditText;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CepLengthValidator extends Lambda implements Function1 {
    public static final CepLengthValidator INSTANCE = new CepLengthValidator();

    public CepLengthValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getText().toString().length() == 9);
    }
}
