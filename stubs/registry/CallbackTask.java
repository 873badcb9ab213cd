// Stand-in for a Firebase Database runnable (firebase-database, not served) under an invented package: type 0 hands on a token, any other type an error.
package registry;

import app.registry.ListenerRegistry;

public final class CallbackTask implements Runnable {
    private final ListenerRegistry.ValueCallback callback;
    private final String value;
    private final int type;

    public CallbackTask(ListenerRegistry.ValueCallback callback, String value, int type) {
        this.callback = callback;
        this.value = value;
        this.type = type;
    }

    @Override
    public void run() {
        if (type == 0) {
            callback.onSuccess(value);
        } else {
            callback.onError(value);
        }
    }
}
