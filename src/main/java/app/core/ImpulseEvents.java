/*
 * Posts cart, category and home view events as JSON to a remote collection endpoint. Each body
 * combines the event's own fields with defaultParameters(), which supplies the current brand's API
 * and secret keys, the market id, a device id kept in preferences, and the current profile's id
 * when it has one. Requests go to RequestClient.send with callbacks that ignore the outcome, so
 * callers get no result or error back.
 */
package app.core;

import com.caltanor.core.model.Market;
import com.caltanor.core.model.UserProfile;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.products.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import app.core2.CoreApplication;
import app.core2.MiscUtilsKt;
import http.HttpMethod;
import http.HttpRequest;
import jsonapi.RequestClient;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import app.util.DateUtils;

public final class ImpulseEvents {

	/**
	 * The five base keys are always present, a missing brand, key or market yielding an empty
	 * string; the user entry is added only when the profile id is non-null.
	 */
	public static Map<String, Object> defaultParameters() {
		Brand brand = CurrentSelection.getCurrentBrand();
		String apiKey = brand != null && brand.getImpulseApiKey() != null ? brand
				.getImpulseApiKey() : "";
		Brand secretKeyBrand = CurrentSelection.getCurrentBrand();
		String secretKey = secretKeyBrand != null && secretKeyBrand.getImpulseSecretKey() != null ? secretKeyBrand
				.getImpulseSecretKey() : "";
		Market market = CurrentSelection.getCurrentMarket();
		String marketId = market != null && market.getId() != null ? market
				.getId() : "";
		// Dereferenced below without a null check, so getCurrent() must return a profile.
		UserProfile currentProfile = UserProfile.Companion.getCurrent();
		// The device id is cached in memory; a new one is generated and stored when none was saved yet
		if (CoreApplication.uniqueDeviceId == null) {
			// Only the first call in a process reads preferences; later calls reuse the static
			// field.
			CoreApplication.uniqueDeviceId = CoreApplication.getDatabase().getStringPref("UNIQUE_DEVICE_ID");
			// An empty stored value means no id was saved yet; getStringPref must not return null
			// here, since length() is called on it.
			if (CoreApplication.uniqueDeviceId.length() == 0) {
				// Generated once and written back under the same key, so later process starts read
				// the same id.
				CoreApplication.uniqueDeviceId = UUID.randomUUID().toString();
				PreferencesStore preferences = CoreApplication.getDatabase();
				String newDeviceId = CoreApplication.uniqueDeviceId;
				preferences.setStringPref("UNIQUE_DEVICE_ID", newDeviceId == null ? "" : newDeviceId);
			}
		}
		String deviceId = CoreApplication.uniqueDeviceId != null ? CoreApplication.uniqueDeviceId : "";
		Map<String, Object> parameters = MapsKt.mutableMapOf(new Pair<String, Object>("apiKey", apiKey), new Pair<String, Object>("secretKey", secretKey), new Pair<String, Object>("deviceId", deviceId), new Pair<String, Object>("source", "app"), new Pair<String, Object>("salesChannel", marketId));
		if (currentProfile.getId() != null) {
			parameters.put("user", MiscUtilsKt.toSingletonMap(new Pair<String, Object>("id", String.valueOf(currentProfile.getId()))));
		}

		return parameters;
	}

	public static void sendCartView(List<Product> products) {
		// Presized to the product count.
		ArrayList<Object> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(products, 10));
		for (Product product : products) {
			items.add(MiscUtilsKt.toSingletonMap(new Pair<String, Object>("pid", String.valueOf(product.getProductId()))));
		}
		Map<String, Object> parameters = MapsKt.mutableMapOf(new Pair<String, Object>("items", items));
		// Merged after the event fields, so a default key with the same name would replace an
		// event field.
		parameters.putAll(defaultParameters());
		JSONObject json = new JSONObject(MapsKt.toMap(parameters));
		// The serialized map becomes the body of a POST built for the cart view endpoint.
		com.github.kittinunf.fuel.core.Request request = HttpRequest.Companion.withBody(DateUtils.createRequest("https://collect.chaordicsystems.com/v7/events/views/cart", HttpMethod.POST, null), json.toString(), null, 2, null);
		// CartViewCallback ignores the response, so a failed send is not reported.
		RequestClient.send(request, CartViewCallback.INSTANCE);
	}

	public static void sendCategoryView(List<String> categories) {
		// The category strings go out as a JSON array under categories.
		Map<String, Object> parameters = MapsKt.mutableMapOf(new Pair<String, Object>("categories", categories));
		parameters.putAll(defaultParameters());
		JSONObject json = new JSONObject(MapsKt.toMap(parameters));
		com.github.kittinunf.fuel.core.Request request = HttpRequest.Companion.withBody(DateUtils.createRequest("https://collect.chaordicsystems.com/v7/events/views/category", HttpMethod.POST, null), json.toString(), null, 2, null);
		RequestClient.send(request, CategoryViewCallback.INSTANCE);
	}

	public static void sendHomeView() {
		// The home view body holds only the default fields.
		JSONObject json = new JSONObject(MapsKt.toMap(defaultParameters()));
		com.github.kittinunf.fuel.core.Request request = HttpRequest.Companion.withBody(DateUtils.createRequest("https://collect.chaordicsystems.com/v7/events/views/home", HttpMethod.POST, null), json.toString(), null, 2, null);
		RequestClient.send(request, HomeViewCallback.INSTANCE);
	}
}
