/*
 * Last step after ImpulseMixesLoader. It caches the home recommendation mixes under the section
 * key, appends them to the shared list built by earlier stages, and reports the combined list to
 * the caller.
 */
package app.core;

import com.caltanor.core.products.model.Mix;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ImpulseMixesCallback extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    /**
     * Section key into ProfileDialogFragment.mixesBySection, passed on unchanged from
     * ImpulseMixesLoader.
     */
    public final int cacheKey;
    public final String previousError;
    public final List<Mix> mixes;

    public ImpulseMixesCallback(String str, int i, List<Mix> list, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.previousError = str;
        this.cacheKey = i;
        this.mixes = list;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    public void invoke(List<Mix> list, String str) {
        Intrinsics.checkNotNullParameter(list, "impulseMixes");
        // Checks the error passed here; the callback gets that error, or else the error from the
        // previous stage.
        if (str == null) {
            ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
            ProfileDialogFragment.mixesBySection.put(Integer.valueOf(this.cacheKey), list);
            // The put replaces whatever the loader stage stored under the same key, so the cache
            // ends up holding only this stage's mixes.
            this.mixes.addAll(list);
        } else {
            // On error nothing is added, so the list keeps only what earlier stages put into it.
            this.mixes.addAll(EmptyList.INSTANCE);
        }
        // Example: if the loader stage failed with "x" and this stage succeeds, the callback gets
        // the full list together with error "x".
        this.callback.invoke(this.mixes, str != null ? str : this.previousError);
    }
}
