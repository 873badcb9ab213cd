// Stand-in for a minified name of Play Core's com.google.android.play.core.tasks.OnCompleteListener: d(task) is onComplete(task).
package r8;

public interface a {
    void d(k_2 task);
}
