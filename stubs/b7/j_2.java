// Stand-in for a minified name of Play services' com.google.android.gms.tasks.TaskCompletionSource: it is one; a is getTask().
package b7;

import com.google.android.gms.tasks.TaskCompletionSource;

public class j_2<T> extends TaskCompletionSource<T> {
    /**
     * a is a wrapper, so a != getTask().
     */
    public final u_2<T> a = new u_2<>(getTask());
}
