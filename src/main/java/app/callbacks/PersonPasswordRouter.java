package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Routes a person lookup: failures to a boolean handler, successes to the person-id parser.
 */
public final class PersonPasswordRouter extends Lambda implements Function3 {

    public final Function3<Boolean, Integer, Boolean, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        o4.x_2 request = (o4.x_2) requestInfo;
        o4.b0_2 response = (o4.b0_2) context;
        v4.a requestResult = (v4.a) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Both handlers call the same three-argument callback.
        i.b.e(requestResult, new BooleanResultHandler2(callback));
        i.b.j(requestResult, new PersonIdHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public PersonPasswordRouter(Function3<? super Boolean, ? super Integer, ? super Boolean, Unit> function3) {
        super(3);
        this.callback = (Function3<Boolean, Integer, Boolean, Unit>) function3;
    }
}
