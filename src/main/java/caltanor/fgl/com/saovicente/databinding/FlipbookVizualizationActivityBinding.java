/*
 * Binds flipbook_vizualization_activity: a LinearLayout root holding a ViewPager2 and a page
 * TextView. The constructor is private and does the child lookups itself, so inflate and bind are
 * the only ways to get an instance.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import caltanor.fgl.com.saovicente.R;

/** Views of the layout flipbook_vizualization_activity. */
public final class FlipbookVizualizationActivityBinding {
    public final LinearLayout root;
    public final ViewPager2 viewPager;
    public final TextView pageTextView;

    private FlipbookVizualizationActivityBinding(LinearLayout root) {
        this.root = root;
        // Lookups run in field order, so a missing viewPager throws before pageTextView is ever
        // searched.
        viewPager = (ViewPager2) find(root, R.id.viewPager);
        pageTextView = (TextView) find(root, R.id.pageTextView);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FlipbookVizualizationActivityBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the caller is responsible for placing
        // getRoot().
        return bind(inflater.inflate(R.layout.flipbook_vizualization_activity, null, false));
    }

    public static FlipbookVizualizationActivityBinding bind(View view) {
        return new FlipbookVizualizationActivityBinding((LinearLayout) view);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
