// Stand-in for Glide's com.bumptech.glide.Glide under an invented name: with(context) hands on to Glide.with.
package app.util;

import android.content.Context;

import com.bumptech.glide.Glide;

import imaging.ImageRequests;

public final class ImageLoader {
    private ImageLoader() {
    }

    // A caller casts the loaded request to com.bumptech.glide.b, so load must build one: the RequestManager comes back in its stand-in.
    public static ImageRequests with(Context context) {
        return new ImageRequests(Glide.with(context));
    }
}
