// Stand-in for an invented name of Fuel's Request: only Companion.withBody (Request.DefaultImpls.body$default) is
// called here; values typed HttpRequest must use com.github.kittinunf.fuel.core.Request itself.
package http;

import com.github.kittinunf.fuel.core.Request;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class HttpRequest {
    public static final Companion Companion = new Companion();

    private HttpRequest() {
    }

    public static final class Companion {
        private Companion() {
        }

        // mask & 2 asks for the default charset (UTF-8).
        public Request withBody(Request request, String body, Charset charset, int mask, Object marker) {
            return request.body(body, (mask & 2) != 0 ? Charsets.UTF_8 : charset);
        }
    }
}
