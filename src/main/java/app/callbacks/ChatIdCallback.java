/*
 * Success handler for a JSON response. It reads the integer "chat_id" from the body's root object
 * and passes it to the callback with a null message.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class ChatIdCallback extends Lambda implements Function1 {
    public final Function2<Integer, String, Unit> callback;

    public ChatIdCallback(Function2<? super Integer, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Integer, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            FuelJson body = (FuelJson) obj;
            Intrinsics.checkNotNullParameter(body, "it");
            // getInt throws JSONException when "chat_id" is absent or not numeric, for example
            // {"chat_id":"x"}. In that case sneakyThrow rethrows the exception unchanged and the
            // callback is never called.
            this.callback.invoke(Integer.valueOf(body.obj().getInt("chat_id")), null);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
