// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): build() is create().
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonConverterBuilder {
    private final GsonBuilder builder = new GsonBuilder();

    public Gson build() {
        return builder.create();
    }
}
