// Stand-in for Glide's com.bumptech.glide.Glide under an invented name: with(context) hands on to Glide.with.
package imaging;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class ImageLoader {
    private ImageLoader() {
    }

    // The callers go on with the minified h(res), so the RequestManager comes back in its stand-in.
    public static ImageRequests with(Context context) {
        return new ImageRequests(Glide.with(context));
    }
}
