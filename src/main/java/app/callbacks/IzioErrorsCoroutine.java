/*
 * Turns a failed client-update response into a message string for a callback. The coroutine
 * decodes the error body as UTF-8 JSON and collects the "message" field of each object in its
 * "errors" array. It then launches IzioErrorsDispatch on the main dispatcher with that list. If
 * any step inside the try throws an Exception, it launches IzioUnknownErrorDispatch instead, so
 * once parsing starts the callback is reached from the main dispatcher either way.
 */
package app.callbacks;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import continuations.Continuation;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.GlobalScope;
import coroutines.MainCoroutineDispatcher;
import dispatch.MainDispatcherLoader;
import failures.ResultChecks;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import launching.CoroutineLauncher;
import com.github.kittinunf.fuel.core.FuelError;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import kotlin.text.Charsets;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.IzioApiHelper$Shared$updateIzioClient$1$2$1", f = "IzioApiHelper.kt", l = {}, m = "invokeSuspend")
public final class IzioErrorsCoroutine extends SuspendLambda implements Function2 {
    public final Function1<String, Unit> callback;
    // Failed request whose response bytes are parsed for error messages.
    public final FuelError response;

    public IzioErrorsCoroutine(FuelError networkError, Function1<? super String, Unit> function1, Continuation<? super IzioErrorsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.response = networkError;
        this.callback = (Function1<String, Unit>) function1;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        IzioErrorsCoroutine coroutine = new IzioErrorsCoroutine(this.response, this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<base.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<base.Unit>) (Continuation) new IzioErrorsCoroutine(this.response, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This runs before the try, so a failed resume result is rethrown without falling back to
        // the fixed message.
        ResultChecks.throwOnFailure(obj);
        try {
            // Expects {"errors":[{"message":"..."}, ...]}. Invalid JSON, a missing key, or an
            // element that is not an object or lacks "message" throws JSONException, which selects
            // the fallback path.
            JSONArray jsonArray = new JSONObject(new String(this.response.getResponse().getData(), Charsets.UTF_8)).getJSONArray("errors");
            ArrayList<String> messages = new ArrayList<>();
            int index = 0;
            int length = jsonArray.length();
            // The loop covers indexes 0 to length-1. For example, with 2 entries it reads index 0,
            // sets nextIndex to 1, reads index 1, then stops when nextIndex reaches 2. An empty
            // array skips the loop and yields an empty list.
            if (length > 0) {
                while (true) {
                    int nextIndex = index + 1;
                    String string = jsonArray.getJSONObject(index).getString("message");
                    Intrinsics.checkNotNullExpressionValue(string, "errorObject");
                    messages.add(string);
                    if (nextIndex >= length) {
                        break;
                    }
                    index = nextIndex;
                }
            }
            GlobalScope globalScope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // Launched in the global scope on the main dispatcher; this method returns Unit
            // without waiting for the callback.
            CoroutineLauncher.launch(globalScope, mainDispatcher, 0, new IzioErrorsDispatch(this.callback, messages, null), 2, null);
        } catch (Exception e) {
            GlobalScope globalScope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            CoroutineLauncher.launch(globalScope, mainDispatcher, 0, new IzioUnknownErrorDispatch(this.callback, null), 2, null);
        }
        return Unit.INSTANCE;
    }
}
