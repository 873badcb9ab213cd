/*
 * Adapts a registry entry to EventListener. Each event's ResultHolder is wrapped together with the
 * entry in a MultiTaskRunnable and handed to the stored executor, so the entry's work runs
 * wherever that executor runs tasks.
 */
package app.bridge;

import java.util.concurrent.ExecutorService;

import config.EventListener;

import app.runnables.MultiTaskRunnable;

import app.results.ResultHolder;

import app.registry.ListenerRegistry;

public final class ExecutorListener implements EventListener {
    public final ExecutorService executor;
    public final ListenerRegistry.RegistryEntry listener;

    @Override
    public final void onEvent(ResultHolder holder) {
        executor.execute(new MultiTaskRunnable(listener, holder));
    }


    public ExecutorListener(ExecutorService executor, ListenerRegistry.RegistryEntry listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
