// Stand-in for Kotlin's kotlin.jvm.functions.Function1 under an invented package, called with its real member names: the real interface, renamed.
package app.functions;

public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
