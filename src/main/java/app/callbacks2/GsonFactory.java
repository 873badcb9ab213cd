/*
 * Returns a new Gson with default GsonBuilder settings on every call.
 */
package app.callbacks2;

public final class GsonFactory {

    public static com.google.gson.Gson createGson() {
        return new com.google.gson.GsonBuilder().create();
    }
}
