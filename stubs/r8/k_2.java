// Stand-in for a minified name of Play Core's Task implementation (com.google.android.play.core.tasks.m): a Play Core Task handing every member on to the task of a real completion source.
package r8;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import java.util.concurrent.Executor;

public class k_2<T> extends Task<T> {
    private final com.google.android.play.core.tasks.i<T> source = new com.google.android.play.core.tasks.i<>();
    private final Task<T> task = source.c();

    // addOnCompleteListener(listener)
    public final k_2<T> a(r8.a listener) {
        task.addOnCompleteListener(completed -> listener.d(this));
        return this;
    }

    // isSuccessful()
    public final boolean c() {
        return task.isSuccessful();
    }

    // getResult()
    public final T b() {
        return task.getResult();
    }

    // trySetResult(result)
    public final void e(T result) {
        source.e(result);
    }

    // trySetException(exception)
    public final void d(Exception exception) {
        source.d(exception);
    }

    @Override
    public boolean isComplete() {
        return task.isComplete();
    }

    @Override
    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    @Override
    public T getResult() {
        return task.getResult();
    }

    @Override
    public <X extends Throwable> T getResult(Class<X> exceptionType) throws X {
        return task.getResult(exceptionType);
    }

    @Override
    public Exception getException() {
        return task.getException();
    }

    /**
     * The addOn listener overrides return the inner task rather than this wrapper, unlike Play
     * Core's own Task, which returns itself, so a listener passed to them receives the inner task
     * and not this wrapper.
     */
    @Override
    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        return task.addOnSuccessListener(listener);
    }

    @Override
    public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
        return task.addOnSuccessListener(executor, listener);
    }

    @Override
    public Task<T> addOnFailureListener(OnFailureListener listener) {
        return task.addOnFailureListener(listener);
    }

    @Override
    public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return task.addOnFailureListener(executor, listener);
    }

    @Override
    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        return task.addOnCompleteListener(listener);
    }

    @Override
    public Task<T> addOnCompleteListener(Executor executor, OnCompleteListener<T> listener) {
        return task.addOnCompleteListener(executor, listener);
    }
}
