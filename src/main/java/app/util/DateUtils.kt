/*
 * Helpers that strip input masks, check dd/MM/yyyy dates, render HTML and build Fuel HTTP
 * requests. Each request builder starts from createRequest, which picks the client by method and
 * adds JSON headers. Each builder then adds its own authentication: Basic from login and password,
 * a bearer token from stored preferences, a caller's token in Authorization or tokenAutenticacao,
 * or none. Bodies are attached only for POST, PUT and PATCH, except in authorizedRequest.
 */
@file:JvmName("DateUtils")

package app.util

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Base64
import app.core2.CoreApplication
import i.RequestHelper
import n4.ApiClient
import o4.HttpClient
import com.github.kittinunf.fuel.core.Method as HttpMethod
import com.github.kittinunf.fuel.core.Request as HttpRequest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Removes mask punctuation and spaces and keeps everything else, e.g. "123.456.789-00" gives
 * "12345678900"; a leading "+" stays.
 */
fun stripMask(str: String): String {
    return str
        .replace(".", "")
        .replace("-", "")
        .replace("/", "")
        .replace("(", "")
        .replace(")", "")
        .replace(" ", "")
}

fun parseDate(dateStr: String): Date? {
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "BR"))
    // Strict parsing rejects impossible dates such as "31/02/2024" instead of rolling them into
    // March, so they yield null.
    sdf.isLenient = false
    return try {
        sdf.parse(dateStr)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun isValidDate(str: String): Boolean {
    val sdf = SimpleDateFormat("dd/MM/yyyy", Locale("pt", "br"))
    sdf.isLenient = false
    return try {
        sdf.parse(str)
        true
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}

@Suppress("DEPRECATION")
fun toSpannedHtml(s: String) : Spanned =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // Newlines become <br /> first, since HTML parsing treats a bare newline as whitespace;
        // the older call gets the string unchanged.
        Html.fromHtml(s.replace("\n", "<br />"), Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(s)
    }

fun basicAuthRequest(
    url: String,
    login: String,
    password: String,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>? = null
): HttpRequest {

    val auth = "$login:$password"
    // NO_WRAP keeps the header value on one line; login "a" with password "b" encodes "a:b" as
    // "YTpi".
    val encodedAuth = Base64.encodeToString(auth.toByteArray(), Base64.NO_WRAP)

    val request = createRequest(url, method, params)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", "Basic $encodedAuth")

    // A jsonBody passed with GET or DELETE is ignored.
    if (method == HttpMethod.POST || method == HttpMethod.PUT || method == HttpMethod.PATCH) {
        jsonBody?.let { request.body(it) }
    }

    return request
}

fun createRequest(
    url: String,
    method: HttpMethod,
    params: List<Pair<String, Any?>>?
): HttpRequest {
    // GET and POST go through RequestHelper, every other method through ApiClient.client with the
    // method passed explicitly; params are forwarded in each branch.
    val request = when (method) {
        HttpMethod.GET -> {
            RequestHelper.httpGet(url, params)
        }
        HttpMethod.POST -> {
            RequestHelper.httpPost(url, params)
        }
        HttpMethod.PUT -> {
            ApiClient.client.request(HttpMethod.PUT, url, params)
        }
        HttpMethod.PATCH -> {
            ApiClient.client.request(HttpMethod.PATCH, url, params)
        }
        HttpMethod.DELETE -> {
            ApiClient.client.request(HttpMethod.DELETE, url, params)
        }
        else -> {
            ApiClient.client.request(method, url, params)
        }
    }
    return request
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
}

fun authorizedRequest(
    url: String,
    method: HttpMethod,
    jsonBody: String?,
    params: List<Pair<String, Any?>>?
): HttpRequest {
    val request = createRequest(url, method, params)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")
        .header("Authorization", "Bearer " + CoreApplication.getDatabase().getStringPref("CURRENT_ACCESS_TOKEN"))

    // Unlike the other builders, the body is attached for any method, including GET.
    if (jsonBody != null) {
        request.body(jsonBody)
    }

    return request
}

fun authorizedRequestOpt(
    url: String,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>? = null,
) = authorizedRequest(url, method, jsonBody, params)

fun contentTypeRequest(
    url: String,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>? = null
) : HttpRequest {
    val request = createRequest(url, method, null)
        .header("Content-Type", "application/json")

    if (method == HttpMethod.POST
        || method == HttpMethod.PUT
        || method == HttpMethod.PATCH
    ) {
        if (jsonBody != null) {
            request.body(jsonBody)
        }
    }

    return request
}

fun bearerRequest(
    url: String,
    token: String?,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>?
): HttpRequest {
    val request = createRequest(url, method, null)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")

    if (token != null) {
        request.header("Authorization", "Bearer $token")
    }

    if ((method == HttpMethod.POST
        || method == HttpMethod.PUT
        || method == HttpMethod.PATCH)
        && jsonBody != null) {
        request.body(jsonBody)
    }

    return request
}

fun tokenRequest(
    url: String,
    token: String?,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>?
): HttpRequest {
    // Sets a flag on the shared HttpClient instance before building; this function never clears
    // it.
    HttpClient.instance.enabled = true

    val request = createRequest(url, method, null)
        .header("Content-Type", "application/json")
        .header("Accept", "application/json")

    if (token != null) {
        // The raw token, with no scheme prefix, goes in this custom header rather than
        // Authorization.
        request.header("tokenAutenticacao", token)
    }

    if ((method == HttpMethod.POST
        || method == HttpMethod.PUT
        || method == HttpMethod.PATCH)
        && jsonBody != null) {
        request.body(jsonBody)
    }

    return request
}

/**
 * Wrapper with defaults: JSON headers, no authentication.
 */
fun createRequestOpt(
    url: String,
    method: HttpMethod = HttpMethod.GET,
    params: List<Pair<String, Any?>>? = null
): HttpRequest {

    val request = createRequest(url, method, params)

    return request
}

fun jsonRequest(
    url: String,
    method: HttpMethod = HttpMethod.GET,
    jsonBody: String? = null,
    params: List<Pair<String, Any?>>?,
    token: String? = null,
): HttpRequest {

    val request = createRequest(url, method, null)
        .header("Content-Type", "application/json")

    // The token is the whole Authorization value, so the caller supplies any scheme such as
    // "Bearer "; null or empty adds no header.
    if (!token.isNullOrEmpty()) {
        request.header("Authorization", token)
    }

    if (method == HttpMethod.POST
        || method == HttpMethod.PUT
        || method == HttpMethod.PATCH
    ) {
        if (jsonBody != null) {
            request.body(jsonBody)
        }
    }

    return request
}

/**
 * Upper-cases only a lowercase first character and leaves the rest as is; an empty string, or one
 * starting with a digit or capital, comes back unchanged.
 */
fun capitalize(str: String): String {
    if (str.isNotEmpty()) {
        val first = str.first()
        if (first.isLowerCase()) {
            var firstUpper = first.toString().uppercase(Locale.getDefault())
            // A multi-character upper case keeps its first letter and lowercases the rest, e.g.
            // "ß" becomes "Ss", so "ßtraße" gives "Sstraße".
            firstUpper = if (firstUpper.length > 1) {
                // 'ŉ' has no single-character upper case, so its full form is kept
                if (first == 'ŉ') {
                    firstUpper
                } else {
                    firstUpper[0] + firstUpper.substring(1).lowercase()
                }
            } else {
                val firstLower = first.toString().uppercase(Locale.ROOT)
                // If the default locale agrees with the root locale, titlecase is used ("ǆ" gives
                // "ǅ"); otherwise the locale's form, such as Turkish "İ", is kept.
                if (firstUpper == firstLower) {
                    first.titlecaseChar().toString()
                } else {
                    firstUpper
                }
            }
            return firstUpper + str.substring(1)
        }
        return str
    }
    return str
}

/** The date and time as the API takes them, e.g. "2024-05-10T14:30:00-03:00". */
fun formatApiDateTime(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale("pt", "BR")).format(date)

/** The phone's digits without the Brazilian country code, e.g. "+55 (11) 98765-4321" gives "11987654321". */
fun normalizePhone(phone: String?): String {
    val digits = stripMask(phone ?: "").removePrefix("+")
    // The length check keeps an 11-digit number with area code 55, e.g. "55987654321" stays, while
    // "5511987654321" becomes "11987654321".
    return if (digits.length > 11 && digits.startsWith("55")) digits.substring(2) else digits
}
