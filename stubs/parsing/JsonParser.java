// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): create() hands on.
package parsing;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonParser {
    private final GsonBuilder builder = new GsonBuilder();

    public Gson create() {
        return builder.create();
    }
}
