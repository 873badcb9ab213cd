// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): create() and build() are
// create(); Kotlin callers set the properties isLenient and serializeNulls (setLenient() and serializeNulls()).
package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public final class JsonParser {
    private final GsonBuilder builder = new GsonBuilder();
    private boolean lenient;

    public boolean isLenient() {
        return lenient;
    }

    public void setLenient(boolean lenient) {
        this.lenient = lenient;
        if (lenient) {
            builder.setLenient();
        }
    }

    public void setSerializeNulls(boolean serializeNulls) {
        if (serializeNulls) {
            builder.serializeNulls();
        }
    }

    public Gson create() {
        return builder.create();
    }

    public Gson build() {
        return builder.create();
    }
}
