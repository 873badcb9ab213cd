// Stand-in for a minified name of AndroidX's androidx.viewbinding.ViewBindings: j(root, id) is findChildViewById(root, id).
package i;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class k_2 {
    private k_2() {
    }

    public static <T extends View> T j(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
