package app.callbacks;

import com.caltanor.core.products.model.Mix;

import java.util.List;

import org.json.JSONArray;

/**
 * Parses the "mixes" array from a successful response; no error text is passed on success.
 */
public final class MixListHandler extends fe.j_2 implements ee.l_2 {
    public final ee.p<List<Mix>, String, ud.n_2> callback;

    public MixListHandler(ee.p<? super List<Mix>, ? super String, ud.n_2> callback) {
        super(1);
        this.callback = (ee.p<List<Mix>, String, ud.n_2>) (ee.p) callback;
    }

    @Override
    public Object g(Object obj) {
        JSONArray mixesJSON = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "mixes");
        Mix.MixCompanion companion = Mix.Companion;
        b8.e_2.f(mixesJSON, "mixesJSON");
        this.callback.d(companion.parseMixes(mixesJSON), null);
        return ud.n_2.a;
    }
}
