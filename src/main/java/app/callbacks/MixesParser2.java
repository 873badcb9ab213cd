package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

/**
 * Success handler for mixes: parsing goes through Mix's companion parseMixes rather than Gson.
 */
public final class MixesParser2 extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<Mix>, String, ud.n_2> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray mixesJSON = JsonArrayUtil.getJsonArray(response, "it", "mixes");
        Mix.MixCompanion mixCompanion = Mix.Companion;
        b8.e_2.f(mixesJSON, "mixesJSON");
        List<Mix> parseMixes = mixCompanion.parseMixes(mixesJSON);
        this.callback.d(parseMixes, null);
        return ud.n_2.a;
    }

    public MixesParser2(ee.p<? super List<Mix>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<Mix>, String, ud.n_2>) (ee.p) callback;
    }
}
