/*
 * Defers listener registration until a provider is ready, with type choosing what onReady does.
 * Type 0 builds a new type 1 ProviderListener carrying the same executor and entry and hands it to
 * the Client through addHandler. Any other type wraps the entry in an ExecutorListener and adds it
 * to the ConfigClient the provider returns.
 */
package app.bridge;

import java.util.concurrent.ExecutorService;

import app.registry.ListenerRegistry;

import config.ConfigClient;

import client.Client;

import deferred.PendingValue;
import app.inject.Provider;

public final class ProviderListener implements PendingValue.Handler {

    @Override
    public void onReady(Provider provider) {
        ExecutorService executor = null;
        switch (type) {
            case 0:
                executor = this.executor;
                ProviderListener obj = new ProviderListener(executor, this.listener, 1);
                (((Client) provider.get())).addHandler(obj);
                break;

            default:
                executor = this.executor;
                ExecutorListener listener = new ExecutorListener(executor, this.listener);
                ((ConfigClient) provider.get()).addListener(listener);
                break;
        }
    }

    public final int type;
    public final ExecutorService executor;
    public final ListenerRegistry.RegistryEntry listener;

    /**
     * Every branch stores executor and listener the same way, so type alone decides how onReady
     * behaves; any int is accepted.
     */
    public ProviderListener(ExecutorService executor, ListenerRegistry.RegistryEntry listener, int type) {
        this.type = type;
        switch (type) {
            case 1:
                this.executor = executor;
                this.listener = listener;
                break;

            default:
                this.executor = executor;
                this.listener = listener;
                break;
        }
    }
}
