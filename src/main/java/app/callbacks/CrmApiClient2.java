/*
 * Sends the CRM HTTP calls for SKU details, loyalty-program state and personalized promotions,
 * each built by DateUtils.basicAuthRequest from the current CRM module's base URL, token and
 * secret. Missing module values become empty strings, so a call still goes out without a selected
 * module. fetchOffers chains the calls: personalized promotions first, then CombinedOffersCallback
 * requests massive promotions, and the handlers fetch SKUs through the shared static instance.
 * Results reach callers only through the callbacks passed in.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.util.DateUtils;
import app.core.CurrentSelection;
import collections.Maps;
import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import http.Method;
import json.JsonRequests;
import kotlin.Pair;
import kotlin.Unit;
import text.Strings;
import kotlin.collections.CollectionsKt;

public final class CrmApiClient2 implements CrmService {
    /**
     * Shared instance used by the promotion handlers to call fetchSkus.
     */
    public static final CrmApiClient2 instance = new CrmApiClient2();

    /**
     * skuIds is sent as a single skuId query parameter, which the promotion handlers build by
     * joining ids with commas, for example "1,2,3".
     */
    public static final void fetchSkus(CrmApiClient2 crmApiClient, String skuIds, Function2 callback) {
        String url = crmApiClient.getModuleBaseUrl() + "/retail/skus";
        List params = CollectionsKt.listOf(new Pair<>("skuId", skuIds));
        JsonRequests.responseJson(DateUtils.basicAuthRequest(url, crmApiClient.getModuleToken(), crmApiClient.getModuleSecret(), com.github.kittinunf.fuel.core.Method.GET, null, params), new ProductDetailsResultHandler(callback));
    }

    /**
     * The JSON body always holds customerId and holds mobilePhone only when phone is non-empty; a
     * number without the +55 prefix gets it added, so 1234 becomes +551234.
     */
    public final void fetchLoyaltyState(String clientCPF, String phone, Function2<? super CustomerCRMPropz, ? super String, Unit> callback) {
        String url = getModuleBaseUrl() + "/retail/pos/loyalty-program-state/v1";
        Map map = kotlin.collections.MapsKt.mutableMapOf(new Pair<>("customerId", clientCPF));
        if (!(phone == null || phone.length() == 0)) {
            // Phone numbers are sent with the Brazilian country code
            if (Strings.startsWith(phone, "+55", false, 2)) {
                map.put("mobilePhone", phone);
            } else {
                map.put("mobilePhone", "+55" + phone);
            }
        }
        String moduleToken = getModuleToken();
        String moduleSecret = getModuleSecret();
        // The map is serialized to a JSON object string and sent as the POST body, with no query
        // parameters.
        String bodyParams = new JSONObject(Maps.toMap(map)).toString();
        JsonRequests.responseJson(DateUtils.basicAuthRequest(url, moduleToken, moduleSecret, Method.POST, bodyParams, null), new LoyaltyStateListener(callback));
    }

    public final void fetchPersonalizedPromotions(String clientCPF, Integer page, Function2<? super List<OfferCRM>, ? super String, Unit> callback) {
        // A null page is treated as page 0, giving offset 0.
        int pageIndex = page == null ? 0 : page.intValue();
        PersonalizedPromotionsCallback promotionsCallback = new PersonalizedPromotionsCallback(callback);
        String url = getModuleBaseUrl() + "/retail/user-promotions/" + clientCPF;
        // Pages hold 200 promotions each
        Pair[] params = new Pair[4];
        params[0] = new Pair<>("limit", 200);
        params[1] = new Pair<>("offset", pageIndex * 200);
        params[2] = new Pair<>("promotionType", "personalized");
        params[3] = new Pair<>("valid", Boolean.TRUE);
        List paramList = CollectionsKt.listOf(params);
        // These promotions use the same 300000 millisecond timeouts as the massive request, and
        // their list is parsed by OfferCrmListResultHandler before PersonalizedPromotionsCallback
        // filters it.
        JsonRequests.responseJson(DateUtils.basicAuthRequest(url, getModuleToken(), getModuleSecret(), com.github.kittinunf.fuel.core.Method.GET, null, paramList).timeoutRead(300000).timeout(300000), new OfferCrmListResultHandler(promotionsCallback));
    }

    @Override
    public void fetchOffers(String clientCPF, Integer page, Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        // A null CPF becomes an empty string, so the URL then ends in "/user-promotions/" with no
        // id.
        fetchPersonalizedPromotions(clientCPF == null ? "" : clientCPF, page == null ? 0 : page.intValue(), new CombinedOffersCallback(page, callback));
    }

    @Override
    public boolean providesOffers() {
        // Delegates to the interface's default implementation.
        return CrmService.DefaultImpls.providesOffers(this);
    }

    /**
     * Each getter reads the module afresh through getModule, so a change in the current selection
     * between calls is picked up; a null module or value yields an empty string.
     */
    public final String getModuleToken() {
        CRMModule module = getModule();
        String token = module == null ? null : module.getToken();
        return token == null ? "" : token;
    }

    public final String getModuleSecret() {
        CRMModule module = getModule();
        String secret = module == null ? null : module.getSecret();
        return secret == null ? "" : secret;
    }

    public final String getModuleBaseUrl() {
        CRMModule module = getModule();
        String baseURL = module == null ? null : module.getBaseURL();
        return baseURL == null ? "" : baseURL;
    }

    public final CRMModule getModule() {
        return CurrentSelection.getCrmModule();
    }
}
