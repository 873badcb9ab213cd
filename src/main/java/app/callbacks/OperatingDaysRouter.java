package app.callbacks;

import com.caltanor.core.model.OperatingDay;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Routes an operating-times result to the parser and error handler, both sharing one callback.
 */
public final class OperatingDaysRouter extends Lambda implements Function3 {

    public final Function2<List<OperatingDay>, String, Unit> callback;

    @Override
    public Object invoke(Object requestInfo, Object context, Object result) {
        o4.x_2 request = (o4.x_2) requestInfo;
        o4.b0_2 response = (o4.b0_2) context;
        v4.a requestResult = (v4.a) result;
        Intrinsics.checkNotNullParameter(request, "$noName_0");
        Intrinsics.checkNotNullParameter(response, "$noName_1");
        Intrinsics.checkNotNullParameter(requestResult, "result");
        // Successful responses still throw if "operating_times" is missing rather than reporting
        // an error.
        i.b.j(requestResult, new OperatingDaysHandler(callback));
        i.b.e(requestResult, new OperatingDaysErrorHandler(callback));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public OperatingDaysRouter(Function2<? super List<OperatingDay>, ? super String, Unit> function2) {
        super(3);
        this.callback = (Function2<List<OperatingDay>, String, Unit>) function2;
    }
}
