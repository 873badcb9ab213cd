/*
 * First of two chained stages. It caches the received mixes under the section key and appends them
 * to the shared list. It then asks ProfileDialogFragment for the home recommendations, chaining
 * ImpulseMixesCallback with this stage's error, key, list and callback. The caller's callback is
 * reached only through that next stage.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ImpulseMixesLoader extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final int cacheKey;
    public final String marketId;
    public final List<Mix> mixes;

    public ImpulseMixesLoader(int i, List<Mix> list, String str, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.cacheKey = i;
        this.mixes = list;
        this.marketId = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<Mix> list, String str) {
        Intrinsics.checkNotNullParameter(list, "mixes");
        // The cache is written only on success. On error the list is unchanged, and the error
        // travels on as previousError.
        if (str == null) {
            ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
            ProfileDialogFragment.mixesBySection.put(Integer.valueOf(this.cacheKey), list);
            this.mixes.addAll(list);
        } else {
            this.mixes.addAll(EmptyList.INSTANCE);
        }
        // The recommendation load starts whatever this stage's error was.
        ProfileDialogFragment.INSTANCE.loadHomeRecommendations(this.marketId, new ImpulseMixesCallback(str, this.cacheKey, this.mixes, this.callback));
    }
}
