/*
 * Success handler that reads the integer chat_id from the JSON body and passes it, with a null
 * error, to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ChatIdParser extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdParser(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public Object invoke(Object obj) {
        // Both the null check and getInt sit inside the try, so anything thrown leaves through
        // rethrow unchanged, including the checked JSONException for a missing or non-integer
        // chat_id.
        try {
            FuelJson jsonResult = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(jsonResult, "it");
            this.callback.invoke(Integer.valueOf(jsonResult.obj().getInt("chat_id")), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so the original throwable is
        // thrown as is while the compiler treats it as unchecked.
        throw (T) thrown;
    }
}
