// Stand-in for Play services' com.google.android.gms.tasks.OnCompleteListener under an invented name: onCredentialSaved is onComplete.
package tasks;

public interface OnCompleteListener {
    void onCredentialSaved(Task task);
}
