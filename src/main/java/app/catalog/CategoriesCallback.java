package app.catalog;

import androidx.lifecycle.MutableLiveData;

import app.core.ProfileDialogFragment;

import com.caltanor.core.products.model.Category;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback de carga de categorías: cuando llegan del backend las
 * registra en RecommendationRepository y en el LiveData interno,
 * y dispara el reload de mixes.
 *
 * p1: lista de categorías (List<Category>, nullable)
 * p2: errCode String?
 */
public final class CategoriesCallback extends Lambda
        implements Function2 {

    public final CatalogViewModel viewModel;

    public CategoriesCallback(CatalogViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        List<Category> categories = (List) p1;
        String errCode = (String) p2;

        // Apagar indicador de carga
        viewModel.getLoading().setValue(Boolean.FALSE);

        // Sin error: registrar y disparar reload
        if (errCode == null && categories != null && !categories.isEmpty()) {
            // The repository copy is set before reloadMixes so the reload can read these
            // categories.
            ProfileDialogFragment.categories = categories;
            // Notificar al LiveData expuesto
            ((MutableLiveData) viewModel.categories.getValue())
                    .setValue(categories);
            // Recarga las mezclas de la categoría seleccionada
            viewModel.reloadMixes();
        }
        return Unit.INSTANCE;
    }
}
