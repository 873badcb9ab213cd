// Stand-in for Kotlin's kotlin.Unit under a minified package; the real class is final: a plain singleton in its place.
package ud;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
