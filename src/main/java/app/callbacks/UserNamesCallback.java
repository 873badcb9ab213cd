/*
 * Reads the 'users' array of a successful JSON response through JsonArrayUtil and collects each
 * entry's 'name' string, in order, into a list. The list is passed, with a null message, to the
 * two-argument callback. Any throwable is rethrown unchanged.
 */
package app.callbacks;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class UserNamesCallback extends fe.j_2 implements ee.l_2 {

    public final kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit> callback;

    public UserNamesCallback(kotlin.jvm.functions.Function2<? super List<String>, ? super String, kotlin.Unit> function2) {
        super(1);
        this.callback = (kotlin.jvm.functions.Function2<List<String>, String, kotlin.Unit>) ((kotlin.jvm.functions.Function2) function2);
    }

    @Override
    public Object g(Object obj) {
        try {
            JSONArray jsonArray = JsonArrayUtil.getJsonArray((com.github.kittinunf.fuel.json.FuelJson) obj, "it", "users");
            ArrayList arrayList = new ArrayList();
            int length = jsonArray.length();
            // An empty array skips the loop, so the callback gets an empty list rather than null.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    // Throws if an entry is not an object or has no 'name'; one bad entry aborts
                    // the whole list and no callback is made.
                    String string = jsonArray.getJSONObject(i).getString("name");
                    b8.e_2.f(string, "userJson.getString(\"name\")");
                    arrayList.add(string);
                    // For [{"name":"x"},{"name":"y"}] the loop runs with i at 0 and 1 and stops
                    // once i2 reaches 2, giving [x, y].
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            this.callback.invoke(arrayList, null);
            return ud.n_2.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
