// Stand-in for Glide's com.bumptech.glide.RequestManager under an invented name: load(url) and its minified name m(url) hand on to load.
package imaging;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.b;

public final class ImageRequests {
    private final RequestManager requests;

    public ImageRequests(RequestManager requests) {
        this.requests = requests;
    }

    // The request comes back as com.bumptech.glide.b, a RequestBuilder that also answers the minified h and t.
    public b load(String url) {
        return new b(requests.load(url));
    }

    public b m(String url) {
        return load(url);
    }
}
