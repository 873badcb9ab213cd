/*
 * Routes a request completion to a three-argument callback taking a found flag, a person id and a
 * password flag. The request, response and result are null-checked, then the result goes to i.b.e
 * with a BooleanResultHandler2 and to i.b.j with a PersonIdHandler, both built on the same
 * callback.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PersonPasswordRouter extends Lambda implements Function3 {

    public final Function3<Boolean, Integer, Boolean, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request) requestInfo;
        com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response) context;
        com.github.kittinunf.result.Result requestResult = (com.github.kittinunf.result.Result) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Here the handler for i.b.e is attached before the one for i.b.j, the reverse of
        // OperatingDaysRouter.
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
