/*
 * Serializes a map to a JSON string through org.json, using str only as the name in the not-null
 * check message.
 */
package app.callbacks2;

import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

public final class MapJsonKt {
    public static final String toJson(Map map, String str) {
        String jSONObject = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(jSONObject, str);
        return jSONObject;
    }
}
