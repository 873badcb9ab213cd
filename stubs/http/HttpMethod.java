// Stand-in for a name of Fuel's Method enum: each constant is the real Method constant (the enum is final).
package http;

import com.github.kittinunf.fuel.core.Method;

public final class HttpMethod {
    public static final Method POST = Method.POST;

    private HttpMethod() {
    }
}
