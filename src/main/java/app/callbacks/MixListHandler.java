/*
 * Takes the "mixes" array from a successful JSON response, parses it into Mix objects and passes
 * them to the callback with a null message.
 */
package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

public final class MixListHandler extends fe.j_2 implements ee.l_2 {
    public final kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit> callback;

    public MixListHandler(kotlin.jvm.functions.Function2<? super List<Mix>, ? super String, kotlin.Unit> callback) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<Mix>, String, kotlin.Unit>) (kotlin.jvm.functions.Function2) callback;
    }

    @Override
    public Object g(Object obj) {
        // Unlike CategoryListHandler there is no catch, so any exception from reading or parsing
        // the array leaves g instead of reaching the callback.
        JSONArray mixesJSON = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "mixes");
        Mix.Companion companion = Mix.Companion;
        b8.e_2.f(mixesJSON, "mixesJSON");
        // The message slot is always null on this path.
        this.callback.invoke(companion.parseMixes(mixesJSON), null);
        return ud.n_2.a;
    }
}
