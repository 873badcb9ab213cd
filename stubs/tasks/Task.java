// Stand-in for Play services' com.google.android.gms.tasks.Task under an invented package: it holds a real task; addSuccessListener and addFailureListener are addOnSuccessListener and addOnFailureListener, continueWith(value) is a task that ends with value once this one has ended.
package tasks;

public class Task {
    public final com.google.android.gms.tasks.Task<Object> task;

    public Task(com.google.android.gms.tasks.Task<Object> task) {
        this.task = task;
    }

    public boolean isSuccessful() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }

    public Task addSuccessListener(com.google.android.gms.tasks.OnSuccessListener<Object> listener) {
        // Listeners run on the thread that completes the task. Play services' overload without an
        // executor runs them on the main thread.
        task.addOnSuccessListener(Runnable::run, listener);
        return this;
    }

    public Task addFailureListener(com.google.android.gms.tasks.OnFailureListener listener) {
        task.addOnFailureListener(Runnable::run, listener);
        return this;
    }

    public Object continueWith(Object value) {
        return new Task(task.continueWith(Runnable::run, t -> value));
    }
}
