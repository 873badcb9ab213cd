/*
 * Handles a successful JSON response by reading its 'mixes' array through JsonArrayUtil and
 * parsing it with Mix.Companion.parseMixes. The resulting list is passed, with a null error
 * message, to the two-argument callback.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

public final class MixesCallback extends fe.j_2 implements ee.l_2 {

    public final ee.p<List<Mix>, String, ud.n_2> callback;

    public MixesCallback(ee.p<? super List<Mix>, ? super String, ud.n_2> function2) {
        super(1);
        this.callback = (ee.p<List<Mix>, String, ud.n_2>) ((ee.p) function2);
    }

    @Override
    public Object g(Object obj) {
        JSONArray jsonArray = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "mixes");
        b8.e_2.f(jsonArray, "mixesJSON");
        List<Mix> parseMixes = Mix.Companion.parseMixes(jsonArray);
        this.callback.d(parseMixes, null);
        return ud.n_2.a;
    }
}
