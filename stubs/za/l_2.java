// Stand-in for a minified name of Gson's GsonBuilder (final, so a plain class wrapping one): a() is create(), wrapped in k_2.
package za;

import com.google.gson.GsonBuilder;

public final class l_2 {
    private final GsonBuilder builder = new GsonBuilder();

    public k_2 a() {
        return new k_2(builder.create());
    }
}
