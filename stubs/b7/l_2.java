// Stand-in for a minified name of Play services' com.google.android.gms.tasks.Tasks: a(task) is await(task).
package b7;

import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

public final class l_2 {
    private l_2() {
    }

    public static <T> T a(i_2<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }
}
