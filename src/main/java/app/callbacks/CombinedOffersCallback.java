/*
 * Receives the outcome of the personalized-promotion request and then starts a second, paged
 * request for massive promotions. The personalized offers go into a fresh ArrayList that
 * MassiveOffersHandler holds, so the massive-offer step can hand both lists on to the final
 * callback together. The base URL, token and secret are each read separately from the current CRM
 * module, and each becomes an empty string when the module or the value is null.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import app.core.CurrentSelection;
import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import json.JsonRequests;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

/**
 * A Kotlin lambda of arity 2, invoked with the personalized list and an error string.
 */
public final class CombinedOffersCallback extends Lambda implements Function2 {
    public final Integer $page;
    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> $callback;

    @Override
    public Object invoke(Object o, Object o1) {
        Collection collection = (List) o;
        String error = (String) o1;
        // Personalized offers are kept and combined with the massive ones
        ArrayList<OfferCRM> offers = new ArrayList<>();
        // On an error, or a null or empty result, the personalized list stays empty but the
        // massive request still runs, so the first request's error text is not passed to the
        // callback.
        if (error == null && collection != null && !collection.isEmpty()) {
            offers.addAll(collection);
        }
        Integer page = $page;
        // A null page is treated as page 0.
        int pageIndex = page == null ? 0 : page.intValue();
        MassiveOffersHandler massiveOffersHandler = new MassiveOffersHandler($callback, offers);
        CRMModule module = CurrentSelection.getCrmModule();
        String baseURL;
        if (module == null || (baseURL = module.getBaseURL()) == null) {
            baseURL = "";
        }
        String url = baseURL + "/retail/promotions";
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("limit", 200);
        // Each page holds 200 promotions, so page 2 asks from offset 400.
        params[1] = new Pair<>("offset", pageIndex * 200);
        params[2] = new Pair<>("promotionType", "massive");
        params[3] = new Pair<>("valid", Boolean.TRUE);
        List paramList = CollectionsKt.listOf(params);
        CRMModule module1 = CurrentSelection.getCrmModule();
        String token;
        if (module1 == null || (token = module1.getToken()) == null) {
            token = "";
        }
        CRMModule module2 = CurrentSelection.getCrmModule();
        String secret;
        if (module2 == null || (secret = module2.getSecret()) == null) {
            secret = "";
        }
        // Both the read timeout and the overall timeout are 300000 milliseconds, and the parsed
        // list reaches MassiveOffersHandler through OfferCrmListResultHandler.
        JsonRequests.responseJson(DateUtils.basicAuthRequest(url, token, secret, Method.GET, null, paramList).timeoutRead(300000).timeout(300000), new OfferCrmListResultHandler(massiveOffersHandler));
        // The result reaches the caller only through the callbacks; the return value carries
        // nothing.
        return Unit.INSTANCE;
    }

    public CombinedOffersCallback(Integer page, Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        super(2);
        this.$page = page;
        this.$callback = (Function3) callback;
    }
}
