/*
 * Bridges CRM offers into the recommendation flow. On success the offers go to
 * ProfileDialogFragment.loadCrmOfferRecommendations along with the caller's mix callback. On error
 * the callback is invoked here directly.
 */
package app.core;

import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ResultDispatchCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;

    public ResultDispatchCallback(Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<OfferCRM> list, String str) {
        // On error the callback receives the error string and an empty list of mixes.
        if (str == null) {
            ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
            // A null offer list counts as no offers, not as an error.
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // On success this class does not call the callback itself; it leaves that to the
            // repository call.
            recommendationRepository.loadCrmOfferRecommendations(list, this.callback);
        } else {
            this.callback.invoke(EmptyList.INSTANCE, str);
        }
    }
}
