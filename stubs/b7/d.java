// Stand-in for a minified name of Play services' com.google.android.gms.tasks.OnCompleteListener: g(task) is onComplete(task).
package b7;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public interface d extends OnCompleteListener<Object> {
    void g(i_2 task);

    @Override
    default void onComplete(Task<Object> task) {
        g(task instanceof i_2 ? (i_2) task : new u_2<>(task));
    }
}
