/*
 * Handles the recommendation response. On success it replaces the stored recommendations and
 * requests each returned URL. It then parses the recommended product ids into an int array and
 * asks the market for those products, and MixFilterCallback builds the final mixes. When there are
 * no ids, or on error, it reports the list it holds with a fixed message. The market request
 * carries the ids, CrmOffers.cpf and the current user's id.
 */
package app.core;

import app.callbacks.MarketApi;
import app.callbacks.MixResultHandler;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.RequestExecutor;
import app.util.StringConcat;
import app.web.RequestHelper;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

public final class ImpulseRecommendationCallback extends Lambda implements Function3 {
    public final Function2<List<Mix>, String, Unit> callback;
    public final String marketId;
    /**
     * List collected by earlier stages, handed on to MixFilterCallback or returned to the caller
     * as it is.
     */
    public final List<Mix> mixes;

    public ImpulseRecommendationCallback(String str, Function2<? super List<Mix>, ? super String, Unit> function2, List<Mix> list) {
        super(3);
        this.marketId = str;
        this.callback = (Function2<List<Mix>, String, Unit>) (Function2) function2;
        this.mixes = list;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((List<ImpulseRecommendation>) obj, (List<String>) obj2, (String) obj3);
        return Unit.INSTANCE;
    }

    public void invoke(List<ImpulseRecommendation> list, List<String> list2, String str) {
        int[] productIds;
        Function2<List<Mix>, String, Unit> function2;
        List<Mix> list6;
        String str6;
        if (str == null) {
            ProfileDialogFragment recommendationRepository = ProfileDialogFragment.INSTANCE;
            // The store is cleared before adding, so it holds only this response. A null list
            // leaves it empty.
            ProfileDialogFragment.storedRecommendations.clear();
            List<ImpulseRecommendation> list4 = ProfileDialogFragment.storedRecommendations;
            List recommendations = list == null ? EmptyList.INSTANCE : list;
            list4.addAll(recommendations);
            productIds = null;
            if (list2 != null) {
                // each returned URL is requested, the response is not used
                for (String str3 : list2) {
                    RequestHelper.get(str3, null, 1).response(ApiCallLambda.INSTANCE);
                }
            }
            if (list != null) {
                ArrayList<Integer> list5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (ImpulseRecommendation recommendation : list) {
                    // Each id string is parsed as a decimal int. A non-numeric id throws
                    // NumberFormatException, and the callback stops there.
                    list5.add(Integer.valueOf(Integer.parseInt(recommendation.getProductId())));
                }
                productIds = CollectionsKt.toIntArray(list5);
            }
            // A null recommendation list becomes an empty array and takes the "No recommendation"
            // branch.
            if (productIds == null) {
                productIds = new int[0];
            }
            // The double negation reduces to length != 0, so the market is asked only when at
            // least one id was parsed.
            if ((productIds.length != 0 ? false : true) ^ true) {
                MarketApi marketApi = MarketApi.INSTANCE;
                String str5 = this.marketId;
                MixFilterCallback mixFilterCallback = new MixFilterCallback(this.callback, this.mixes, productIds);
                Intrinsics.checkNotNullParameter(str5, "marketId");
                Intrinsics.checkNotNullParameter(productIds, "ids");
                Intrinsics.checkNotNullParameter(mixFilterCallback, "callBack");
                String url = StringConcat.join(new StringBuilder(), MarketApi.BASE_URL, "/markets/", str5, "/items/ads_products");
                CrmOffers crmOffers = CrmOffers.INSTANCE;
                String str7 = CrmOffers.cpf;
                Integer customerId = UserProfile.Companion.getCurrent().getId();
                Pair[] pairArr = new Pair[3];
                // Ids are joined with commas and no limit, so [12, 7, 30] becomes "12,7,30".
                String joinedIds = ArraysKt.joinToString(productIds, ",", "", "", -1, "...", null);
                pairArr[0] = new Pair("product_ids", joinedIds);
                pairArr[1] = new Pair("cpf", str7);
                pairArr[2] = new Pair("customer_id", customerId);
                // MixResultHandler wraps MixFilterCallback as the handler for this authorized GET.
                RequestExecutor.execute(DateUtils.authorizedRequest(url, Method.GET, null, (List) CollectionsKt.listOf(pairArr)), new MixResultHandler(mixFilterCallback));
                return;
            }
            // Reached when no product ids were found. The caller gets the held mixes with "No
            // recommendation".
            function2 = this.callback;
            list6 = this.mixes;
            str6 = "No recommendation";
        } else {
            // The incoming error text is replaced by the fixed "Impulse error", and the stored
            // recommendations are left as they were.
            function2 = this.callback;
            list6 = this.mixes;
            str6 = "Impulse error";
        }
        function2.invoke(list6, str6);
    }
}
