package app.callbacks;

/* Number of antifraud status requests made while polling. */
public final class RequestCounter {
    /**
     * Shared across all polls and never reset in this code.
     */
    public static int count = 1;
}
