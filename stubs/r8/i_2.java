// Stand-in for a minified name of Play Core's com.google.android.play.core.tasks.i (its TaskCompletionSource): a is the task.
package r8;

public final class i_2<T> {
    public final k_2<T> a = new k_2<>();
}
