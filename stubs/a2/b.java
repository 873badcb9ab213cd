// Stand-in for a minified name of Glide's com.bumptech.glide.Glide: e(context) is with(context).
package a2;

import android.content.Context;

import com.bumptech.glide.Glide;

import imaging.ImageRequests;

public final class b {
    private b() {
    }

    // The callers go on with m(url), so the RequestManager comes back in its stand-in.
    public static ImageRequests e(Context context) {
        return new ImageRequests(Glide.with(context));
    }
}
