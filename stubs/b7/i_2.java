// Stand-in for a minified name of Play services' com.google.android.gms.tasks.Task: it is a Task, and each minified member hands on to the real one.
package b7;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;

import java.util.concurrent.Executor;

public abstract class i_2<T> extends com.google.android.gms.tasks.Task<T> {
    // getResult()
    public final T o() {
        return getResult();
    }

    // isSuccessful()
    public final boolean s() {
        return isSuccessful();
    }

    // getException()
    public final Exception n() {
        return getException();
    }

    // continueWith(executor, continuation)
    public final <R> i_2<R> k(Executor executor, Continuation<T, R> continuation) {
        return new u_2<>(continueWith(executor, continuation));
    }

    // onSuccessTask(executor, continuation)
    public final <R> i_2<R> t(Executor executor, SuccessContinuation<T, R> continuation) {
        return new u_2<>(onSuccessTask(executor, continuation));
    }

    // addOnSuccessListener(executor, listener)
    public final i_2<T> i(Executor executor, OnSuccessListener<? super T> listener) {
        return new u_2<>(addOnSuccessListener(executor, listener));
    }
}
