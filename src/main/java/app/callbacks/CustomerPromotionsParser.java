/*
 * Turns a successful JSON response into a customer and its offers. The whole response object is
 * parsed with a Gson from GsonFactory into CustomerCRMMercafacil, and each of the customer's
 * promotions is wrapped in a new OfferCRM. The callback then receives the offers, the customer and
 * a null error, in that order.
 */
package app.callbacks;

import com.caltanor.core.model.crm.CustomerCRMMercafacil;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.crm.OfferCRMMercafacil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.callbacks2.GsonFactory;
import collections.IterableSizes;
import com.caltanor.core.model.crm.CRMCustomer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import com.github.kittinunf.fuel.json.FuelJson;
import kotlin.Unit;
import app.util.JsonParsing;
import kotlin.jvm.internal.Lambda;

public final class CustomerPromotionsParser extends Lambda implements Function1 {
    public final Function3<List<OfferCRM>, CRMCustomer, String, Unit> $callback;

    @Override
    public Object invoke(Object o) {
        FuelJson payload = (FuelJson) o;
        JSONObject jSONObject = payload.obj();
        // The response must be a JSON object, since obj() is called before parsing.
        CustomerCRMMercafacil customer = (CustomerCRMMercafacil) JsonParsing.fromJson(jSONObject, GsonFactory.createGson(),
                CustomerCRMMercafacil.class, "gson.fromJson(json.toString(), CustomerCRMMercafacil::class.java)");
        Iterable promotions = customer.getPromotions();
        ArrayList<OfferCRM> offers;
        // A null promotion list is passed on as null, not as an empty list, so the callback has to
        // handle both cases.
        if (promotions == null) {
            offers = null;
        } else {
            offers = new ArrayList<>(IterableSizes.collectionSizeOrDefault(promotions, 10));
            // Each element is cast to OfferCRMMercafacil, so the promotions must be of that type.
            for (OfferCRMMercafacil promotion : (Iterable<OfferCRMMercafacil>) promotions) {
                offers.add(new OfferCRM(promotion));
            }
        }
        // The error argument is null on this path.
        this.$callback.invoke(offers, customer, null);
        return Unit.INSTANCE;
    }

    public CustomerPromotionsParser(Function3<? super List<OfferCRM>, ? super CRMCustomer, ? super String, Unit> callback) {
        super(1);
        this.$callback = (Function3) callback;
    }
}
