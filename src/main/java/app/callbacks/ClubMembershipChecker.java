/*
 * Checks club membership in two steps. Once a first JSON response arrives, it takes the
 * Authorization header of the stored Response and asks the CRM's belongsToClub endpoint about
 * clientId. The answer reaches the callback through BelongsToClubFlagHandler wrapped in
 * SimpleResultListener. If no usable authorization value is found, the callback gets FALSE
 * straight away.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import app.util.DateUtils;

public final class ClubMembershipChecker extends fe.j_2 implements ee.l_2 {
    /**
     * Supplies the headers, and so the token, for the follow-up query, so it must be the response
     * that carried the Authorization header.
     */
    public final com.github.kittinunf.fuel.core.Response request;
    public final String clientId;
    public final kotlin.jvm.functions.Function1<Boolean, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        b8.e_2.g(response, "it");
        // Unless the content check passes, nothing is queried and the callback is never invoked
        // for this response.
        if (ne.i_2.w(response.getContent())) {
            com.github.kittinunf.fuel.core.Headers headers = this.request.getHeaders();
            ArrayList<Map.Entry<String, Collection<String>>> entries = new ArrayList<>(headers.size());
            for (Map.Entry<String, Collection<String>> entry : headers.entrySet()) {
                entries.add(entry);
            }
            // First header entry whose key is "Authorization", if any.
            Map.Entry<String, Collection<String>> authorizationEntry = null;
            Iterator<Map.Entry<String, Collection<String>>> iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, Collection<String>> entry = iterator.next();
                // The key must match "Authorization" exactly as written, and only the first
                // matching entry is used.
                if (b8.e_2.b(entry.getKey(), "Authorization")) {
                    authorizationEntry = entry;
                    break;
                }
            }
            Collection<String> values;
            String authorization;
            // A missing header, a missing value list or a null first value all fall back to "".
            // That value then goes through the same check that was applied to the content.
            if (authorizationEntry == null || (values = authorizationEntry.getValue()) == null
                    || (authorization = (String) vd.i_2.R(values).get(0)) == null) {
                authorization = "";
            }
            if (!ne.i_2.w(authorization)) {
                CrmOfferProvider crmOfferProvider = CrmOfferProvider.INSTANCE;
                String id = this.clientId;
                BelongsToClubFlagHandler resultCallback = new BelongsToClubFlagHandler(this.callback);
                // For example, clientId "42" gives CrmOfferProvider's base URL +
                // "/cliente/belongsToClub/42", sent as a GET with the authorization value as the
                // last argument.
                s4.c_2.a(DateUtils.jsonRequest(crmOfferProvider.resolveBaseUrl() + "/cliente/belongsToClub/" + id, o4.v_2.GET, null, null, authorization), new SimpleResultListener(resultCallback));
            } else {
                this.callback.invoke(Boolean.FALSE);
            }
        }
        return ud.n_2.a;
    }

    public ClubMembershipChecker(com.github.kittinunf.fuel.core.Response request, String clientId, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> callback) {
        super(1);
        this.request = request;
        this.clientId = clientId;
        this.callback = (kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) callback;
    }
}
