// Stand-in for a minified name of Fuel's LogResponseInterceptor (com.github.kittinunf.fuel.core.interceptors): p is its INSTANCE.
package q4;

import com.github.kittinunf.fuel.core.interceptors.LogResponseInterceptor;

public final class d {
    public static final LogResponseInterceptor p = LogResponseInterceptor.INSTANCE;

    private d() {
    }
}
