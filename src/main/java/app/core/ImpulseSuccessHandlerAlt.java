/*
 * Builds the caller's recommendation result from a JSON response: widgets are parsed from the top
 * array, their impression URLs gathered in widget order, and their recommendations appended into
 * one flat list. On success the callback gets both lists and a null message; if parsing throws,
 * the message is logged with the JsonError tag and the callback gets two nulls and an empty
 * string.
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

public final class ImpulseSuccessHandlerAlt extends Lambda implements Function1 {
	public final Function3<List<ImpulseRecommendation>, List<String>, String, Unit> callback;

	@Override
	public Object invoke(Object response) {
		FuelJson apiResponse = (FuelJson) response;

		try {
			// Lets the checked JSONException be caught below
			if (false) {
				throw (JSONException) null;
			}
			// When top is absent this yields null rather than throwing, and that null goes to
			// parseWidgets.
			JSONArray widgetsJson = JsonExtensions.getJSONArrayOrNull(apiResponse.obj(), "top");
			Iterable<ImpulseWidget> widgets = ImpulseWidget.Companion.parseWidgets(widgetsJson);
			// Exactly one URL per widget, in order; widgets holding four and one recommendations
			// produce two URLs and five recommendations.
			ArrayList<String> urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(widgets, 10));
			for (ImpulseWidget widget : widgets) {
				urls.add(widget.getImpressionUrl());
			}

			ArrayList<ImpulseRecommendation> recommendations = new ArrayList<>();
			// This second pass over widgets requires the parsed result to be iterable more than
			// once.
			for (ImpulseWidget widget : widgets) {
				CollectionsKt.addAll(recommendations, widget.getRecommendations());
			}

			this.callback.invoke(recommendations, urls, null);
		} catch (Exception e) {
			String message = e.getMessage();
			Log.e("JsonError", message == null ? "" : message);
			this.callback.invoke(null, null, "");
		}
		return Unit.INSTANCE;
	}

	public ImpulseSuccessHandlerAlt(Function3<? super List<ImpulseRecommendation>, ? super List<String>, ? super String, Unit> callback) {
		super(1);
		this.callback = (Function3<List<ImpulseRecommendation>, List<String>, String, Unit>) (Function3) callback;
	}
}
