// Stand-in for a minified name of Gson's Gson (final, so a plain class wrapping one): c and d are fromJson, h is toJson.
package za;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public final class k_2 {
    private final Gson gson;

    k_2(Gson gson) {
        this.gson = gson;
    }

    public <T> T c(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T d(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String h(Object src) {
        return gson.toJson(src);
    }
}
