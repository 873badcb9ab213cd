/*
 * Receives the answer to a recommendations request: a list of impulse recommendations, a list of
 * product ids and an error. It records the recommendations in ProfileDialogFragment's shared
 * impulseRecommendations list, then asks the market API for the mixes that match them. The
 * recommendations' product ids are parsed to integers and sent as a comma-joined product_ids
 * parameter, together with cpf and the current user id. The mix response reaches the caller's
 * callback through MixListResultDispatcher. On an error, or when no recommendation yields an id,
 * the callback gets an empty list at once.
 */
package app.core;

import app.builders.CollectionBuilders;
import app.callbacks.MarketApi;
import app.callbacks.MixListResultDispatcher;
import app.collections.ArrayJoiner;
import app.collections.CollectionUtils;
import app.collections.StringUtils;
import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.network.HttpRequests;
import app.requests.RequestHelper;
import app.util.StringConcat;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A Kotlin function object of arity three; invoke only forwards to onResult and returns Unit.
 */
public final class CrmRecommendationsCallback extends Lambda<Unit> implements Function3<List<ImpulseRecommendation>, List<String>, String, Unit> {
    final Function2<List<Mix>, String, Unit> $callBack;
    final String $marketId;

    public CrmRecommendationsCallback(Function2<? super List<Mix>, ? super String, Unit> callBack, String marketId) {
        super(3);
        this.$callBack = (Function2<List<Mix>, String, Unit>) (Function2) callBack;
        this.$marketId = marketId;
    }

    @Override
    public Unit invoke(List<ImpulseRecommendation> recommendations, List<String> productIds, String error) {
        onResult(recommendations, productIds, error);
        return Unit.INSTANCE;
    }

    public final void onResult(List<ImpulseRecommendation> recommendations, List<String> productIds, String error) {
        if (error == null) {
            int[] ids = null;
            if (productIds != null) {
                for (String productId : productIds) {
                    Integer.parseInt(productId);
                }
            }
            if (recommendations != null) {
                // Each recommendation's getProductId must parse as an integer, otherwise
                // Integer.parseInt throws NumberFormatException and the callback is never reached.
                ArrayList<Integer> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(recommendations, 10));
                Iterator<ImpulseRecommendation> it = recommendations.iterator();
                while (it.hasNext()) {
                    arrayList.add(Integer.valueOf(Integer.parseInt(it.next().getProductId())));
                }
                ids = StringUtils.toIntArray(arrayList);
            }
            // Null recommendations become an empty array, so the length check below handles null
            // and empty input the same way.
            int[] productIdArray = ids == null ? new int[0] : ids;
            // The shared list is cleared first, so it holds only the latest answer; a null answer
            // still clears it and adds nothing.
            ProfileDialogFragment.impulseRecommendations.clear();
            if (recommendations == null) {
                recommendations = EmptyList.INSTANCE;
            }
            ProfileDialogFragment.impulseRecommendations.addAll(recommendations);
            if (!(productIdArray.length == 0)) {
                MarketApi marketApi = MarketApi.INSTANCE;
                String marketId = this.$marketId;
                Function2<List<Mix>, String, Unit> callBack = this.$callBack;
                String url = StringConcat.join(new StringBuilder(), MarketApi.BASE_URL, "/markets/", marketId, "/crm_recommendations_for_you");
                String cpf = CrmOffers.cpf;
                Integer id = UserProfile.Companion.getCurrent().getId();
                // The ids are joined with commas, e.g. ids 12, 7 and 30 become "12,7,30".
                String joinedIds = ArrayJoiner.join(productIdArray, ",", null, null, 0, null, null, 62);
                HttpRequests.send(DateUtils.authorizedRequest(url, Method.GET, null, (List) CollectionsKt.listOf(new Pair[]{
                        new Pair<>("product_ids", joinedIds),
                        new Pair<>("cpf", cpf),
                        new Pair<>("customer_id", id)})), new MixListResultDispatcher(callBack));
                return;
            }
            // Reached only when error is null, so the callback receives an empty list with a null
            // error rather than a failure.
            this.$callBack.invoke(EmptyList.INSTANCE, error);
            return;
        }
        this.$callBack.invoke(EmptyList.INSTANCE, error);
    }
}
