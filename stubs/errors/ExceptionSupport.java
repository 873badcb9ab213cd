// Stand-in for a minified name of Kotlin's kotlin.ExceptionsKt: hands on to it.
package errors;

import kotlin.ExceptionsKt;

public final class ExceptionSupport {
    public static void addSuppressed(Throwable cause, Throwable exception) {
        ExceptionsKt.addSuppressed(cause, exception);
    }
}
