// Stand-in for a minified name of Glide's com.bumptech.glide.RequestBuilder<Drawable>: h(res) is placeholder(res), t(view) is into(view).
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import targets.ImageTarget;

public class b extends RequestBuilder<Drawable> {
    // Copies the request that RequestManager.load built.
    public b(RequestBuilder<Drawable> request) {
        super(Drawable.class, request);
    }

    public b h(int resourceId) {
        return (b) placeholder(resourceId);
    }

    public ImageTarget<ImageView, Drawable> t(ImageView view) {
        return new ImageTarget<>(into(view));
    }
}
