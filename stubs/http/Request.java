// Stand-in for an invented name of Fuel's Request: only Companion.create$default (Request.DefaultImpls.body$default)
// is called here; values typed Request must use com.github.kittinunf.fuel.core.Request itself.
package http;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class Request {
    public static final Companion Companion = new Companion();

    private Request() {
    }

    public static final class Companion {
        private Companion() {
        }

        // mask & 2 asks for the default charset (UTF-8).
        public com.github.kittinunf.fuel.core.Request create$default(com.github.kittinunf.fuel.core.Request request,
                String body, Charset charset, int mask, Object marker) {
            return request.body(body, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
        }
    }
}
