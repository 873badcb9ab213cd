/*
 * Wraps a caller's callback for the market-mixes request of one section. On success it caches the
 * mixes in ProfileDialogFragment.mixesBySection under the section id and passes on the mixes of
 * the currently selected category. On error it passes an empty list with the error.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MixesCallback extends Lambda<Unit> implements Function2<List<Mix>, String, Unit> {
    final Function2<List<Mix>, String, Unit> $callBack;
    final int $sectionId;

    public MixesCallback(int sectionId, Function2<? super List<Mix>, ? super String, Unit> callBack) {
        super(2);
        this.$sectionId = sectionId;
        this.$callBack = (Function2<List<Mix>, String, Unit>) (Function2) callBack;
    }

    @Override
    public Unit invoke(List<Mix> mixes, String error) {
        onResult(mixes, error);
        return Unit.INSTANCE;
    }

    public final void onResult(List<Mix> mixes, String error) {
        if (error == null) {
            ProfileDialogFragment profileDialogFragment = ProfileDialogFragment.INSTANCE;
            ProfileDialogFragment.mixesBySection.put(Integer.valueOf(this.$sectionId), mixes);
            // The callback receives getCurrentMixes, not mixes: with sectionId 5 and
            // selectedCategoryId null, the list is stored under 5 but the callback gets whatever
            // is stored under 0.
            this.$callBack.invoke(profileDialogFragment.getCurrentMixes(), null);
            return;
        }
        this.$callBack.invoke(EmptyList.INSTANCE, error);
    }
}
