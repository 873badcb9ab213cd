/*
 * Supplies the activity's ViewModelStore when invoked, serving as the store producer that decides
 * where ProductsActivity's lazily created view model is kept.
 */
package com.caltanor.core.products.activities;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity $activity;

    @Override
    public Object invoke() {
        // The store is fetched on invoke rather than in the constructor, because the activity
        // passes itself in while still being constructed.
        ViewModelStore $this$viewModelStore$iv = this.$activity.getViewModelStore();
        return $this$viewModelStore$iv;
    }

    public ViewModelStoreProvider(ComponentActivity $activity) {
        super(0);
        this.$activity = $activity;
    }
}
