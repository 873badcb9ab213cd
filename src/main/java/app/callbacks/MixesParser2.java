/*
 * Takes the "mixes" array out of a JSON response, builds the list of Mix through Mix's companion,
 * and passes the list to the stored callback with a null error message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

public final class MixesParser2 extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    @Override
    public Object g(Object value) {
        com.github.kittinunf.fuel.json.FuelJson response = (com.github.kittinunf.fuel.json.FuelJson) value;
        JSONArray mixesJSON = JsonArrayUtil.getJsonArray(response, "it", "mixes");
        Mix.Companion mixCompanion = Mix.Companion;
        b8.e_2.f(mixesJSON, "mixesJSON");
        // Unlike the Gson-based list parsers here, this step relies on Mix's own companion to turn
        // each array element into a Mix.
        List<Mix> parseMixes = mixCompanion.parseMixes(mixesJSON);
        this.callback.invoke(parseMixes, null);
        return ud.n_2.a;
    }

    public MixesParser2(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }
}
