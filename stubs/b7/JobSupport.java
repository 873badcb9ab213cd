// Stand-in for Play services' com.google.android.gms.tasks.Tasks under an invented name: completed(value) is forResult(value).
package b7;

import com.google.android.gms.tasks.Tasks;

public final class JobSupport {
    private JobSupport() {
    }

    public static <T> Task<T> completed(T value) {
        return new Task<>(Tasks.forResult(value));
    }
}
