package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Routes a request result to a chat id parser on success and an error-code handler on failure.
 */
public final class IntegerResultDispatcher extends Lambda implements Function3 {

    public final Function2<Integer, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        o4.x_2 request = (o4.x_2) requestInfo;
        o4.b0_2 response = (o4.b0_2) context;
        v4.a requestResult = (v4.a) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Both handlers share one callback taking an integer and an error string.
        i.b.j(requestResult, new ChatIdParser(callback));
        i.b.e(requestResult, new ErrorCodeHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public IntegerResultDispatcher(Function2<? super Integer, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }
}
