/*
 * One shared CrmService reads its token and base URL from the currently selected CRM module and
 * fetches a client's offers from the "/user-sales/" endpoint. fetchOffers sends a token request
 * whose result goes to OfferCrmResultHandler. That handler sends success to
 * CustomerPromotionsParser and failure to OfferErrorCallback, and both report through the caller's
 * three-argument callback.
 */
package app.callbacks;

import app.core.CurrentSelection;

import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;

import com.caltanor.core.model.crm.CRMCustomer;

import java.util.Collections;
import java.util.List;

import android.os.Handler;
import android.os.Looper;

import app.util.DateUtils;
import com.github.kittinunf.fuel.core.Method;
import results.RequestHelper;

public final class OfferCrmApi implements CrmService {
    /**
     * Created once in the static initializer, and callers share this one instance.
     */
    public static final OfferCrmApi instance;

    @Override
    public boolean providesOffers() {
        // Defers to the interface's default implementation rather than deciding here.
        return CrmService.DefaultImpls.providesOffers(this);
    }

    static {
        OfferCrmApi offerCrmApi = new OfferCrmApi();
        instance = offerCrmApi;
    }

    public final String getToken() {
        CRMModule cRMModule = CurrentSelection.getCrmModule();
        // With no CRM module selected there is no token, and the request is then built with a null
        // token.
        if (cRMModule == null) {
            return null;
        }
        return cRMModule.getToken();
    }

    public final String getBaseUrl() {
        String mercafacilV1Url;
        CRMModule cRMModule = CurrentSelection.getCrmModule();
        String baseUrl = "";
        // Falls back to "" when there is no module or its v1 URL is null, and the request URL then
        // starts directly with "/user-sales/".
        if (cRMModule != null && (mercafacilV1Url = cRMModule.getMercafacilV1Url()) != null) {
            baseUrl = mercafacilV1Url;
        }
        return baseUrl;
    }

    @Override
    public void fetchOffers(String clientId, Integer limit, kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, kotlin.Unit> callback) {
        // The user's sales come whole on the first page, so a later page has no offers; answered
        // on the main looper, as a response is.
        if (limit != null && limit.intValue() > 1) {
            // For example, a limit of 2 posts an empty list with null customer and message and
            // sends no request, while null or 1 goes on to the request.
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(Collections.emptyList(), null, null));
            return;
        }
        // The URL is the base URL + "/user-sales/" + clientId. The limit is not sent to the
        // server.
        s4.c_2.a(DateUtils.tokenRequest(getBaseUrl() + "/user-sales/" + clientId, getToken(), Method.GET, null, null), new OfferCrmResultHandler(callback));
    }

    /**
     * Only the result is used; the request and response are null-checked and then ignored.
     */
    public static final class OfferCrmResultHandler extends fe.j_2 implements ee.q_2 {
        public final kotlin.jvm.functions.Function3<List<OfferCRM>, CRMCustomer, String, kotlin.Unit> callback;

        @Override
        public Object c(Object requestValue, Object responseValue, Object resultValue) {
            com.github.kittinunf.fuel.core.Request noName_0 = (com.github.kittinunf.fuel.core.Request) requestValue;
            com.github.kittinunf.fuel.core.Response noName_1 = (com.github.kittinunf.fuel.core.Response) responseValue;
            com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result) resultValue;
            b8.e_2.g(noName_0, "$noName_0");
            b8.e_2.g(noName_1, "$noName_1");
            b8.e_2.g(result, "result");
            // Both listeners are attached to the same result and share one callback, so the caller
            // receives either offers or an error message through it.
            RequestHelper.onSuccess(result, new CustomerPromotionsParser(this.callback));
            RequestHelper.onError(result, new OfferErrorCallback(this.callback));
            return ud.n_2.a;
        }

        public OfferCrmResultHandler(kotlin.jvm.functions.Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, kotlin.Unit> callback) {
            super(3);
            this.callback = (kotlin.jvm.functions.Function3<List<OfferCRM>, CRMCustomer, String, kotlin.Unit>) (kotlin.jvm.functions.Function3) callback;
        }
    }
}
