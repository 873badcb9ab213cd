// Stand-in for Kotlin's kotlin.jvm.functions.Function2 under a minified package, called with its real member names: the real interface, renamed.
package ee;

public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
