// Stand-in for a minified name of Kotlin's kotlin.jvm.internal.DefaultConstructorMarker, which is final: only a parameter type, never built.
package fe;

public final class f {
    private f() {
    }
}
