// Stand-in for a minified name of Kotlin's kotlin.Unit, which is final: a plain singleton in its place, a being INSTANCE.
package ud;

/**
 * toString is Object's, not "kotlin.Unit".
 */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
