// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under a minified package: the real base class, renamed.
package fe;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
