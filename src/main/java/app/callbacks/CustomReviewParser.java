/*
 * Deserialises a successful response body into a CustomReview with the shared Gson instance and
 * passes it to the callback with a null error.
 */
package app.callbacks;

import com.caltanor.core.model.customreviews.CustomReview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.util.JsonParsing;

import com.github.kittinunf.fuel.json.FuelJson;

import app.callbacks2.Constants;

public final class CustomReviewParser extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function2<CustomReview, String, Unit> $callback;

    public CustomReviewParser(Function2<? super CustomReview, ? super String, Unit> function2) {
        super(1);
        this.$callback = (Function2<CustomReview, String, Unit>) function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(FuelJson it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // JsonParsing.fromJson receives the JSON object, the Gson instance, the target class and a
        // string describing the conversion; the result is cast to CustomReview before the callback
        // sees it.
        this.$callback.invoke((CustomReview) JsonParsing.fromJson(it.obj(), Constants.getGsonInstance(), CustomReview.class,
                "Constants.gsonInstance.fromJson(json.toString(), CustomReview::class.java)"), null);
        return Unit.INSTANCE;
    }
}
