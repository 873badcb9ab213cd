// Stand-in for Kotlin's kotlin.Unit under an invented package; the real class is final: a plain singleton in its place.
package runtime;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    private Unit() {
    }
}
