// Stand-in for Glide's com.bumptech.glide.request.target.ViewTarget under an invented name: it holds the target that into(view) gave.
package targets;

import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

@SuppressWarnings("deprecation")
public class ImageTarget<T extends View, Z> extends ViewTarget<T, Z> {
    /**
     * Only onResourceReady reaches the held target; other callbacks stay on this one.
     */
    private final ViewTarget<T, Z> target;

    public ImageTarget(ViewTarget<T, Z> target) {
        super(target.getView());
        this.target = target;
    }

    // Glide loads into the held target; a call made on this one is handed to it.
    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        target.onResourceReady(resource, transition);
    }
}
