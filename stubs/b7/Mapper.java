// Stand-in for Play services' com.google.android.gms.tasks.SuccessContinuation under an invented name: storeTokenAndEmit(value) is then(value).
package b7;

import com.google.android.gms.tasks.SuccessContinuation;

public interface Mapper extends SuccessContinuation<Object, Object> {
    Task storeTokenAndEmit(Object input);

    @Override
    @SuppressWarnings("unchecked")
    default com.google.android.gms.tasks.Task<Object> then(Object input) {
        return storeTokenAndEmit(input);
    }
}
