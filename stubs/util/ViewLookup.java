// Stand-in for AndroidX's androidx.viewbinding.ViewBindings under an invented name: findChildView(root, id) is findChildViewById(root, id).
package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
