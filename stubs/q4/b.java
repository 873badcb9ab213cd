// Stand-in for a minified name of Fuel's LogRequestInterceptor (com.github.kittinunf.fuel.core.interceptors): p is its INSTANCE.
package q4;

import com.github.kittinunf.fuel.core.interceptors.LogRequestInterceptor;

public final class b {
    public static final LogRequestInterceptor p = LogRequestInterceptor.INSTANCE;

    private b() {
    }
}
