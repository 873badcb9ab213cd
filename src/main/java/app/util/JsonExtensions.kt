/*
 * Null-tolerant JSONObject readers that answer an absent or JSON-null key with null, false or 0.0.
 * The file also converts a map to JSON text and a JSONObject to plain maps and lists; toMap and
 * the private jsonValue call each other to walk nested objects and arrays.
 */
@file:JvmName("JsonExtensions")

package app.util

import org.json.JSONArray
import org.json.JSONObject

/** The value under key, or null when the key is absent or holds JSON null. */
fun JSONObject.getStringOrNull(key: String): String? =
    if (has(key) && !isNull(key)) optString(key) else null

/**
 * Also null when the value is present but is not an object, since optJSONObject returns null in
 * that case.
 */
fun JSONObject.getJSONObjectOrNull(key: String): JSONObject? =
    if (has(key) && !isNull(key)) optJSONObject(key) else null

fun JSONObject.getJSONArrayOrNull(key: String): JSONArray? =
    if (has(key) && !isNull(key)) optJSONArray(key) else null

/** False when the key is absent, null or not a boolean. */
fun JSONObject.getBooleanOrFalse(key: String): Boolean = optBoolean(key, false)

/** 0.0 when the key is absent, null or not a number. */
fun JSONObject.getDoubleOrZero(key: String): Double {
    val value = optDouble(key, 0.0)
    // A stored NaN also comes back as 0.0.
    return if (value.isNaN()) 0.0 else value
}

/**
 * The map as JSON text. The second argument names the expression in the error thrown on a null
 * result.
 */
fun toJsonString(map: Map<*, *>, expression: String): String {
    val text = JSONObject(map).toString()
    checkNotNull(text) { expression }
    return text
}

/** Nested objects become maps and arrays lists; JSON nulls are left out. */
fun JSONObject.toMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for (key in keys()) {
        jsonValue(opt(key))?.let { map[key] = it }
    }
    return map
}

/**
 * Example: {"a":[1,null,{"b":null}]} becomes a=[1, {}]. The null element is dropped, and the inner
 * object loses its null key.
 */
private fun jsonValue(value: Any?): Any? = when (value) {
    null, JSONObject.NULL -> null
    is JSONObject -> value.toMap()
    is JSONArray -> (0 until value.length()).mapNotNull { jsonValue(value.opt(it)) }
    else -> value
}
