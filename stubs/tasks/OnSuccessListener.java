// Stand-in for Play services' com.google.android.gms.tasks.Continuation under an invented name (CallbackDispatcher's merged list names it OnSuccessListener): onTaskComplete is then.
package tasks;

public interface OnSuccessListener {
    Object onTaskComplete(Task task);
}
