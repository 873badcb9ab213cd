// Stand-in for a minified name of OkHttp's okhttp3.Response, a final class: it holds the real response. No member is called.
package ze;

import okhttp3.Response;

public final class c0_2 {
    public final Response response;

    public c0_2(Response response) {
        this.response = response;
    }
}
