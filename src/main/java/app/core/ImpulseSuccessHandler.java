/*
 * Turns a JSON response into recommendations for the caller: the top array is parsed into widgets,
 * each widget's impression URL is collected in order, and all widgets' recommendations are joined
 * into one list. Success calls back with both lists and a null message; any exception while
 * parsing is logged under the JsonError tag and reported as two nulls and an empty message.
 */
package app.core;

import android.util.Log;

import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.model.impulse.ImpulseWidget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import com.github.kittinunf.fuel.json.FuelJson;
import app.util.JsonExtensions;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ImpulseSuccessHandler extends Lambda implements Function1 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object response) {
		FuelJson it = (FuelJson) response;
		try {
			// Lets the checked JSONException be caught below
			if (false) {
				throw (JSONException) null;
			}
			// A missing top key gives null here instead of an exception, and parseWidgets receives
			// that null.
			JSONArray widgetsJson = JsonExtensions.getJSONArrayOrNull(it.obj(), "top");
			Iterable<ImpulseWidget> widgets = ImpulseWidget.Companion.parseWidgets(widgetsJson);
			// One URL per widget in widget order; two widgets holding three and two
			// recommendations give two URLs and five recommendations.
			ArrayList<String> impressionUrls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgets, 10));
			for (ImpulseWidget widget : widgets) {
				impressionUrls.add(widget.getImpressionUrl());
			}

			ArrayList<ImpulseRecommendation> recommendations = new ArrayList<>();
			// widgets is walked a second time, so what parseWidgets returns must be iterable
			// twice.
			for (ImpulseWidget widget : widgets) {
				CollectionsKt.addAll(recommendations, widget.getRecommendations());
			}

			this.callback.invoke(recommendations, impressionUrls, null);
		} catch (Exception e) {
			String message = e.getMessage();
			Log.e("JsonError", message == null ? "" : message);
			this.callback.invoke(null, null, "");
		}
		return Unit.INSTANCE;
	}

	public ImpulseSuccessHandler(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(1);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
