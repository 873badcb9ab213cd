/*
 * Second stage of the home load. Once the market offers arrive, it requests the home-page
 * recommendations with the shared impulse query parameters. The response goes to
 * ImpulseRecommendationCallback, which holds on to the offers list and the caller's callback in
 * order to build the final mixes.
 */
package app.core;

import app.http.HttpSender;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import com.caltanor.core.products.model.Mix;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class HomeRecommendationsLoader extends Lambda implements Function2 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final String marketId;

    public HomeRecommendationsLoader(String str, Function2<? super List<Mix>, ? super String, Unit> function2) {
        super(2);
        this.marketId = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((List) obj, (String) obj2);
        return Unit.INSTANCE;
    }

    /**
     * The error string is not read, so the recommendation request is sent for any error value, and
     * the offers list is passed on as received.
     */
    public void invoke(List<Mix> list, String str) {
        List params;
        Intrinsics.checkNotNullParameter(list, "offers");
        ImpulseRecommendationCallback impulseRecommendationCallback = new ImpulseRecommendationCallback(this.marketId, this.callback, list);
        Intrinsics.checkNotNullParameter(impulseRecommendationCallback, "callBack");
        // The page-name parameter comes first, followed by the shared impulse parameters, and gzip
        // encoding is requested for the response.
        params = CollectionsKt.mutableListOf(new Pair[]{new Pair("name", "home")});
        params.addAll(ImpulseParamsBuilder.buildParams());
        HttpSender.send(DateUtils.createRequest("https://recs.chaordicsystems.com/v0/pages/recommendations", Method.GET, params)
                .header("Accept-Encoding", "gzip"), new ImpulseTopLoadHandler(impulseRecommendationCallback));
    }
}
