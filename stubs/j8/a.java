// Stand-in for a minified name of Play's com.google.android.play.core.review.ReviewException (not in the served Play Core 1.9.0): a review error with its code.
package j8;

public final class a extends Exception {
    public final int errorCode;

    // The second argument comes from R8's class merging; the caller passes 1.
    public a(int errorCode, int kind) {
        super("Review Error(" + errorCode + "): " + (errorCode == -1 ? "The Play Store app is either not installed or not the official version." : "Review failed."));
        this.errorCode = errorCode;
    }
}
