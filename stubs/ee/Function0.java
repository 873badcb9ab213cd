// Stand-in for Kotlin's kotlin.jvm.functions.Function0 under a minified package, called with its real member names: the real interface, renamed.
package ee;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
}
