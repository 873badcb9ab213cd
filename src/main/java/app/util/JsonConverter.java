/*
 * Holds one Gson instance, created by GsonFactory when the class first loads, for shared use.
 */
package app.util;

import app.callbacks2.GsonFactory;

import com.google.gson.Gson;

public final class JsonConverter {
    public static final JsonConverter EMPTY = null;
    public static final Gson dispatcher = GsonFactory.createGson();

}
