/*
 * Builds the final home mix list after the recommended products arrive. It removes every
 * recommended product id from the current mixes held by ProfileDialogFragment. It then stores in
 * section 0 of the cache the recommended mixes followed by those filtered mixes, and reports that
 * list. On error it reports the mixes from earlier stages with "Shoplink Error".
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class MixFilterCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final List<Mix> mixes;
    /**
     * Recommended product ids, used only for membership tests, so their order and any duplicates
     * do not matter.
     */
    public final int[] ids;

    public MixFilterCallback(Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list, int[] iArr) {
        super(2);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.mixes = list;
        this.ids = iArr;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<Mix> list, String str) {
        List resultMixes;
        String error;
        Intrinsics.checkNotNullParameter(list, "mixes");
        if (str == null) {
            Iterable currentMixes = ProfileDialogFragment.INSTANCE.getCurrentMixes();
            int[] iArr = this.ids;
            ArrayList filteredMixes = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentMixes, 10));
            for (Mix mix : (Iterable<Mix>) currentMixes) {
                // Each mix is changed in place through setProducts, and the same object is then
                // added to the result.
                Iterable products = mix.getProducts();
                ArrayList remainingProducts = new ArrayList();
                for (Object element : products) {
                    int productId = ((Product) element).getProductId();
                    Intrinsics.checkNotNullParameter(iArr, "$this$contains");
                    Intrinsics.checkNotNullParameter(iArr, "$this$indexOf");
                    int length = iArr.length;
                    int index = 0;
                    // position of the product among the recommended ids, -1 when absent
                    while (true) {
                        if (index < length) {
                            if (productId != iArr[index]) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        break;
                    }
                    // recommended products are dropped from the regular mixes
                    if (index < 0) {
                        remainingProducts.add(element);
                    }
                }
                // Example: with ids [5, 9], a mix with products 5, 7 and 9 keeps only 7. A mix
                // whose products are all recommended stays in the list with no products.
                mix.setProducts(remainingProducts);
                filteredMixes.add(mix);
            }
            ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
            // Section 0 must already be cached. If it is absent, the result is an empty list, and
            // both the new and the filtered mixes are dropped.
            List<Mix> cachedMixes = ProfileDialogFragment.mixesBySection.get(0);
            error = null;
            if (cachedMixes != null) {
                resultMixes = CollectionsKt.toMutableList(cachedMixes);
            } else {
                resultMixes = null;
            }
            if (resultMixes != null) {
                // The copy is cleared straight away, so only the presence of the cached entry
                // matters, not its contents.
                resultMixes.clear();
            }
            if (resultMixes != null) {
                // Recommended mixes come first, followed by the filtered current mixes.
                resultMixes.addAll(list);
            }
            if (resultMixes != null) {
                resultMixes.addAll(filteredMixes);
            }
            if (resultMixes == null) {
                resultMixes = EmptyList.INSTANCE;
            }
            // The result replaces the section-0 entry and is also the list the callback receives.
            ProfileDialogFragment.mixesBySection.put(0, resultMixes);
        } else {
            resultMixes = this.mixes;
            error = "Shoplink Error";
        }
        this.callback.invoke(resultMixes, error);
    }
}
