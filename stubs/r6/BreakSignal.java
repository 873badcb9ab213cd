// Stand-in for Play services measurement's break value (not served) under an invented name; callers only test for it.
package r6;

public final class BreakSignal implements Value {
    private BreakSignal() {
    }
}
