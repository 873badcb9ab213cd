// Stand-in for Kotlin's kotlin.jvm.internal.Lambda under an invented package: the real base class, renamed.
package runtime;

public abstract class Lambda<R> extends kotlin.jvm.internal.Lambda<R> {
    public Lambda(int arity) {
        super(arity);
    }
}
