// Stand-in for Firebase's com.google.firebase.components.OptionalProvider (firebase-components, not served) under an invented name: a Deferred whose value is set later; whenAvailable runs the handler at once when set, else once set() is called.
package inject;

import java.util.ArrayList;
import java.util.List;

import app.inject.Provider;

import deferred.PendingValue;

public class DelegateFactory<T> implements PendingValue<T>, Deferred<T>, Provider<T> {
    private final List<Object> handlers = new ArrayList<>();
    private Provider<T> delegate;

    @Override
    public synchronized T get() {
        return delegate == null ? null : delegate.get();
    }

    public void set(Provider<T> provider) {
        List<Object> pending;
        synchronized (this) {
            if (delegate != null) {
                throw new IllegalStateException("provide() can be called only once.");
            }
            delegate = provider;
            pending = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Object handler : pending) {
            deliver(handler, provider);
        }
    }

    public void whenAvailable(Deferred.ProviderListener handler) {
        add(handler);
    }

    public void whenAvailable(PendingValue.Handler handler) {
        add(handler);
    }

    private void add(Object handler) {
        Provider<T> provider;
        synchronized (this) {
            provider = delegate;
            if (provider == null) {
                handlers.add(handler);
                return;
            }
        }
        deliver(handler, provider);
    }

    private static void deliver(Object handler, Provider<?> provider) {
        if (handler instanceof Deferred.ProviderListener) {
            ((Deferred.ProviderListener) handler).onDeferredReady(provider);
        } else {
            ((PendingValue.Handler) handler).onReady(provider);
        }
    }
}
