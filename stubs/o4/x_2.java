// Stand-in for a minified name of Fuel's Request: only its nested a (Request.DefaultImpls) is called here; handler
// parameters typed x_2 must use com.github.kittinunf.fuel.core.Request itself, since Fuel passes its own objects.
package o4;

import com.github.kittinunf.fuel.core.Request;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class x_2 {
    private x_2() {
    }

    // Request.DefaultImpls: a(request, body, charset, mask, marker) is body$default.
    public static final class a {
        private a() {
        }

        // mask & 2 asks for the default charset (UTF-8).
        public static Request a(Request request, String body, Charset charset, int mask, Object marker) {
            return request.body(body, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
        }
    }
}
