/*
 * Parses the JSON array of a successful response into SimplifiedMarket objects with
 * SimplifiedMarket.Companion.parseMarkets. The list is passed, with a null message, to the
 * callback through its d method. SimplifiedMarketErrorCallback uses the same callback type for
 * failures.
 */
package app.callbacks;

import com.caltanor.core.model.SimplifiedMarket;

import java.util.List;

public final class SimplifiedMarketCallback extends fe.j_2 implements ee.l_2 {

    public final ee.p<List<SimplifiedMarket>, String, ud.n_2> callback;

    public SimplifiedMarketCallback(ee.p<? super List<SimplifiedMarket>, ? super String, ud.n_2> function2) {
        super(1);
        this.callback = (ee.p<List<SimplifiedMarket>, String, ud.n_2>) ((ee.p) function2);
    }

    @Override
    public Object g(Object obj) {
        com.github.kittinunf.fuel.json.FuelJson json = (com.github.kittinunf.fuel.json.FuelJson) obj;
        b8.e_2.g(json, "it");
        List<SimplifiedMarket> parseMarkets = SimplifiedMarket.Companion.parseMarkets(json.array());
        this.callback.d(parseMarkets, null);
        return ud.n_2.a;
    }
}
