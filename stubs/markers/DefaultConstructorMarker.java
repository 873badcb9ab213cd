// Stand-in for Kotlin's kotlin.jvm.internal.DefaultConstructorMarker under an invented package; the real class is final: only a parameter type, never built.
package markers;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
