// Stand-in for a name of Fuel's Method enum: each constant is the real Method constant (the enum is final).
package http;

public final class Method {
    public static final com.github.kittinunf.fuel.core.Method POST = com.github.kittinunf.fuel.core.Method.POST;

    private Method() {
    }
}
