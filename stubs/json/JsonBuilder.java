// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): the fields serializeNulls
// and prettyPrinting are serializeNulls() and setPrettyPrinting(), create() hands on.
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonBuilder {
    public boolean serializeNulls;
    public boolean prettyPrinting;

    public Gson create() {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        if (prettyPrinting) {
            builder.setPrettyPrinting();
        }
        return builder.create();
    }
}
