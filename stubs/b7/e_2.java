// Stand-in for a minified name of Play services' com.google.android.gms.tasks.OnFailureListener: b(exception) is onFailure(exception).
package b7;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void b(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        b(exception);
    }
}
