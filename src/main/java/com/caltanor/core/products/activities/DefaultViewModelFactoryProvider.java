/*
 * Supplies the activity's default ViewModelProvider.Factory each time it is invoked, serving as
 * the factory producer that ProductsActivity hands to its ViewModelLazy.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultViewModelFactoryProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    @Override
    public Object invoke() {
        // The factory is fetched on invoke, not at construction, because ProductsActivity creates
        // this object while it is still being constructed.
        ViewModelProvider.Factory $this$defaultViewModelProviderFactory$iv = this.$activity.getDefaultViewModelProviderFactory();
        return $this$defaultViewModelProviderFactory$iv;
    }

    public DefaultViewModelFactoryProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
}
