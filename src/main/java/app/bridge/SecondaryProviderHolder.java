/*
 * Implements ListenerRegistry over a pending ConfigClient, in the same shape as the Client-based
 * holder. The constructor registers a CallbackDispatcher for this holder, addListener waits for
 * the client, and requestToken answers null immediately while providerRef is empty.
 */
package app.bridge;

import inject.DelegateFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.registry.ListenerRegistry;
import registry.ScheduledValueCallback;

import app.callbacks4.CallbackDispatcher;

import config.ConfigClient;

import deferred.PendingValue;

public class SecondaryProviderHolder implements ListenerRegistry {
    public final PendingValue<ConfigClient> providerFuture;
    public final AtomicReference<ConfigClient> providerRef;

    public SecondaryProviderHolder(PendingValue<ConfigClient> providerFuture) {
        this.providerFuture = providerFuture;
        this.providerRef = new AtomicReference<>();
        CallbackDispatcher dispatcher = new CallbackDispatcher(this);
        ((DelegateFactory) providerFuture).whenAvailable(dispatcher);
    }

    /**
     * Type 2 goes to ProviderListener's default branch, which adds an ExecutorListener to the
     * ConfigClient directly, with no intermediate handler.
     */
    @Override
    public void addListener(ExecutorService executor, RegistryEntry listener) {
        ((DelegateFactory) this.providerFuture).whenAvailable(new ProviderListener(executor, listener, 2));
    }

    /**
     * Success is unwrapped by ResultForwarder type 2 as a StringValue, and failure by type 3,
     * which reports cancellation and abort as null.
     */
    @Override
    public void requestToken(boolean forceRefresh, ValueCallback callback) {
        ConfigClient client = this.providerRef.get();
        if (client != null) {
            client.getToken(forceRefresh)
                    .addSuccessListener(new ResultForwarder(callback, 2))
                    .addFailureListener(new ResultForwarder(callback, 3));
        } else {
            ((ScheduledValueCallback) callback).onValue(null);
        }
    }
}
