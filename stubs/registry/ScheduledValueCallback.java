// Stand-in for Firebase Database's token completion listener that posts to the run loop (firebase-database, not served) under an invented package: onValue hands the token to callback on executor.
package registry;

import java.util.concurrent.ScheduledExecutorService;

import app.registry.ListenerRegistry;

public class ScheduledValueCallback implements ListenerRegistry.ValueCallback {
    public final ScheduledExecutorService executor;
    public final ListenerRegistry.ValueCallback callback;

    public ScheduledValueCallback(ScheduledExecutorService executor, ListenerRegistry.ValueCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    public void onValue(String token) {
        executor.execute(new CallbackTask(callback, token, 0));
    }

    @Override
    public void onSuccess(String token) {
        onValue(token);
    }

    @Override
    public void onError(String error) {
        executor.execute(new CallbackTask(callback, error, 1));
    }
}
