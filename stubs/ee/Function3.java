// Stand-in for Kotlin's kotlin.jvm.functions.Function3 under a minified package, called with its real member names: the real interface, renamed.
package ee;

public interface Function3<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
