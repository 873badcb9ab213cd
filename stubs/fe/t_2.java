// Stand-in for a minified name of Kotlin's kotlin.jvm.internal.Ref.ObjectRef, which is final: a plain holder with p as its element field.
package fe;

public final class t_2<T> {
    public T p;
}
