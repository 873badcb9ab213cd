package app.catalog;

import com.caltanor.core.orders.model.Banner;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Callback de carga de banners: publica la lista recibida en el
 * LiveData de los banners del catálogo.
 */
public final class BannersCallback extends Lambda
        implements Function2 {

    public final CatalogViewModel viewModel;

    public BannersCallback(CatalogViewModel viewModel) {
        super(2);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        List<Banner> banners = (List) p1;
        // p2 = errCode
        viewModel.getBanners().setValue(banners == null
                ? (List) EmptyList.INSTANCE : banners);
        return Unit.INSTANCE;
    }
}
