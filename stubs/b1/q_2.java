// Stand-in for a minified name of AndroidX's androidx.lifecycle.ViewModelLazy, which is final: it holds the real one and hands getValue and isInitialized on to it.
package b1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class q_2<VM extends ViewModel> implements ud.d<VM> {
    private final ViewModelLazy<VM> lazy;

    public q_2(KClass<VM> viewModelClass, Function0<? extends ViewModelStore> storeProducer,
            Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        this.lazy = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer);
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
