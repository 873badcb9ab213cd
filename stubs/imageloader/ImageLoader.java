// Stand-in for Glide's com.bumptech.glide.Glide under an invented name: with(context) hands on to Glide.with.
package imageloader;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class ImageLoader {
    private ImageLoader() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
