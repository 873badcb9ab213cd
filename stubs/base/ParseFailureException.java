// Stand-in for Kotlin's kotlin.NotImplementedError (what TODO() throws) under an invented name; the real class is final: an Error carrying the real default message.
package base;

import kotlin.NotImplementedError;

public final class ParseFailureException extends Error {
    // Kotlin's default-argument form: mask bit 1 leaves the message to its default.
    public ParseFailureException(String message, int mask) {
        super((mask & 1) != 0 ? new NotImplementedError().getMessage() : message);
    }
}
