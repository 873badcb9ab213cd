// Stand-in for an invented name of Gson's GsonBuilder (final, so a plain class wrapping one): create() hands on.
package gson;

import com.google.gson.Gson;

public final class GsonBuilder {
    private final com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();

    public Gson create() {
        return builder.create();
    }
}
