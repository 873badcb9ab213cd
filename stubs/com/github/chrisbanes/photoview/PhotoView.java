// Stand-in for chrisbanes' com.github.chrisbanes.photoview.PhotoView (com.github.chrisbanes:PhotoView is not served here): a plain image view, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    private float maximumScale = 3.0f;

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Kept for callers that cap the zoom; this stand-in doesn't zoom.
    public float getMaximumScale() {
        return maximumScale;
    }

    public void setMaximumScale(float maximumScale) {
        // Any value is stored here, whereas PhotoView throws IllegalArgumentException unless it
        // exceeds the medium scale.
        this.maximumScale = maximumScale;
    }
}
