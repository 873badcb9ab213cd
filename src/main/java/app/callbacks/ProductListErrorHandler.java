/*
 * Reports a failed product-list request through the four-argument callback: vd.k_2.p as the list,
 * FALSE as the shared flag and "" as the update time. The fourth slot carries the error's
 * localized message, and the other three are fixed fallback values.
 */
package app.callbacks;

import com.caltanor.core.model.ProductListItem;

import java.util.List;

public final class ProductListErrorHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        Exception it = (com.github.kittinunf.fuel.core.FuelError) value;
        b8.e_2.g(it, "it");
        this.callback.invoke(vd.k_2.p, Boolean.FALSE, "", it.getLocalizedMessage());
        return ud.n_2.a;
    }

    public ProductListErrorHandler(kotlin.jvm.functions.Function4<? super List<ProductListItem>, ? super Boolean, ? super String, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function4<List<ProductListItem>, Boolean, String, String, kotlin.Unit>) (kotlin.jvm.functions.Function4) callback;
    }
}
