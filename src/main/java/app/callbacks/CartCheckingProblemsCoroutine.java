/*
 * Handles a failed cart price-check request whose error response carries a list of problems. The
 * coroutine decodes the error body as UTF-8 JSON, reads its "problems" array and parses it into
 * CartCheckingProblem objects. It then launches a CartCheckingProblemsDispatch on the main
 * dispatcher, so the callback runs there rather than on the calling thread. The network error and
 * the callback are captured at construction, and invoke and create copy them into each new
 * instance they make.
 */
package app.callbacks;

import com.caltanor.core.model.CartCheckingProblem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import continuations.Continuation;
import coroutines.CoroutineDispatcher;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;
import coroutines.GlobalScope;
import coroutines.MainCoroutineDispatcher;
import dispatch.MainDispatcherLoader;
import failures.ResultChecks;
import kotlin.jvm.functions.Function2;
import launching.CoroutineLauncher;
import com.github.kittinunf.fuel.core.FuelError;
import suspending.DebugMetadata;
import suspending.SuspendLambda;
import kotlin.text.Charsets;

@DebugMetadata(c = "com.caltanor.core.utils.helpers.MerconnectApiHelper$Shared$peformCartPricesCheck$1$2$1", f = "MerconnectApiHelper.kt", l = {}, m = "invokeSuspend")
public final class CartCheckingProblemsCoroutine extends SuspendLambda implements Function2 {
    // Failed request whose response body holds the JSON problem list; invokeSuspend reads its
    // bytes through getResponse().getData().
    public final FuelError payload;
    // Receives the parsed problems and a null message. It is not called here; it is handed on to
    // the dispatch coroutine.
    public final Function2<List<CartCheckingProblem>, String, Unit> callback;

    public CartCheckingProblemsCoroutine(FuelError networkError, Function2<? super List<CartCheckingProblem>, ? super String, Unit> function2, Continuation<? super CartCheckingProblemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.payload = networkError;
        this.callback = (Function2<List<CartCheckingProblem>, String, Unit>) (Function2) function2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // invoke builds a fresh instance bound to the given continuation, runs its body at once
        // and returns Unit; the scope argument is not used.
        CartCheckingProblemsCoroutine coroutine = new CartCheckingProblemsCoroutine(this.payload, this.callback, continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<base.Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<base.Unit>) (Continuation) new CartCheckingProblemsCoroutine(this.payload, this.callback, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.throwOnFailure(obj);
            // Expects a body like {"problems":[...]}. If the bytes are not valid JSON or the key
            // is missing, org.json throws JSONException, which reaches the catch below.
            JSONArray jsonArray = new JSONObject(new String(this.payload.getResponse().getData(), Charsets.UTF_8)).getJSONArray("problems");
            List<CartCheckingProblem> problems = CartCheckingProblem.Companion.parseList(jsonArray);
            GlobalScope globalScope = GlobalScope.INSTANCE;
            CoroutineDispatcher defaultDispatcher = Dispatchers.DEFAULT;
            MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.dispatcher;
            // Launched in the global scope on the main dispatcher, so the callback runs there and
            // this method returns Unit without waiting for it.
            CoroutineLauncher.launch(globalScope, mainDispatcher, 0, new CartCheckingProblemsDispatch(this.callback, problems, null), 2, null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow, so callers see
            // the original exception type.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
