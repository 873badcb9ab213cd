/*
 * Reads "weekday", "time_interval" and "send_time" from a JSON response and passes them to the
 * four-argument callback with a null message. Each value is kept only when it has the expected
 * Java type, otherwise it becomes null. A JSONException, which JSONObject.get raises when a key is
 * absent, is thrown on unchecked instead of being passed to the callback.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;
import org.json.JSONObject;

import com.github.kittinunf.fuel.json.FuelJson;

public final class WeekdaySendTimeHandler extends Lambda implements Function1 {
    public final Function4<Integer, Integer, String, String, Unit> callback;

    public WeekdaySendTimeHandler(Function4<? super Integer, ? super Integer, ? super String, ? super String, Unit> callback) {
        super(1);
        this.callback = (Function4<Integer, Integer, String, String, Unit>) callback;
    }

    @Override
    public Object invoke(Object json) {
        invoke((FuelJson) json);
        return Unit.INSTANCE;
    }

    public final void invoke(FuelJson json) {
        try {
            JSONObject object = json.obj();
            // A missing key throws here, so the callback is not called at all in that case.
            Object weekdayValue = object.get("weekday");
            // Only a boxed Integer is kept; a number stored as Long or Double, or a string such as
            // "3", becomes null.
            Integer weekday = weekdayValue instanceof Integer ? (Integer) weekdayValue : null;
            Object timeIntervalValue = object.get("time_interval");
            Integer timeInterval = timeIntervalValue instanceof Integer ? (Integer) timeIntervalValue : null;
            Object sendTimeValue = object.get("send_time");
            // A non-string value, including JSONObject.NULL, gives a null send time.
            String sendTime = sendTimeValue instanceof String ? (String) sendTimeValue : null;
            this.callback.invoke(weekday, timeInterval, sendTime, null);
        } catch (JSONException e) {
            // rethrowUnchecked never returns; the throw keyword is there only so this branch ends
            // with no value to return.
            throw rethrowUnchecked(e);
        }
    }

    // Passes a checked exception on unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original JSONException propagates unchanged.
        throw (T) thrown;
    }
}
