/*
 * Builds the layout-mode holder for CatalogViewModel's lazy field, starting in GRID. The shared
 * INSTANCE creates a new holder on each invoke.
 */
package app.catalog;

import androidx.lifecycle.MutableLiveData;

import app.ui.adapter.DisplayMode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Factory del LiveData de layoutMode: empieza en GRID. */
public final class LayoutModeFactory extends Lambda implements Function0 {
    public static final LayoutModeFactory INSTANCE = new LayoutModeFactory();

    public LayoutModeFactory() {
        super(0);
    }

    @Override
    public MutableLiveData<DisplayMode> invoke() {
        return new MutableLiveData<>(DisplayMode.GRID);
    }
}
