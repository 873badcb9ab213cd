/*
 * Completion handler for the mixes request. It registers MixListHandler for the success branch and
 * MixesErrorCallback for the failure branch with RequestHelper. Both wrap the same callback, which
 * takes a list of mixes and a message string.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import requests.RequestHelper;
import com.github.kittinunf.result.Result;

public final class MixesResultHandler extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> onMixesResult;

    public MixesResultHandler(Function2<? super List<Mix>, ? super String, Unit> onMixesResult) {
        super(3);
        this.onMixesResult = (Function2<List<Mix>, String, Unit>) (Function2) onMixesResult;
    }

    @Override
    public Object invoke(Object p0, Object p1, Object p2) {
        Request request = (Request)p0;
        Response response = (Response)p1;
        Result requestResult = (Result)p2;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        RequestHelper.onSuccess(requestResult, new MixListHandler(this.onMixesResult));
        // On failure MixesErrorCallback hands the callback an empty list and the error's localized
        // message.
        RequestHelper.onFailure(requestResult, new MixesErrorCallback(this.onMixesResult));
        return Unit.INSTANCE;
    }
}
