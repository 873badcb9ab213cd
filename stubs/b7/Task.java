// Stand-in for Play services' com.google.android.gms.tasks.Task under an invented package: a Task handing every member on to a real one.
package b7;

public class Task<T> extends u_2<T> {
    public Task(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
