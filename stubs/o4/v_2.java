// Stand-in for a name of Fuel's Method enum: each constant is the real Method constant (the enum is final).
package o4;

import com.github.kittinunf.fuel.core.Method;

public final class v_2 {
    public static final Method GET = Method.GET;
    public static final Method POST = Method.POST;
    public static final Method DELETE = Method.DELETE;

    private v_2() {
    }
}
