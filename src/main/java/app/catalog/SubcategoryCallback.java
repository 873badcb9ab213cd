package app.catalog;

import com.caltanor.core.products.model.Category;

import app.core.ImpulseEvents;
import app.core.CurrentSelection;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback de carga de subcategorías: las asigna a la categoría padre,
 * selecciona la primera, envía el evento CRM con las etiquetas de
 * categoría/subcategoría y avisa al terminar.
 */
public final class SubcategoryCallback extends Lambda<Unit>
        implements Function2<List<? extends Category>, String, Unit> {
    public final Category category;
    public final CatalogViewModel viewModel;
    public final Function0<Unit> onDone;

    public SubcategoryCallback(Category category,
                               final CatalogViewModel viewModel,
                               final Function0<Unit> onDone) {
        super(2);
        this.category = category;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public Unit invoke(List<? extends Category> subcategories,
                       String error) {
        // Asociar subcategorías a la categoría padre (si existe)
        if (this.category != null) {
            // Subcategories are stored on the parent even when null or empty.
            this.category.setSubcategories((List<Category>) subcategories);
        }

        // Elegir la primera subcategoría disponible
        Category firstSub = null;
        if (this.category != null && this.category.getSubcategories() != null) {
            firstSub = (Category) CollectionsKt.firstOrNull(this.category.getSubcategories());
        }

        // Seleccionar la primera subcategoría en el viewModel
        this.viewModel.selectCategory(firstSub);

        // Preparar etiquetas para el evento CRM (categoría + subcategoría)
        String categoryName = this.category != null ? this.category.getName() : null;
        // Example: "Frutas Frescas" becomes "frutas_frescas".
        String catKey = categoryName == null
                ? null : categoryName.toLowerCase(Locale.getDefault())
                .replace(" ", "_");

        String subName = firstSub != null ? firstSub.getName() : null;
        String subKey = subName == null
                ? null : subName.toLowerCase(Locale.getDefault());

        // Construir key combinada
        String key = catKey + "_" + subKey;
        // Tags are the category key and the combined key, e.g. ["bebidas",
        // "bebidas_agua_mineral"].
        List<String> categoryTags = CollectionsKt.listOf(new String[]{
                catKey,
                key.replace(" ", "_")});

        // The category view event is sent only with the CRM module; onDone runs either way.
        if (CurrentSelection.hasModule(com.caltanor.core.model.brand.Module.CRM)) {
            ImpulseEvents.sendCategoryView(categoryTags);
        }

        if (this.onDone != null) {
            this.onDone.invoke();
        }
        return Unit.INSTANCE;
    }
}
