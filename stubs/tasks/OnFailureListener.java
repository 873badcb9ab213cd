// Stand-in for Play services' com.google.android.gms.tasks.OnFailureListener under an invented package (app.callbacks4.CallbackDispatcher implements it with the real member name).
package tasks;

public interface OnFailureListener extends com.google.android.gms.tasks.OnFailureListener {
}
