/*
 * Validates a document field by stripping its input mask with DateUtils.stripMask and passing the
 * rest to DocumentValidator.isValid, returning that answer boxed as a Boolean for the form code.
 */
package app.callbacks2;

import android.widget.EditText;

import app.core.DocumentValidator;
import app.util.DateUtils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentNumberValidator extends Lambda implements Function1 {
    public static final DocumentNumberValidator INSTANCE = new DocumentNumberValidator();

    public DocumentNumberValidator() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        EditText it = (EditText) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(DocumentValidator.isValid(DateUtils.stripMask(it.getText().toString())));
    }
}
