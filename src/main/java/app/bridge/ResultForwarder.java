/*
 * Forwards the outcome of a token request to a ListenerRegistry.ValueCallback, which it casts to
 * ScheduledValueCallback. The holders pass types 0 and 1 for the Client's success and failure
 * listeners, and 2 and 3 for the ConfigClient's. The type picks how a result is unwrapped or how a
 * failure is reported.
 */
package app.bridge;

import java.util.concurrent.ScheduledExecutorService;

import errors.CancelledException;

import failures.AbortException;

import registry.CallbackTask;
import app.registry.ListenerRegistry;
import registry.ScheduledValueCallback;

import results.StringResult;

import tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import values.StringValue;

public final class ResultForwarder implements OnFailureListener, OnSuccessListener {
    /**
     * Type 1 reports every exception, cancelled ones included, as its message in a CallbackTask
     * scheduled on the callback's executor; other types go through the cancelled-or-aborted check
     * below.
     */
    @Override public void onFailure(Exception task) {
        switch (type) {
            case 1: {
                String message = task.getMessage();
                ScheduledValueCallback target = (ScheduledValueCallback) this.callback;
                ScheduledExecutorService executor = target.executor;
                executor.execute(new CallbackTask(target.callback, message, 1));
                break;
            }

            default:
                // Cancelled or aborted requests report an empty value instead of an error.
                if (task instanceof CancelledException || task instanceof AbortException) {
                    ((ScheduledValueCallback) this.callback).onValue(null);
                } else {
                    String message = task.getMessage();
                    ScheduledValueCallback target = (ScheduledValueCallback) this.callback;
                    ScheduledExecutorService executor = target.executor;
                    executor.execute(new CallbackTask(target.callback, message, 1));
                }
                break;
        }
    }

    /**
     * Type 0 reads the token from a StringResult through getValue; all other types read the value
     * field of a StringValue, so a result of the other class fails the cast.
     */
    @Override public void onSuccess(Object result) {
        switch (type) {
            case 0:
                StringResult token = (StringResult) result;
                ((ScheduledValueCallback) callback).onValue(token.getValue());
                break;

            default:
                StringValue valueres = (StringValue) result;
                ((ScheduledValueCallback) callback).onValue(valueres.value);
                break;
        }
    }

    public final int type;
    public final ListenerRegistry.ValueCallback callback;

    public ResultForwarder(ListenerRegistry.ValueCallback callback, int type) {
        this.type = type;
        switch (type) {
            case 2:
                this.callback = callback;
                break;

            case 1:
                this.callback = callback;
                break;

            default:
                this.callback = callback;
                break;
        }
    }
}
