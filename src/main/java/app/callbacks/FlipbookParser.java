/*
 * Success handler that deserialises the response's root JSON object into a Flipbook through
 * JsonParsing.fromJson, using a Gson instance from GsonFactory. It passes the Flipbook to the
 * callback with a null message.
 */
package app.callbacks;

import com.caltanor.core.model.Flipbook;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.callbacks2.GsonFactory;
import app.util.JsonParsing;
import kotlin.jvm.internal.Lambda;
import com.github.kittinunf.fuel.json.FuelJson;

public final class FlipbookParser extends Lambda implements Function1 {
    public final Function2<Flipbook, String, Unit> callback;

    public FlipbookParser(Function2<? super Flipbook, ? super String, Unit> function2) {
        super(1);
        this.callback = (Function2<Flipbook, String, Unit>) function2;
    }

    @Override
    public final Object invoke(Object obj) {
        FuelJson body = (FuelJson) obj;
        Intrinsics.checkNotNullParameter(body, "it");
        Flipbook.Companion companion = Flipbook.Companion;
        JSONObject json = body.obj();
        // The requireNonNull and checkNotNullParameter calls only reject null; they do not alter
        // the companion or the JSON object.
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(json, "json");
        // The JSON, a Gson instance and the target class go to JsonParsing; the final string
        // argument is passed as it stands. A new Gson is created on every call.
        this.callback.invoke((Flipbook) JsonParsing.fromJson(json, GsonFactory.createGson(), Flipbook.class, "gson.fromJson(json.toString(), Flipbook::class.java)"), null);
        return Unit.INSTANCE;
    }
}
