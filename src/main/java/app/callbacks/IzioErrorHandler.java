/*
 * Reads the body of a failed request as JSON and collects the 'message' string of each object in
 * its 'errors' array. The list goes to IzioErrorListNotifier. If the body is not a JSON object,
 * lacks an 'errors' array, or any entry lacks 'message', IzioUnknownErrorNotifier is used instead
 * with no details. IzioRequestLauncher creates this handler from each FuelError it receives.
 */
package app.callbacks;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@zd.e_2(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$createIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorHandler extends zd.h_2 implements ee.p {

    public final com.github.kittinunf.fuel.core.FuelError response;

    public final ee.l_2<String, ud.n_2> callback;

    public IzioErrorHandler(com.github.kittinunf.fuel.core.FuelError apiError, ee.l_2<? super String, ud.n_2> function1, xd.d<? super IzioErrorHandler> continuation) {
        super(2, (xd.d) continuation);
        this.response = apiError;
        this.callback = (ee.l_2<String, ud.n_2>) function1;
    }

    @Override
    public final xd.d<ud.n_2> a(Object obj, xd.d<?> continuation) {
        return (xd.d<ud.n_2>) (xd.d) new IzioErrorHandler(this.response, this.callback, (xd.d) continuation);
    }

    @Override
    public Object d(Object obj, Object obj2) {
        oe.q_2 coroutineScope = (oe.q_2) obj;
        xd.d continuation = (xd.d) obj2;
        IzioErrorHandler handler = new IzioErrorHandler(this.response, this.callback, continuation);
        ud.n_2 unit = ud.n_2.a;
        handler.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            String str = new String(this.response.getResponse().getData(), ne.a.a);
            // getJSONArray throws when 'errors' is absent or not an array, which sends control to
            // the catch.
            JSONArray jSONArray = new JSONObject(str).getJSONArray("errors");
            ArrayList arrayList = new ArrayList();
            int i = 0;
            int length = jSONArray.length();
            // An empty 'errors' array skips the loop and yields an empty list, which still goes to
            // the list notifier.
            if (length > 0) {
                while (true) {
                    // The loop runs i from 0 to length minus 1; for
                    // {"errors":[{"message":"a"},{"message":"b"}]} the list becomes [a, b] in that
                    // order.
                    int i2 = i + 1;
                    String string = jSONArray.getJSONObject(i).getString("message");
                    b8.e_2.f(string, "errorObject");
                    arrayList.add(string);
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            c7.a.k(oe.e0_2.p, qe.h_2.a, 0, new IzioErrorListNotifier(this.callback, arrayList, null), 2, null);
        } catch (Exception unused) {
            // The error body could not be read as a list of messages
            c7.a.k(oe.e0_2.p, qe.h_2.a, 0, new IzioUnknownErrorNotifier(this.callback, null), 2, null);
        }
        return ud.n_2.a;
    }
}
