package app.callbacks;

import com.caltanor.core.model.Review;
import com.caltanor.core.model.ReviewListType;

import java.util.List;

import org.json.JSONArray;

import parsing.JsonArrayParsing;

/**
 * Success handler for reviews: parses the "visible_ratings" array and passes the list with a null
 * error message.
 */
public final class ReviewsParser extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<Review>, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        s4.a response = (s4.a) value;
        JSONArray reviewsJson = JsonArrayUtil.getJsonArray(response, "it", "visible_ratings");
        Review.Companion companion = Review.Companion;
        b8.e_2.f(reviewsJson, "reviewsJson");
        // Element type comes from ReviewListType; the raw List is handed on unchecked.
        List reviews = (List) JsonArrayParsing.fromJson(reviewsJson, new za.l_2().a(), new ReviewListType().b, "gson.fromJson(json.toString(), type)");
        this.callback.d(reviews, null);
        return ud.n_2.a;
    }

    public ReviewsParser(ee.p<? super List<Review>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<Review>, String, ud.n_2>) (ee.p) callback;
    }
}
