// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): getGson(), gson() and
// create() are create(); Kotlin callers read getGson() as the property gson.
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonParser {
    private final GsonBuilder builder = new GsonBuilder();

    public Gson getGson() {
        return builder.create();
    }

    public Gson gson() {
        return builder.create();
    }

    public Gson create() {
        return builder.create();
    }
}
