// Stand-in for AndroidX's androidx.viewbinding.ViewBindings under an invented name: findChildById(root, id) is findChildViewById(root, id).
package views;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
