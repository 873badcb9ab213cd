// Stand-in for Glide's com.bumptech.glide.Glide under an invented name: with(context or view) hands on to Glide.with.
package images;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Glide;

import imaging.ImageRequests;

public final class ImageLoader {
    private ImageLoader() {
    }

    // The callers go on with the minified m(url), so the RequestManager comes back in its stand-in.
    public static ImageRequests with(Context context) {
        return new ImageRequests(Glide.with(context));
    }

    public static ImageRequests with(View view) {
        return new ImageRequests(Glide.with(view));
    }
}
