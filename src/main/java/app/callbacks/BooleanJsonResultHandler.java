/*
 * Dispatches a completed request to a single Boolean callback. On success, the raw Response and a
 * tag go to ClubMembershipChecker; on failure, the callback goes to a FalseOnErrorHandler. Any
 * JSONException thrown while those handlers run is caught here, logged under "JsonError" and
 * turned into callback(false).
 */
package app.callbacks;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;

import org.json.JSONException;

import requests.RequestHelper;

import com.github.kittinunf.result.Result;

public final class BooleanJsonResultHandler extends Lambda<Unit> implements Function3<Request, Response, Result, Unit> {
    public final Function1<Boolean, Unit> $callback;
    /**
     * This tag is forwarded to ClubMembershipChecker; the error log below does not use it.
     */
    public final String $tag;

    public BooleanJsonResultHandler(Function1<? super Boolean, Unit> function1, String str) {
        super(3);
        this.$callback = (Function1<Boolean, Unit>) function1;
        this.$tag = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public Unit invoke(Request apiCall, Response response, Result result) {
        Intrinsics.checkNotNullParameter(apiCall, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(result, "result");
        try {
            // The handlers may throw JSONException unchecked; this lets the catch below compile.
            if (false) {
                throw (JSONException) null;
            }
            Response apiRequest = response;
            RequestHelper.onSuccess(result, new ClubMembershipChecker(apiRequest, this.$tag, this.$callback));
            RequestHelper.onFailure(result, new FalseOnErrorHandler(this.$callback));
        } catch (JSONException e) {
            Function1<Boolean, Unit> function1 = this.$callback;
            String message = e.getMessage();
            // Falls back to an empty log message when the exception carries none.
            if (message == null) {
                message = "";
            }
            Log.e("JsonError", message);
            // A parse error therefore reaches the caller as a plain false, with no message
            // attached.
            function1.invoke(false);
        }
        return Unit.INSTANCE;
    }
}
