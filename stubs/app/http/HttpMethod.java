// Stand-in for a name of Fuel's Method enum: each constant is the real Method constant (the enum is final).
package app.http;

import com.github.kittinunf.fuel.core.Method;

public final class HttpMethod {
    public static final Method POST = Method.POST;
    public static final Method PATCH = Method.PATCH;

    private HttpMethod() {
    }
}
