/*
 * Turns the combined recommendations JSON into the callback's four arguments: recommendations from
 * the top widgets, recommendations from the middle widgets, every widget's impression URL, and a
 * null error. Any exception while parsing is logged under JsonError and reported as four nulls,
 * the same shape the error handler sends.
 */
package app.core;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.github.kittinunf.fuel.json.FuelJson;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util.JsonExtensions;

public final class ImpulseAllSuccessHandler extends Lambda<Unit> implements Function1<FuelJson, Unit> {
    public final Function4<List<ImpulseRecommendation>, List<ImpulseRecommendation>, List<String>, String, Unit> callback;

    public ImpulseAllSuccessHandler(Function4<? super List<ImpulseRecommendation>, ? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> function4) {
        super(1);
        this.callback = (Function4) function4;
    }

    @Override
    public final Unit invoke(FuelJson jsonResponse) {
        try {
            JSONObject json = jsonResponse.obj();
            // Widgets under middle are parsed first, and their recommendation lists are flattened
            // into one list in widget order.
            JSONArray jsonArray = JsonExtensions.getJSONArrayOrNull(json, "middle");
            List<ImpulseWidget> middleWidgets = ImpulseWidget.Companion.parseWidgets(jsonArray);
            ArrayList<ImpulseRecommendation> arrayList = new ArrayList<>();
            Iterator<ImpulseWidget> it = middleWidgets.iterator();
            while (it.hasNext()) {
                CollectionsKt.addAll(arrayList, it.next().getRecommendations());
            }
            JSONArray jsonArray2 = JsonExtensions.getJSONArrayOrNull(json, "top");
            List<ImpulseWidget> topWidgets = ImpulseWidget.Companion.parseWidgets(jsonArray2);
            ArrayList<ImpulseRecommendation> arrayList2 = new ArrayList<>();
            Iterator<ImpulseWidget> it2 = topWidgets.iterator();
            while (it2.hasNext()) {
                CollectionsKt.addAll(arrayList2, it2.next().getRecommendations());
            }
            // Impression URLs follow the joined order, middle widgets then top; two middle widgets
            // and one top widget give three URLs with the top one last.
            List<ImpulseWidget> allWidgets = CollectionsKt.plus(middleWidgets, topWidgets);
            ArrayList<String> arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allWidgets, 10));
            for (ImpulseWidget impulseWidget : allWidgets) {
                arrayList3.add(impulseWidget.getImpressionUrl());
            }
            // Argument order is the top list, then the middle list, the reverse of the parse order
            // above.
            this.callback.invoke(arrayList2, arrayList, arrayList3, null);
        } catch (Exception e) {
            // Log.e rejects a null message, so a missing one becomes an empty string.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            Log.e("JsonError", message);
            this.callback.invoke(null, null, null, null);
        }
        return Unit.INSTANCE;
    }
}
