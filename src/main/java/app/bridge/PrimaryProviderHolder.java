/*
 * Implements ListenerRegistry over a pending Client. The constructor registers a
 * CallbackDispatcher for this holder with the pending value, and addListener defers each
 * registration until the client is available. requestToken reads the client from providerRef and
 * answers null at once while that reference is empty.
 */
package app.bridge;

import inject.DelegateFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.registry.ListenerRegistry;
import registry.ScheduledValueCallback;

import app.callbacks4.CallbackDispatcher;

import client.Client;

import deferred.PendingValue;

public class PrimaryProviderHolder implements ListenerRegistry {
    public final PendingValue<Client> providerFuture;
    public final AtomicReference<Client> providerRef;

    public PrimaryProviderHolder(PendingValue<Client> providerFuture) {
        this.providerFuture = providerFuture;
        this.providerRef = new AtomicReference<>();
        CallbackDispatcher dispatcher = new CallbackDispatcher(this);
        ((DelegateFactory) providerFuture).whenAvailable(dispatcher);
    }

    /**
     * Uses ProviderListener type 0, which registers a further type 1 listener with the Client once
     * the provider is ready.
     */
    @Override
    public void addListener(ExecutorService executor, RegistryEntry listener) {
        ((DelegateFactory) this.providerFuture).whenAvailable(new ProviderListener(executor, listener, 0));
    }

    /**
     * Success goes through ResultForwarder type 0 and failure through type 1; both deliver to the
     * same callback.
     */
    @Override
    public void requestToken(boolean forceRefresh, ValueCallback callback) {
        Client client = this.providerRef.get();
        if (client != null) {
            client.getToken(forceRefresh)
                    .addSuccessListener(new ResultForwarder(callback, 0))
                    .addFailureListener(new ResultForwarder(callback, 1));
        } else {
            ((ScheduledValueCallback) callback).onValue(null);
        }
    }
}
