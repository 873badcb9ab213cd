/*
 * Bridges org.json values to Gson through their text: String.valueOf produces the JSON text, and
 * Gson parses it into the requested type.
 */
package app.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gson parsing of a JSONObject or JSONArray: the text of the JSON goes through the given Gson into
 * the given type. The last argument names the expression in the error thrown on a null result.
 */
public final class JsonParsing {
    private JsonParsing() {
    }

    public static Object fromJson(Object json, Gson gson, Type type, String expression) {
        Object result = gson.fromJson(String.valueOf(json), type);
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
