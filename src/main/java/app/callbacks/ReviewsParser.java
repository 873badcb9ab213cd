/*
 * Takes the "visible_ratings" array out of a JSON response, decodes it into a list of Review and
 * passes the list to the stored callback with a null error message.
 */
package app.callbacks;

import com.caltanor.core.model.Review;
import com.caltanor.core.model.ReviewListType;

import java.util.List;

import org.json.JSONArray;

import app.util.JsonParsing;

public final class ReviewsParser extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray reviewsJson = JsonArrayUtil.getJsonArray(response, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        b8.e_2.f(reviewsJson, "reviewsJson");
        // A new Gson with default settings is built on each call. ReviewListType supplies the
        // generic list type so that each rating element is built as a Review.
        List reviews = (List) JsonParsing.fromJson(reviewsJson, new com.google.gson.GsonBuilder().create(), new ReviewListType().getType(), "gson.fromJson(json.toString(), type)");
        this.callback.invoke(reviews, null);
        return ud.n_2.a;
    }

    public ReviewsParser(kotlin.jvm.functions.Function2<? super List<Review>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Review>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
