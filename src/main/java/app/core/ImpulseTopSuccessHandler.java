/*
 * Parses the top widgets from a recommendations response and calls back with their flattened
 * recommendations, their impression URLs in widget order, and a null error. A parse failure is
 * logged and reported with null lists and an empty error string, which callers can tell from
 * success by the non-null third argument.
 */
package app.core;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;

import app.util.JsonExtensions;

public final class ImpulseTopSuccessHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseTopSuccessHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function3) {
        super(1);
        this.callback = (Function3) function3;
    }

    @Override
    public final Unit invoke(FuelJson jsonResponse) {
        try {
            JSONArray jsonArray = JsonExtensions.getJSONArrayOrNull(jsonResponse.obj(), "top");
            List<ImpulseWidget> widgets = ImpulseWidget.Companion.parseWidgets(jsonArray);
            // Sized to the widget count, since each widget adds exactly one URL.
            ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgets, 10));
            for (ImpulseWidget impulseWidget : widgets) {
                arrayList.add(impulseWidget.getImpressionUrl());
            }
            ArrayList<ImpulseRecommendation> recommendations = new ArrayList<>();
            // Second pass over the same widgets; recommendations keep widget order, then each
            // widget's own order.
            for (ImpulseWidget impulseWidget : widgets) {
                CollectionsKt.addAll(recommendations, impulseWidget.getRecommendations());
            }
            this.callback.invoke(recommendations, arrayList, null);
        } catch (Exception e) {
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JsonError", message);
            // Empty text, not null, is what marks this as a failure for the caller.
            this.callback.invoke(null, null, "");
        }
        return Unit.INSTANCE;
    }
}
